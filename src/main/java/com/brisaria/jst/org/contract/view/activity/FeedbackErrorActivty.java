/*
 * Screen for submitting a problem report: a header with a back action, a text field and a submit
 * button. Submission is handed to a FeedbackErrorPresenter, which reads its inputs back through
 * the FeedbackErrorView getters below. When the presenter calls openFeedbackStatus, the screen
 * navigates to the feedback status route.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.jst.org.business.presenter.FeedbackErrorPresenter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.contract.view.activity.iview.FeedbackErrorView;

/**
 * 问题反馈
 */
@Route(path = "/jst/org/feedbackerror")
public class FeedbackErrorActivty extends BaseActivity implements FeedbackErrorView {

    /**
     * Filled by the view binding in onCreate. It is null before the bind and after an unbind.
     */
    HeadView feedbackErrorHead;

    EditText feedbackErrorEt;

    private FeedbackErrorPresenter presenter;

    private void initPresenter() {
        presenter = new FeedbackErrorPresenter(this);
    }

    private void initHead() {
        feedbackErrorHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_error);
        // Must follow setContentView, so the ids exist in the inflated layout. It must also come
        // before initHead, which dereferences feedbackErrorHead.
        ButterKnife.bind(this);

        StatusBarHelper statusBarHelper= StatusBarHelper.create(this);
        statusBarHelper.setDrawable(R.drawable.head_status_bg);
        statusBarHelper.apply();

        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initHead();

        initPresenter();

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public String getFeedbackText() {
        // The text is read at call time, so the presenter sees whatever is in the field when it
        // asks, untrimmed.
        return feedbackErrorEt.getText().toString();
    }

    @Override
    public String getEmptyTip() {
        return null;
    }

    @Override
    public String getFeedbackFlag() {
        // A constant flag handed to the presenter. This screen never varies it.
        return "N";
    }

    @Override
    public void openFeedbackStatus() {
        ARouter.getInstance()
                .build("/jst/org/feedbackstatus")
                .navigation();
    }

    /**
     * Called from the feedback_error_btn click binding. Any checks and the request itself are left
     * to the presenter.
     */
    public void onViewClicked() {
        presenter.submitFeedback();
    }
}
