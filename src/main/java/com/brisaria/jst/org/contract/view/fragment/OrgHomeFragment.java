/*
 * Home screen fragment that loads the user's basic data and review stage every time it starts, and
 * reacts to both through view callbacks. onStart triggers BasicDataPresenter.load and
 * StagePresenter.loadStage. showUserInfo caches the BaseInfo that the two click handlers read.
 * onStageLoaded chains into loadErrorType when the audit flag is "2", which may end in a dialog
 * that routes to the settlement edit screen. The presenters are created in onCreateView, so
 * onStart depends on the view having been created first.
 */
package com.brisaria.jst.org.contract.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.jst.org.audit.presenter.StagePresenter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.BaseInfo;
import app.dialog.MessageDialog;
import app.user.BasicDataPresenter;
import app.view.BasicDataView;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.contract.model.bean.Stage;
import com.brisaria.jst.org.contract.view.fragment.view.HomeView;

public class OrgHomeFragment extends BaseFragment implements BasicDataView,HomeView{

    ImageView orghomeComfirm;
    ImageView orghomeCertification;
    View orghomeStatusView;
    private Unbinder unbinder;

    /**
     * Null until the first showUserInfo callback; both click handlers return early while it is
     * null.
     */
    private BaseInfo baseInfo;
    private BasicDataPresenter presenter;
    private StagePresenter stagePresenter;

    /**
     * Both presenters receive this fragment as their view, which is how results come back through
     * showUserInfo, onStageLoaded and onErrorTypeLoaded.
     */
    private void initPresenters() {
        presenter = new BasicDataPresenter(this);
        stagePresenter = new StagePresenter(this);
    }

    /**
     * Sizes the spacer view to the status bar height so the content below starts under the bar;
     * for example, a 72 px bar gives a full-width spacer 72 px high.
     */
    private void initStatusView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                QMUIStatusBarHelper.getStatusbarHeight(getContext()));
        orghomeStatusView.setLayoutParams(params);
    }

    public OrgHomeFragment(){

    }

    @Override
    public void showUserInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null parent, so the layout params of the XML root are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_org_home,null,false);

        // Binding must come before initStatusView, which uses orghomeStatusView.
        unbinder = ButterKnife.bind(this,view);

        initStatusView();
        // Presenters are built here rather than in onCreate, and onStart calls them, so onStart
        // relies on onCreateView having run.
        initPresenters();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * If the open-lock flag is already set, shows a toast; otherwise shows a two-button dialog
     * whose buttons both just dismiss it.
     */
    public void onOrghomeComfirmClicked() {
        if(baseInfo == null) {
            return;
        }
        if(baseInfo.isOpenLockFlag()) {
            ToastHelper.makeText(getContext(), "您已完成信息确认", true).show();
        } else {
            MessageDialog confirmDialog = new MessageDialog(getContext(), R.style.CustomDialog,"请确认您的开户信息，以免影响拓展业务。\n如有问题请及时反馈！",1, new MessageDialog.ResultListener() {
                @Override
                public void onResult(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                }
            });
            confirmDialog.setConfirmText("立即确认");
            confirmDialog.setCancelText("稍后再说");
            confirmDialog.show();
        }
    }

    /**
     * Same flow as onOrghomeComfirmClicked and reads the same isOpenLockFlag, differing only in
     * message and button text.
     */
    public void onOrghomeCertificationClicked() {
        if(baseInfo == null) {
            return;
        }
        if(baseInfo.isOpenLockFlag()) {
            ToastHelper.makeText(getContext(), "您已完成企业认证", true).show();
        } else {
            MessageDialog confirmDialog = new MessageDialog(getContext(), R.style.CustomDialog,"请完善企业认证信息，以免影响拓展业务。\n如有问题请及时反馈！",1, new MessageDialog.ResultListener() {
                @Override
                public void onResult(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                }
            });
            confirmDialog.setConfirmText("企业认证");
            confirmDialog.setCancelText("稍后再说");
            confirmDialog.show();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen refreshes baseInfo and re-checks the
        // stage.
        presenter.load();
        stagePresenter.loadStage();
    }

    @Override
    public void onStageLoaded(Stage stage) {
        // Only audit flag "2" leads to the error-type request; any other value stops here. Putting
        // the constant first keeps a null flag from throwing.
        if("2".equals(stage.getAuditFlag())){
            stagePresenter.loadErrorType();
        }
    }

    @Override
    public void onErrorTypeLoaded(Stage errorType) {
        // Error type "3" shows a dialog with the server's message. Confirming navigates through
        // ARouter to the settlement edit route and then dismisses.
        if("3".equals(errorType.getErrorType())){
            MessageDialog confirmDialog = new MessageDialog(getContext(), R.style.CustomDialog,"审核驳回", errorType.getErrorMsg(), new MessageDialog.ResultListener() {
                @Override
                public void onResult(Dialog dialog, boolean confirm) {
                    if(confirm){
                        ARouter.getInstance().build("/jst/org/editsettlement").navigation();
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                }
            });
            confirmDialog.setConfirmText("前往修改");
            confirmDialog.setCancelText("取消");
            confirmDialog.show();
        }
    }
}
