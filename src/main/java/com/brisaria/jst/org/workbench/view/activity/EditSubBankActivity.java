/*
 * Adds a branch bank by hand when the branch list lacks it: its name and its bank code (payBankNo). The
 * branch goes back to the screen that asked, as SubBankActivity sends a picked one (EventBus), and both
 * screens close.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.workbench.model.bean.SubBank;

import org.greenrobot.eventbus.EventBus;

public class EditSubBankActivity extends BaseActivity {
    HeadView editsubbankHead;
    EditText editsubbankNameEt;
    EditText editsubbankCodeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_sub_bank);
        ButterKnife.bind(this);
        editsubbankHead.setLeftClickListener(v -> finish()).build();
    }

    public void onEditsubbankBtnClicked() {
        String name = editsubbankNameEt.getText().toString().trim();
        String code = editsubbankCodeEt.getText().toString().trim();
        if (name.isEmpty()) {
            ToastHelper.makeText(this, "请输入支行名称", false).show();
            return;
        }
        if (code.isEmpty()) {
            ToastHelper.makeText(this, "请输入支行行号", false).show();
            return;
        }
        SubBank subBank = new SubBank();
        subBank.setBankName(name);
        subBank.setPayBankNo(code);
        EventBus.getDefault().post(subBank);
        ViewManager.getInstance().finishActivity(2);
    }
}
