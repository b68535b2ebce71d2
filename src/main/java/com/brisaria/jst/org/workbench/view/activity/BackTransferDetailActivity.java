/*
 * Shows one back-transfer record in detail. The record id arrives as the "aid" route argument.
 * onStart asks TransferDetailPresenter to load the record, the presenter reads the id back through
 * getTransferStatus, and it delivers the result to showTransferRecord, which fills the header and
 * list views. Loading runs on every start, so coming back to this screen refreshes the data.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

import app.ui.adapter.StringListAdapter;
import app.workbench.view.TransferRecordView;
import app.binding.HeadListBinding;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.workbench.presenter.TransferDetailPresenter;
import app.ui2.StatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Route(path = "/jst/org/backtransferdetail")
public class BackTransferDetailActivity extends BaseActivity implements TransferRecordView {

    private HeadListBinding binding;
    private TransferDetailPresenter presenter;
    /**
     * Record id taken from the launching Intent extra "aid". It stays 0 when the extra is absent,
     * and getTransferStatus hands it to the presenter unchanged.
     */
    @Autowired(name = "aid") protected int aid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View Binding 初始化
        binding = HeadListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 注入 @Autowired 参数
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initTitleBar();
        // The presenter must exist before onStart runs, because onStart calls it straight away.
        initPresenter();
    }

    private void initTitleBar() {
        binding.headView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
    }

    private void initPresenter() {
        presenter = new TransferDetailPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.loadTransferRecord();
    }

    @Override
    public void showTransferEmpty() {
    }

    @Override
    public void showTransferRecord(TransferRecord transferRecord) {
        binding.text1.setText(transferRecord.getToUserName());
        binding.text3.setText(transferRecord.getBeginSn());
        binding.subtitleText.setText(transferRecord.getEndSn());
        // Appending an empty string turns the count into text. If the count is an int, passing it
        // bare to setText would make it be read as a string resource id.
        binding.text2.setText(transferRecord.getAllocationCount()+"");
        binding.titleText.setText(transferRecord.getFromUserName());

        // Maps the allocation type code to its label; for example "03" shows 回拨. Any other code
        // shows ----, a null code included.
        switch (transferRecord.getAllocationType() == null ? "" : transferRecord.getAllocationType()){
            case "01":
                binding.text6.setText("出库");
                break;
            case "02":
                binding.text6.setText("划拨");
                break;
            case "03":
                binding.text6.setText("回拨");
                break;
            case "04":
                binding.text6.setText("配置");
                break;
            case "05":
                binding.text6.setText("退库");
                break;
            default:
                binding.text6.setText("----");
                break;
        }
        String s = transferRecord.getAllocationStatus();
        // Status "0" sets the view selected, while "1" and every other value clear it. This way
        // the selected state always matches the record now shown, even when a view is reused.
        if ("0".equals(s)) {
            binding.text4.setText("撤销");
            binding.text4.setSelected(true);
        } else if ("1".equals(s)) {
            binding.text4.setText("正常");
            binding.text4.setSelected(false);
        } else {
            binding.text4.setText("----");
            binding.text4.setSelected(false);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // creTime is read as epoch milliseconds and formatted in the device time zone. A value of
        // 0 means no time and leaves the field blank instead of formatting the epoch start.
        binding.text5.setText(transferRecord.getCreTime()==0?"":sdf.format(new Date(transferRecord.getCreTime())));
        // Each load builds a new adapter over the record's device serials and replaces the
        // previous one.
        StringListAdapter adapter = new StringListAdapter(this, transferRecord.getDeviceSns());
        binding.listView.setAdapter(adapter);
    }

    @Override
    public int getTransferStatus() {
        return aid;
    }
}
