/*
 * Shows the management tab's account balances and routes its entry points to other screens through
 * ARouter paths. When the view is created it is bound, the placeholder view is sized and
 * ManagePresenter is created; data is then requested on every onStart and on BaseFragment's
 * setData hook and arrives through showManageData or onEmptyData. The second balance block appears
 * only for accounts of type "2".
 */
package com.brisaria.jst.org.management.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.d.h_2;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.utils.StatusBarHelper;
import com.brisaria.jst.org.management.model.bean.ManageData;
import com.brisaria.jst.org.management.view.fragment.contract.ManageView;
import com.brisaria.jst.org.module.presenter.ManagePresenter;

public class ManagementFragment extends BaseFragment implements ManageView {
    View manageStatusView;
    TextView manageBalance;
    TextView manageExclusiveBalance;
    LinearLayout manageExclusiveLl;
    Unbinder unbinder;
    /**
     * Created in onCreateView, so onStart and setData assume the view already exists.
     */
    private ManagePresenter presenter;

    private void initPresenter() {
        presenter = new ManagePresenter(this);
    }

    private void initStatusView() {
        manageStatusView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h_2.a(getContext())));
    }

    /**
     * Empty data changes nothing, so balances already shown stay on screen.
     */
    @Override
    public void onEmptyData() {
    }

    @Override
    public void showManageData(ManageData data) {
        manageBalance.setText(MaskUtils.format(data.getCmBalance()));
        // Only account type "2" shows the ptBalance block; any other value, including null, hides
        // it.
        if ("2".equals(data.getAccountType())) {
            manageExclusiveLl.setVisibility(View.VISIBLE);
            manageExclusiveBalance.setText(MaskUtils.format(data.getPtBalance()));
        } else {
            manageExclusiveLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493052, null, false);
        StatusBarHelper.with(getActivity()).apply();
        unbinder = ButterKnife.bind(this, view);
        // Must follow bind, since manageStatusView is filled in by the binding.
        initStatusView();
        initPresenter();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * accountType "1" is used for the cmBalance withdrawal that every account sees.
     */
    public void onManageWithdrawClicked() {
        ARouter.getInstance().build("/jst/org/withdraw")
                .withString("accountType", "1")
                .navigation();
    }

    /**
     * accountType "2" matches the account type that reveals the exclusive block in showManageData.
     */
    public void onManageExclusiveWithdrawClicked() {
        ARouter.getInstance().build("/jst/org/withdraw")
                .withString("accountType", "2")
                .navigation();
    }

    public void onManageWithdrawHistoryClicked() {
        ARouter.getInstance().build("/jst/org/withdrawhistory")
                .navigation();
    }

    public void onManageEarnLlClicked() {
        ARouter.getInstance().build("/jst/org/earning")
                .navigation();
    }

    public void onManageDailyLlClicked() {
        ARouter.getInstance().build("/jst/org/daily")
                .navigation();
    }

    public void onManageStatisticsLlClicked() {
        ARouter.getInstance().build("/jst/org/statistics")
                .navigation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so balances refresh when the user comes back from another
        // screen.
        presenter.loadManageData();
    }

    @Override
    public void setData() {
        super.setData();
        presenter.loadManageData();
    }
}
