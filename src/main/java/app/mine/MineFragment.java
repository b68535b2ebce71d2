/*
 * Builds the profile tab: it styles the status bar, shows rows by the stored user's app type,
 * wires each row to an ARouter route or a local action, and asks BasicDataPresenter for the
 * profile data. The presenters answer through BasicDataView and ShareView: showUserInfo fills the
 * header and keeps the hotline number, and showShare keeps the share data and opens the share
 * sheet. onCreateView must run before any click touches binding or the presenters.
 */
package app.mine;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.ProfileInfoBinding;
import app.dialog.MessageDialog;
import com.brisaria.jst.org.common.glide.ImageLoader;
import app.ui2.StatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import sheet.ActionSheet;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.mine.model.bean.Share;

import social.ShareDialog;

import contract.ShareView;

import presenter.SharePresenter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.user.BasicDataPresenter;

import app.view.BasicDataView;

// No @Route: ARouter's route processor takes only android.app / support-library fragments, and MainActivity
// creates this tab itself.
public class MineFragment extends BaseFragment implements BasicDataView, ShareView {

    /**
     * Null until onCreateView inflates it; setUserVisibleHint tests it to tell whether the view
     * exists yet.
     */
    private ProfileInfoBinding binding;


    /**
     * Fetches share data; its answer arrives in showShare or onShareFail.
     */
    private SharePresenter userPresenter;

    /**
     * Null until showUserInfo runs; callService needs it for the hotline number.
     */
    private BaseInfo userInfo;
    private Share shareInfo;
    private BasicDataPresenter presenter;

    /**
     * Read once when the fragment object is built, so setupViews and onPolicyClick both see the
     * app type stored at that moment.
     */
    User user = UserUtils.loadObject(new User());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated first because setupViews and bindClickListeners read its views.
        binding = ProfileInfoBinding.inflate(inflater, container, false);

        StatusBarHelper.create(getActivity()).apply();
        QMUIStatusBarHelper.translucent(getActivity());
        setupViews();
        bindClickListeners();
        // Must come before presenter.load, which would otherwise hit a null presenter on first
        // creation.
        initPresenters();
        presenter.load();


