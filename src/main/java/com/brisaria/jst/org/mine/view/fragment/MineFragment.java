/*
 * Fragment for the user's profile page. onCreateView inflates the layout, binds views through
 * ButterKnife and sets the menu by the user's app type. The contract-template presenter loads
 * whenever the fragment is visible and has a view. showBaseInfo fills the profile fields and keeps
 * the info for the service-phone dialog. showShare keeps the share and opens a share sheet. The
 * click handlers, called by the bound listeners, mostly navigate to ARouter paths, but
 * mineRecommend starts the recommend presenter instead.
 */
package com.brisaria.jst.org.mine.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.d.h_2;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.auth.presenter.ContractTemplatePresenter;
import com.brisaria.jst.org.auth.presenter.view.AuthStatusView;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.dialog.ConfirmDialog;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.StatusBarHelper;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.wxapi.WxShare;
import com.brisaria.jst.org.recommend.presenter.RecommendPresenter;
import com.brisaria.jst.org.mine.model.bean.Share;
import com.brisaria.jst.org.mine.view.fragment.view.MineView;

@Route(path = "/jst/org/mine")
public class MineFragment extends BaseFragment implements AuthStatusView, MineView {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; each view pass gets a
     * fresh one.
     */
    Unbinder unbinder;

    /**
     * Both presenters are created lazily by initPresenters, from onCreateView or
     * setUserVisibleHint, whichever reaches a null presenter first.
     */
    private ContractTemplatePresenter presenter;

    private RecommendPresenter recommendPresenter;

    /**
     * These view fields are assigned by the binding class and set back to null on unbind, so they
     * are only usable between onCreateView and onDestroyView.
     */
    View mineStatusView;
    ImageView mineAvatarIv;
    TextView mineMchName;
    TextView minePhone;
    TextView mineAccount;
    LinearLayout mineAccountLl;
    LinearLayout minePolicy;
    TextView minePolicyTv;
    LinearLayout mineMassage;
    TextView mineServicePhoneTv;

    /**
     * Built once when the fragment is constructed. updateMineView and minePolicy both read its app
     * type, so the label shown and the route taken always agree.
     */
    User user = UserUtils.ensureUser(new User());

    /**
     * Null until showBaseInfo runs; mineServicePhone checks for this before dialing.
     */
    private BaseInfo info;

    /**
     * Read by the share sheet's click listener, so it must be set before showShareDialog is
     * called.
     */
    private Share share;

    private void initPresenters() {
        presenter = new ContractTemplatePresenter(this);
        recommendPresenter = new RecommendPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, null, false);
        StatusBarHelper.with(getActivity()).apply();
        h_2.b(getActivity());

        // Binding must come before updateMineView, which writes to the bound fields; calling it
        // earlier would dereference null views.
        unbinder = ButterKnife.bind(this, view);
        updateMineView();
        // When the view is recreated after onDestroyView, the presenters from the first pass are
        // kept rather than rebuilt.
        if (presenter == null) {
            initPresenters();
        }
        // Covers the case where the fragment is already visible when its view is made; later
        // visibility changes load through setUserVisibleHint.
        if (getUserVisibleHint()) {
            presenter.load();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners, so no handler can touch a destroyed view.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before any view exists this does nothing; the first load is left to the visibility check
        // in onCreateView.
        if (!isVisibleToUser || getView() == null) {
            return;
        }
        if (presenter == null) {
            initPresenters();
        }
        presenter.load();
    }

    private void updateMineView(){
        mineStatusView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h_2.a(getContext())));
        // Sales accounts get the message center in place of the policy entry
        if ("SALES".equals(user.getAppType())) {
            minePolicy.setSelected(false);
            minePolicyTv.setText("消息中心");
            mineMassage.setVisibility(View.GONE);
        } else {
            minePolicy.setSelected(true);
            minePolicyTv.setText("我的政策");
            mineMassage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBaseInfo(BaseInfo info) {
        // Kept so the dial action can read the service number later.
        this.info = info;
        // The avatar path is appended to a fixed server prefix; pic_default is the image passed
        // alongside the path and target view.
        ImageLoader.load("https://files.app-server.example/file" + info.getHeadImg(), R.drawable.pic_default, mineAvatarIv);
        mineMchName.setText(info.getName());
        minePhone.setText(info.getMobile());
        mineAccount.setText(info.getAccount());
        mineServicePhoneTv.setText(info.getServiceTel());
    }

    private void showShareDialog(){
        QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(getContext());
        // Item tag is the share target: 0 = chat, 1 = moments
        builder.addItem(R.drawable.ic_friend_wechat, "分享到微信", 0, 0);
        builder.addItem(R.drawable.ic_friend_moments, "分享到朋友圈", 1, 0);
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView) {
                dialog.dismiss();
                // The tag is the third addItem argument, so here it is 0 or 1; any other value
                // does nothing.
                int tag = (Integer) itemView.getTag();
                if (tag == 0) {
                    new WxShare(getContext()).share(0, share.getShareUrl(), share.getTitle(), share.getContent());
                } else if (tag == 1) {
                    new WxShare(getContext()).share(1, share.getShareUrl(), share.getTitle(), share.getContent());
                }
            }
        });
        builder.build().show();
    }

    @Override
    public void showShare(Share share) {
        // Stored before the sheet opens because the listener reads the field, not this parameter.
        this.share = share;
        showShareDialog();
    }

    public void mineUserinfo() {
        ARouter.getInstance()
                .build("/jst/org/userinfo")
                .navigation();
    }

    public void minePolicy() {
        // Same check as updateMineView: SALES users, whose entry reads as the message center, go
        // to the massage route; all others go to policy.
        if ("SALES".equals(user.getAppType())) {
            ARouter.getInstance()
                    .build("/jst/org/massage")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/jst/org/policy")
                    .navigation();
        }
    }

    public void mineMassage() {
        ARouter.getInstance()
                .build("/jst/org/massage")
                .navigation();
    }

    public void mineTemplate() {
        ARouter.getInstance()
                .build("/jst/org/template")
                .navigation();
    }

    public void mineSafety() {
        ARouter.getInstance()
                .build("/jst/org/safety")
                .navigation();
    }

    public void mineRecommend() {
        // Does not navigate; it only starts the recommend presenter's load.
        recommendPresenter.load();
    }

    public void mineService() {
        ARouter.getInstance()
                .build("/jst/org/service")
                .navigation();
    }

    public void mineFeedback() {
        ARouter.getInstance()
                .build("/jst/org/feedback")
                .navigation();
    }

    public void mineServicePhone() {
        ConfirmDialog dialog = new ConfirmDialog(getContext(), R.style.ConfirmDialogTheme, "是否拨打客服热线", 1, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean confirmed) {
                // Dials only when confirmed and once info has loaded. ACTION_DIAL opens the dialer
                // with the number filled in without placing the call.
                if (confirmed && info != null){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getServiceTel()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    dialog.dismiss();
                }
                dialog.dismiss();
            }
        });
        dialog.setConfirmText("拨打");
        dialog.setCancelText("取消");
        dialog.show();
    }

    public void minePrivatePolicy() {
        // Both privacy entries share one route and differ only in the type extra; greenChannel
        // makes ARouter skip its interceptors for this jump.
        ARouter.getInstance()
                .build("/jst/org/prlicy")
                .withString("type", "protocol")
                .greenChannel()
                .navigation();
    }

    public void minePrivateUser() {
        ARouter.getInstance()
                .build("/jst/org/prlicy")
                .withString("type", "userage")
                .greenChannel()
                .navigation();
    }
}
