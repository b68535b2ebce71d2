/*
 * Builds the home screen: a notice marquee, an image banner, two swipeable overview cards and
 * entry tiles that each open an ARouter route. Each onStart asks HomePresenter for notices,
 * banners and the OCR key, and the results come back through onNoticesLoaded and onBannersLoaded.
 * Tapping a tab and swiping both go through selectFirstTab or selectSecondTab, which set the page
 * and the tab styling together, so the card tabs and the ViewPager stay in step. Scrolling fades
 * the title bar from transparent to opaque, and the stored user decides which tiles show and what
 * the biz key is.
 */
package app.bankcard;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentListPagerAdapter;
import app.banner.HolderCreator;
import app.binding.HomeBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import app.ui2.StatusBarHelper;
import app.ui.transform.ScaleYPageTransformer;
import app.ui.adapter.BannerViewHolder;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.view.HomeView;
import app.workbench.presenter.HomePresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sunfusheng.marqueeview.MarqueeView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.banner.BannerView;
import com.brisaria.jst.org.mine.model.bean.Notice;
import com.brisaria.jst.org.workbench.model.bean.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeView {

    private HomeBinding binding;
    private HomePresenter presenter;
    // 取出本地存储的用户对象
    private User user = UserUtils.loadObject(new User());
    /**
     * The two overview cards, created in initViews and placed in the pager.
     */
    private WorkbenchOverviewFragment firstFragment;
    private WorkbenchOverviewFragment secondFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeBinding.inflate(inflater, container, false);
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        initViews();
        // Clicks are bound before the presenter exists; none of the handlers use it.
        bindClicks();
        // The presenter must exist before onStart, which calls it.
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen reloads notices and banners.
        presenter.loadNotices();
        presenter.loadBanners();
        presenter.saveOcrKey();
    }

    private void bindClicks() {
        // 卡片切换
        binding.contentLayout.setOnClickListener(this::onFirstTabClick);
        binding.bottomLayout.setOnClickListener(this::onSecondTabClick);
        // 商户认证
        binding.headerLayout.setOnClickListener(HomeFragment::navigateAuthentication);
        binding.noticeLayout.setOnClickListener(HomeFragment::navigateAuditMerchant);
        binding.gridLayout.setOnClickListener(HomeFragment::navigateMerchant);
        binding.cardLayout.setOnClickListener(HomeFragment::navigateTerminal);
        binding.footerLayout.setOnClickListener(HomeFragment::navigateSelfMachine);
        binding.menuLayout.setOnClickListener(HomeFragment::navigateFacilitator);
        binding.sectionLayout.setOnClickListener(HomeFragment::navigateMchStatistics);
        binding.listLayout.setOnClickListener(HomeFragment::navigateRecommend);
        binding.panelLayout.setOnClickListener(HomeFragment::navigateTrading);
    }

    private void initPresenter() {
        presenter = new HomePresenter(this);
    }

    private void initViews() {
        // 初始化标题颜色和背景
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarHelper.getActionBarHeight(getContext()));
        binding.separatorView.setLayoutParams(layoutParams);
        // The search bar spans the action bar height plus 44 dp, and its height later sets how far
        // the content must scroll before the bar turns opaque.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, StatusBarHelper.getActionBarHeight(getContext()) + QMUIDisplayHelper.dp2px(getContext(), 44));
        binding.searchLayout.setLayoutParams(layoutParams2);
        // Starts fully transparent to match a scroll offset of 0.
        binding.searchLayout.getBackground().setAlpha(0);
        binding.titleText.setTextColor(Color.argb(0, 255, 255, 255));
        // 首页布局根据用户角色适配

        if ("SALES".equals(user.getAppType())) {
            binding.footerLayout.setVisibility(View.INVISIBLE);
            binding.menuLayout.setVisibility(View.INVISIBLE);
        } else {

            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.menuLayout.setVisibility(View.VISIBLE);
        }
        // 卡片布局
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setPageTransformer(true, new ScaleYPageTransformer());
        List<BaseFragment> fragments = new ArrayList<>();
        firstFragment = WorkbenchOverviewFragment.newInstance("1");
        secondFragment = WorkbenchOverviewFragment.newInstance("2");

        fragments.add(firstFragment);
        fragments.add(secondFragment);
        // Uses the child fragment manager because the cards live inside this fragment.
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 selects the first tab; any other page selects the second.
                if (position == 0) {
                    selectFirstTab();
                } else {
                    selectSecondTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Styles the tabs for page 0 before any swipe happens.
        selectFirstTab();

        // 标题栏透明度变化监听
        com.brisaria.jst.org.common.widget.MyScrollView.ScrollChangedListener listener = new com.brisaria.jst.org.common.widget.MyScrollView.ScrollChangedListener() {
            @Override
            public void onScrollChanged3(int l, int t, int oldl, int oldt) {
                // Read at scroll time, after layout, so the value is the laid-out height.
                int height = binding.searchLayout.getHeight();
                // 0 ~ 255
                if (t <= 0) {
                    binding.searchLayout.getBackground().setAlpha(0);
                    binding.titleText.setTextColor(Color.argb(0, 255, 255, 255));
                } else if (t > 0 && t <= height) {
                    float scale = (float) t / height;
                    // For a height of 200 px and a t of 50, scale is 0.25 and alpha is 63 after
                    // truncation.
                    int alpha = (int) (255 * scale);
                    binding.searchLayout.getBackground().setAlpha(alpha);
                    // The title text fades with the same alpha and stays white.
                    binding.titleText.setTextColor(Color.argb(alpha, 255, 255, 255));
                } else {
                    binding.searchLayout.getBackground().setAlpha(255);
                    binding.titleText.setTextColor(Color.argb(255, 255, 255, 255));
                }
            }
        };
        binding.scrollView.setOnScrollChanged(listener);
    }

    private void onFirstTabClick(View v) {
        if (!binding.contentLayout.isSelected()) {
            selectFirstTab();
        }
    }

    private void onSecondTabClick(View v) {
        // Same guard as the first tab: an already selected second tab is left alone.
        if (!binding.bottomLayout.isSelected()) {
            selectSecondTab();
        }
    }

    private static void navigateTrading(View v) {
        ARouter.getInstance()
                .build("/jst/org/trading")
                .navigation();
    }

    private static void navigateAuthentication(View v) {
        ARouter.getInstance()
                .build("/jst/org/authentication")
                .withString("model", "01")
                .navigation();
    }

    private static void navigateAuditMerchant(View v) {
        ARouter.getInstance()
                .build("/jst/org/auditmechant")
                .navigation();
    }

    private static void navigateMerchant(View v) {
        ARouter.getInstance()
                .build("/jst/org/merchant")
                .navigation();
    }

    private static void navigateTerminal(View v) {
        ARouter.getInstance()
                .build("/jst/org/terminal")
                .navigation();
    }

    private static void navigateSelfMachine(View v) {
        ARouter.getInstance()
                .build("/jst/org/selfmachine")
                .navigation();
    }

    private static void navigateFacilitator(View v) {
        ARouter.getInstance()
                .build("/jst/org/facilitator")
                .navigation();
    }

    private static void navigateMchStatistics(View v) {
        ARouter.getInstance()
                .build("/jst/org/mchstatistics")
                .navigation();
    }

    private static void navigateRecommend(View v) {
        ARouter.getInstance()
                .build("/jst/org/recommend")
                .navigation();
    }

    /**
     * The selected tab gets the larger font_33 text and a visible divider, and the other tab gets
     * font_31 and a hidden divider; selectSecondTab mirrors this.
     */
    private void selectFirstTab() {
        binding.pager.setCurrentItem(0);

        binding.contentLayout.setSelected(true);
        binding.moreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_33));
        binding.dividerView.setVisibility(View.VISIBLE);

        binding.bottomLayout.setSelected(false);
        binding.footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_31));
        binding.bottomDivider.setVisibility(View.INVISIBLE);
    }

    private void selectSecondTab() {
        binding.pager.setCurrentItem(1);

        binding.contentLayout.setSelected(false);
        binding.moreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_31));
        binding.dividerView.setVisibility(View.INVISIBLE);

        binding.bottomLayout.setSelected(true);
        binding.footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_33));
        binding.bottomDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannersLoaded(List<Banner> banners) {
        showBanners(banners);
    }

    @Override
    public String getBizKey() {
        // Joins the app type with "_APP", so "SALES" gives "SALES_APP".
        return this.user.getAppType() + "_APP";
    }

    @Override
    public void onNoticesLoaded(List<Notice> notices) {
        // The listener is replaced on each load and captures this load's list, so a clicked
        // position indexes the notices now shown.
        binding.marqueeView.startWithList(notices);
        binding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Opens the message detail with the notice object passed as a Serializable extra.
                ARouter.getInstance()
                        .build("/jst/org/massagedetail")
                        .withSerializable("notice", notices.get(position))
                        .navigation();

            }
        });
    }

    public void showBanners(final List<Banner> banners) {
        // A click looks up the tapped banner by its position in the list given here.
        binding.banner.setBannerPageClickListener(new BannerView.OnBannerPageClickListener() {
            @Override
            public void onBannerPageClick(View view, int position) {
                String url = banners.get(position).getImgUrl();
                // Banners with a null or empty image URL ignore clicks.
                if (url != null && !"".equals(url)) {
                    ARouter.getInstance()
                            .build("/jst/org/banner")
                            .withString("url", url)
                            .navigation();
                }
            }
        });
        // The creator builds a new BannerViewHolder each time the banner asks for one.
        binding.banner.setPages(banners, new HolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        binding.banner.start();
    }

    /**
     * A failed banner load changes nothing on screen.
     */
    @Override
    public void onBannersLoadFailed() {
    }

    /**
     * A failed notice load also keeps the current marquee.
     */
    @Override
    public void onNoticesLoadFailed() {
    }

}