        return binding.getRoot();

    }

    /**
     * Plain navigation rows use static method references; rows that need user, userPresenter or
     * userInfo use instance references.
     */
    private void bindClickListeners() {
        binding.row2.setOnClickListener(MineFragment::openMassage);
        binding.row9.setOnClickListener(MineFragment::openUserInfo);
        binding.avatarImage.setOnClickListener(MineFragment::openUserInfoFromHeader);
        binding.row3.setOnClickListener(this::onPolicyClick);
        binding.row8.setOnClickListener(MineFragment::openTemplate);
        binding.row5.setOnClickListener(MineFragment::openSafety);
        binding.row4.setOnClickListener(this::onRefreshClick);
        binding.row6.setOnClickListener(MineFragment::openService);
        binding.row1.setOnClickListener(MineFragment::openFeedback);
        binding.row7.setOnClickListener(this::callService);
        binding.text2.setOnClickListener(MineFragment::openProtocol);
        binding.text3.setOnClickListener(MineFragment::openUserAgreement);

    }

    private void setupViews() {
        binding.divider.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarHelper.getActionBarHeight(getContext())
        ));

        // For app type SALES, text1 reads 消息中心 and row2 is hidden because row3 then opens the
        // message route itself; any other type, including null, shows 我的政策 with row2 visible.
        if ("SALES".equals(user.getAppType())) {
            binding.row3.setSelected(false);
            binding.text1.setText("消息中心");
            binding.row2.setVisibility(View.GONE);
        } else {
            binding.row3.setSelected(true);
            binding.text1.setText("我的政策");
            binding.row2.setVisibility(View.VISIBLE);
        }
    }

    private static void openMassage(View v) {
        ARouter.getInstance().build("/jst/org/massage").navigation();

    }

    private static void openUserInfo(View v) {
        ARouter.getInstance().build("/jst/org/userinfo").navigation();
    }

    /**
     * Protocol and user agreement share one route and differ only in the type extra; greenChannel
     * sends them past ARouter's interceptors.
     */
    private static void openProtocol(View v) {
        ARouter.getInstance().build("/jst/org/prlicy")
                .withString("type", "protocol")
                .greenChannel()
                .navigation();
    }

    private static void openUserAgreement(View v) {
        ARouter.getInstance().build("/jst/org/prlicy")
                .withString("type", "userage")
                .greenChannel()
                .navigation();
    }


    private static void openUserInfoFromHeader(View v) {
        ARouter.getInstance().build("/jst/org/userinfo").navigation();
    }


    /**
     * Takes the same SALES test as setupViews, so the route matches the label shown on text1.
     */
    private void onPolicyClick(View v) {
        if ("SALES".equals(user.getAppType())) {
            ARouter.getInstance().build("/jst/org/massage").navigation();

        } else {
            ARouter.getInstance().build("/jst/org/policy").navigation();
        }
    }


    private static void openTemplate(View v) {
        ARouter.getInstance().build("/jst/org/template").navigation();
    }

    private static void openSafety(View v) {
        ARouter.getInstance().build("/jst/org/safety").navigation();
    }

    /**
     * Opens nothing directly: the share sheet appears only when SharePresenter reports back
     * through showShare.
     */
    private void onRefreshClick(View v) {
        userPresenter.fetchShare();
    }

    private static void openService(View v) {
        ARouter.getInstance().build("/jst/org/service").navigation();

    }

    private static void openFeedback(View v) {
        ARouter.getInstance().build("/jst/org/feedback").navigation();

    }


    /**
     * With no profile data yet there is no number to dial, so the tap starts a load and the user
     * must tap again once showUserInfo has run.
     */
    private void callService(View v) {
        if (userInfo == null) {
            // the service number comes with the basic data
            presenter.load();
            return;
        }
        new MessageDialog(getContext(), R.style.BEEDialog, "是否拨打客服热线", 1, new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user; for a stored number N the URI is tel:N.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userInfo.getServiceTel()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    dialog.dismiss();
                }
                dialog.dismiss();
            }
        }).setConfirmText("拨打").setCancelText("取消").show();
    }

    private void showShareDialog() {

        ActionSheet.Builder sheetBuilder = new ActionSheet.Builder(getContext());
        sheetBuilder.addAction(R.drawable.ic_share_wechat, "分享到微信", 0, 0)
                .addAction(R.drawable.ic_share_moments, "分享到朋友圈", 1, 0)
                .setOnActionClickListener(new ActionSheet.Builder.OnActionClickListener() {
                    @Override
                    public void onItemClick(ActionSheet actionSheet, View itemView) {
                        // The sheet closes before the tag is read; the tag is cast to int, so it
                        // must be a non-null Integer, and any tag other than 0 or 1 matches no
                        // case and shares nothing.
                        actionSheet.dismiss();

                        int index = (int) itemView.getTag();
                        switch (index) {
                            case 0:
                                ShareDialog shareDialog = new ShareDialog(getContext());
                                // shareInfo was set by showShare just before this sheet opened.
                                shareDialog.share(0, shareInfo.getShareUrl(), shareInfo.getTitle(), shareInfo.getContent());
                                break;
                            case 1:
                                ShareDialog pengyouDialog = new ShareDialog(getContext());
                                pengyouDialog.share(1, shareInfo.getShareUrl(), shareInfo.getTitle(), shareInfo.getContent());
                                break;
                        }

                    }
                }).create().show();

    }

    @Override
    public void showShare(Share t) {
        // Stored before the sheet is built, since the sheet's click handler reads shareInfo.
        this.shareInfo = t;

        showShareDialog();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // before onCreateView there is no view to show the data in; onCreateView loads it then
        if (binding != null) {
            // Runs whether the tab becomes visible or hidden, since isVisibleToUser is not
            // checked.
            presenter.load();
        }

    }

    private void initPresenters() {
        // Both presenters are made together under one null test, so a recreated view keeps the
        // existing ones and userPresenter is set whenever presenter is.
        if (presenter == null) {
            presenter = new BasicDataPresenter(this);
            userPresenter = new SharePresenter(this);
        }
    }

    @Override
    public void onShareFail() {
        // No sheet opens; showFail shows the message.
        showFail("分享信息获取失败");
    }

    /**
     * Leaves userInfo as it was, so callService keeps starting a load on each tap while it is
     * null.
     */
    @Override
    public void onLoadFailed() {

    }

    @Override
    public void showUserInfo(BaseInfo t) {
        // Stored first so callService can use the hotline number, then the header views are filled
        // from the same object.
        this.userInfo = t;

        ImageLoader.load(t.getHeadImg(), R.drawable.ic_ucrop_mirror, binding.avatarImage);
        binding.nameText.setText(t.getName());
        binding.valueText.setText(t.getMobile());
        binding.titleText.setText(t.getAccount());
        binding.textLabel.setText(t.getServiceTel());
    }

}
