/*
 * Account page fragment that shows the user's avatar, name, phone and account, and routes its menu
 * rows to other screens by ARouter path. Data flows from BasicDataPresenter.load into
 * showUserInfo, which fills the bound views. Loading is driven by setUserVisibleHint rather than
 * by a lifecycle method, and the presenter is created lazily there. Bindings are set in
 * onCreateView and released in onDestroyView.
 */
package com.brisaria.jst.org.contract.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.user.BasicDataPresenter;
import app.view.BasicDataView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.glide.ImageLoader;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.UserUtils;

public class OrgMineFragment extends BaseFragment implements BasicDataView {

    View mineStatusView;
    TextView mineMchName;
    TextView minePhone;
    TextView mineAccount;
    LinearLayout mineAccountLl;
    ImageView mineAvatarIv;
    LinearLayout mineAvatar;
    LinearLayout mineUserinfo;
    LinearLayout mineMassage;
    LinearLayout mineSafety;
    LinearLayout mineService;
    LinearLayout mineFeedback;
    TextView minePrivatePolicy;
    Unbinder unbinder;
    private BasicDataPresenter presenter;

    public OrgMineFragment() {
        User user = UserUtils.loadObject(new User());
    }

    private void initPresenters() {
        presenter = new BasicDataPresenter(this);
    }

    private void initStatusView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                QMUIStatusBarHelper.getStatusbarHeight(getContext()));
        mineStatusView.setLayoutParams(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_org_mine,null,false);
        // Applies the status bar style to the host activity each time the view is created, then
        // switches the bar to light mode.
        StatusBarHelper.create(getActivity()).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        unbinder = ButterKnife.bind(this,view);
        // Must follow bind, since it uses mineStatusView.
        initStatusView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Loads on every visibility change, whether the fragment is being shown or hidden. The
     * presenter is created on the first call because this method can run before any other setup.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (null == presenter) {
            initPresenters();
        }
        presenter.load();
    }

    public void mineUserinfo() {
        ARouter.getInstance().build("/jst/org/userinfo").navigation();
    }

    public void mineMassage() {
        ARouter.getInstance().build("/jst/org/massage").navigation();
    }

    public void mineSafety() {
        ARouter.getInstance().build("/jst/org/safety").navigation();
    }

    public void mineService() {
        ARouter.getInstance().build("/jst/org/service").navigation();
    }

    public void mineFeedback() {
        ARouter.getInstance().build("/jst/org/feedback").navigation();
    }

    public void hideLoading() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void showUserInfo(BaseInfo baseInfo) {
        // Builds the avatar URL by appending the head image path to a fixed server prefix, then
        // fills the name, phone and account text views.
        ImageLoader.load("https://server.example/file"+baseInfo.getHeadImg(),R.drawable.contract_photo,mineAvatarIv);
        mineMchName.setText(baseInfo.getName());
        minePhone.setText(baseInfo.getMobile());
        mineAccount.setText(baseInfo.getAccount());
    }

    public void minePrivatePolicy() {
        // Both policy screens share one route and differ only in the "type" extra; greenChannel
        // makes ARouter skip its interceptors for this navigation.
        ARouter.getInstance().build("/jst/org/prlicy").withString("type","protocol").greenChannel().navigation();
    }

    public void minePrivateUser() {
        ARouter.getInstance().build("/jst/org/prlicy").withString("type","userage").greenChannel().navigation();
    }
}
