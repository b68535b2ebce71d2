/*
 * Shows step 4 of an unfinished record, its rate information. The "model" and "no" arguments are
 * read in onCreate. onCreateView builds an UnfinishedDetailPresenter and loads at once if the
 * fragment is already visible. After that, setUserVisibleHint reloads on every visible transition.
 * showRate parses the JSON step data into a Rate and shows each rate as a percentage number; the
 * D0 block appears only when the settle type is "D0".
 */
package app.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;

import java.lang.reflect.Type;
import java.text.DecimalFormat;

import app.binding.InfoGridBinding;
import contract.RateStep;
import app.workbench.presenter.UnfinishedDetailPresenter;
import com.brisaria.jst.org.common.utils.MaskUtils;

/**
 * 费率信息界面
 */
public class RateFragment extends BaseFragment implements RateStep {

    private String model;
    private String number;

    private InfoGridBinding binding;

    private UnfinishedDetailPresenter presenter;

    /**
     * Last parsed Rate; null when the payload was null or empty.
     */
    private Rate rate;

    private void initPresenter() {
        presenter = new UnfinishedDetailPresenter(this);
    }

    /**
     * The % pattern multiplies by 100 and keeps two to three fraction digits, then the trailing %
     * sign is cut off. For example, 0.0038 gives "0.38%" and then "0.38"; 0.00385 gives "0.385"; 0
     * gives "0.00".
     */
    private String formatPercent(double percent) {
        DecimalFormat tf = new DecimalFormat("0.00#%");
        String s = tf.format(percent);
        String s1 = s.substring(0, s.length() - 1);

        return s1;
    }

    /**
     * 更新界面显示的费率信息数据
     */
    @Override
    public void showRate(UnfinishedInfo info) {
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<Rate>() {
        }.getType();
        rate = gson.fromJson(info.getStepData(), type);
        // A null or empty payload makes Gson return null, and the views then keep their earlier
        // text.
        if (rate == null) {
            return;
        }

        // Each rate string goes through MaskUtils.parseDouble and then formatPercent. The cap is
        // shown by string concatenation, with no percent formatting.
        binding.contentText.setText(formatPercent(MaskUtils.parseDouble(rate.getDebitT1Rate())));
        binding.titleText.setText("" + rate.getDebitT1Cap());
        binding.dateText.setText(formatPercent(MaskUtils.parseDouble(rate.getCreditT1Rate())));
        binding.replyText.setText(formatPercent(MaskUtils.parseDouble(rate.getOlpayT1Rate())));

        String settleType = rate.getSettleType();
        // Only the exact value "D0" shows the D0 block; any other settle type, null included,
        // hides it.
        if ("D0".equals(settleType)) {
            binding.countText.setText("是");
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.locationText.setText(formatPercent(MaskUtils.parseDouble(rate.getDebitD0Rate())));
            binding.subtitleText.setText(formatPercent(MaskUtils.parseDouble(rate.getCreditD0Rate())));
            binding.authorText.setText(formatPercent(MaskUtils.parseDouble(rate.getOlpayD0Rate())));
            // The credit D0 fee is shown as received, not as a percentage.
            binding.timeText.setText(rate.getCreditD0Fee());
        } else {
            binding.countText.setText("否");
            binding.headerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public int getStepType() {
        // Identifies this fragment as step 4.
        return 4;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getNo() {
        return number;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here.
        model = getArguments().getString("model");
        number = getArguments().getString("no");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = InfoGridBinding.inflate(inflater, container, false);

        initPresenter();
        // Loads now if visible. An earlier setUserVisibleHint(true) skipped loading because the
        // presenter was still null.
        if (getUserVisibleHint()) {
            presenter.loadUnfinishedInfo();
        }

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // The presenter exists only after onCreateView, so visibility changes before that do not
        // load anything.
        if (visible && presenter != null) {
            presenter.loadUnfinishedInfo();
        }
    }

}
