/*
 * Runs the workbench screen. It shows a header that fades in as the content scrolls, a two-page
 * chart pager driven by day and month tabs, a banner carousel and a notice marquee. onCreateView
 * inflates the layout and binds the view fields, then configures them before creating the
 * presenter. onStart asks the presenter to load banners, notices and a summary, and the results
 * arrive through the WorkbenchView methods showBanners and showNotices. Click handlers wired by
 * the binding class call the tab and navigation methods, which open screens by ARouter path. The
 * Unbinder taken at bind time is released in onDestroyView.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.sunfusheng.marqueeview.MarqueeView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.StatusBarHelper;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.MyScrollView;
import com.brisaria.jst.org.common.widget.banner.BannerView;
import com.brisaria.jst.org.common.widget.banner.holder.BannerHolderCreator;
import com.brisaria.jst.org.core.view.adapter.StepPagerAdapter;
import com.brisaria.jst.org.workbench.view.fragment.WorkbenchPresenter;
import com.brisaria.jst.org.feature.ui.anim.ChartPageTransformer;
import com.brisaria.jst.org.mine.model.bean.Notice;
import com.brisaria.jst.org.workbench.model.bean.Banner;
import com.brisaria.jst.org.workbench.view.adapter.BannerViewHolder;
import com.brisaria.jst.org.workbench.view.fragment.contract.WorkbenchView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkbenchFragment extends BaseFragment implements WorkbenchView {

    View workbenchStatusView;
    ViewPager workbenchChartVp;
    BannerView workbenchBanner;
    MarqueeView workbenchMarquee;
    MyScrollView workbenchSv;
    RelativeLayout workbenchHead;
    TextView workbenchHeadTv;
    TextView workbenchTabDayTv;
    View workbenchTabDayLine;
    TextView workbenchTabMonthTv;
    View workbenchTabMonthLine;
    LinearLayout workbenchTabDay;
    LinearLayout workbenchTabMonth;
    LinearLayout workbenchSelfmachine;
    LinearLayout workbenchFacilitator;
    Unbinder unbinder;

    /**
     * Read once when the fragment instance is created, so the app type used for tab visibility and
     * getAppTypeKey stays fixed for this instance even if the stored user changes later.
     */
    private User user = UserUtils.getUser(new User());

    private WorkbenchPresenter presenter;
    /**
     * Created in initViews and kept so both chart pages stay reachable; page 0 is always the day
     * chart and page 1 the month chart.
     */
    private ChartFragment dayFragment;
    private ChartFragment monthFragment;

    private void initPresenter() {
        presenter = new WorkbenchPresenter(this);
    }

    private void initViews() {
        // -1 is MATCH_PARENT; the spacer is exactly as tall as the status bar so the content below
        // starts under it.
        workbenchStatusView.setLayoutParams(new LinearLayout.LayoutParams(-1, QMUIStatusBarHelper.getStatusbarHeight(getContext())));
        // Header height is the status bar height plus 44dp, e.g. a 72 px status bar with 44dp at
        // density 3 (132 px) gives 204 px.
        workbenchHead.setLayoutParams(
                new RelativeLayout.LayoutParams(-1, QMUIStatusBarHelper.getStatusbarHeight(getContext()) + QMUIDisplayHelper.dp2px(getContext(), 44)));
        // Starts fully transparent to match scroll offset 0 in the scroll listener below; the
        // title text colour uses alpha 0 for the same reason.
        workbenchHead.getBackground().setAlpha(0);
        workbenchHeadTv.setTextColor(Color.argb(0, 255, 255, 255));

        // For the "SALES" app type both entries are hidden with INVISIBLE, which keeps their space
        // in the layout so the neighbouring items do not shift.
        if ("SALES".equals(user.getAppType())){
            workbenchSelfmachine.setVisibility(View.INVISIBLE);
            workbenchFacilitator.setVisibility(View.INVISIBLE);
        }else{
            workbenchSelfmachine.setVisibility(View.VISIBLE);
            workbenchFacilitator.setVisibility(View.VISIBLE);
        }

        // With only two pages, a limit of 2 keeps both chart fragments alive while switching.
        workbenchChartVp.setOffscreenPageLimit(2);
        workbenchChartVp.setPageTransformer(true, new ChartPageTransformer());
        // Order matters: index 0 must be the day chart ("1") and index 1 the month chart ("2"),
        // matching the indices used by selectDayTab, selectMonthTab and onPageSelected.
        List<BaseFragment> fragments = new ArrayList<>();
        dayFragment = ChartFragment.newInstance("1");
        monthFragment = ChartFragment.newInstance("2");
        fragments.add(dayFragment);
        fragments.add(monthFragment);
        StepPagerAdapter pagerAdapter =
                new StepPagerAdapter(getChildFragmentManager(), fragments);
        workbenchChartVp.setAdapter(pagerAdapter);
        workbenchChartVp.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Any position other than 0 is treated as the month page, which holds
                        // while the adapter has exactly two pages.
                        if (position == 0) {
                            selectDayTab();
                        } else {
                            selectMonthTab();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

        // Sets the initial state to the day tab.
        selectDayTab();

        // Fade the header in as the content scrolls up under it
        workbenchSv.setOnScrollChanged(
                new MyScrollView.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged(int x0, int y0, int x1, int y1) {
                        // Only the first argument is read as the vertical offset; the others are
                        // ignored.
                        int y = y0;
                        int height = workbenchHead.getHeight();
                        // Offsets at or below 0 keep the header transparent, offsets past the
                        // header height keep it opaque, and anything between scales linearly.
                        if (y <= 0) {
                            workbenchHead.getBackground().setAlpha(0);
                            workbenchHeadTv.setTextColor(Color.argb(0, 255, 255, 255));
                        } else if (y > 0 && y <= height) {
                            // E.g. a header 200 px tall scrolled 100 px gives 100 / 200 * 255 =
                            // 127.5, truncated to alpha 127.
                            int alpha = (int) ((float) y / (float) height * (float) 255);
                            workbenchHead.getBackground().setAlpha(alpha);
                            workbenchHeadTv.setTextColor(Color.argb(alpha, 255, 255, 255));
                        } else {
                            workbenchHead.getBackground().setAlpha(255);
                            workbenchHeadTv.setTextColor(Color.argb(255, 255, 255, 255));
                        }
                    }
                });
    }

    /**
     * Moves the pager to page 0 and styles the tabs. The selected tab gets common_text_size2 and a
     * visible underline; the other gets common_text_size1 and an INVISIBLE underline. getDimension
     * already returns pixels, so COMPLEX_UNIT_PX stops the size from being scaled a second time.
     */
    private void selectDayTab() {
        workbenchChartVp.setCurrentItem(0);
        workbenchTabDay.setSelected(true);
        workbenchTabDayTv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.common_text_size2));
        workbenchTabDayLine.setVisibility(View.VISIBLE);
        workbenchTabMonth.setSelected(false);
        workbenchTabMonthTv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.common_text_size1));
        workbenchTabMonthLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirror of selectDayTab for page 1; both must change the same set of views so the tab styling
     * never ends up mixed.
     */
    private void selectMonthTab() {
        workbenchChartVp.setCurrentItem(1);
        workbenchTabDay.setSelected(false);
        workbenchTabDayTv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.common_text_size1));
        workbenchTabDayLine.setVisibility(View.INVISIBLE);
        workbenchTabMonth.setSelected(true);
        workbenchTabMonthTv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.common_text_size2));
        workbenchTabMonthLine.setVisibility(View.VISIBLE);
    }

    /**
     * Intentionally empty; no loading indicator is shown for this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBanners(List<Banner> banners) {
        setBanners(banners);
    }

    /**
     * Appends "_APP" to the user's app type, e.g. "SALES" becomes "SALES_APP"; a null app type
     * yields "null_APP" through string concatenation.
     */
    @Override
    public String getAppTypeKey() {
        return user.getAppType() + "_APP";
    }

    @Override
    public void showNotices(final List<Notice> notices) {
        // The click listener captures this same list, so the clicked position indexes the notices
        // the marquee was started with. The cast to Serializable throws ClassCastException at
        // click time if a Notice is not Serializable.
        workbenchMarquee.startWithList(notices);
        workbenchMarquee.setOnItemClickListener(
                new MarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, TextView textView) {
                        ARouter.getInstance()
                                .build("/jst/org/massagedetail")
                                .withSerializable("notice", (Serializable) notices.get(position))
                                .navigation();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false means the container's layout params
        // are not applied to the root view.
        View view = inflater.inflate(R.layout.workbench_fragment, null, false);
        StatusBarHelper.with(getActivity()).init();
        // Binding must come before initViews, which reads every bound field. The presenter is
        // created only after the views are configured.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initPresenter();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; any callback that touches them after this point would hit
        // null references.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so banners, notices and the summary are reloaded each time the
        // fragment becomes visible. The presenter already exists because onCreateView precedes
        // onStart.
        presenter.loadBanners();
        presenter.loadNotices();
        presenter.loadSummary();

    }

    public void workbenchTabDay() {
        // Skips the restyle and page change when the tab is already selected.
        if (!workbenchTabDay.isSelected()) {
            selectDayTab();
        }
    }

    public void workbenchTabMonth() {
        if (!workbenchTabMonth.isSelected()) {
            selectMonthTab();
        }
    }

    public void workbenchManageMch() {
        ARouter.getInstance().build("/jst/org/merchant").navigation();
    }

    public void workbenchManageTerminal() {
        ARouter.getInstance().build("/jst/org/terminal").navigation();
    }

    public void workbenchAddMch() {
        // Opens the authentication screen with the extra "model" set to "01".
        ARouter.getInstance().build("/jst/org/authentication").withString("model", "01").navigation();
    }

    public void workbenchAuditMch() {
        ARouter.getInstance().build("/jst/org/auditmechant").navigation();
    }

    public void setBanners(final List<Banner> banners) {
        // The listener captures the same list passed to setPages, so the clicked position maps to
        // the banner shown. Banners with a null or empty image URL do nothing on click; otherwise
        // that image URL is sent as the "url" extra.
        workbenchBanner.setBannerPageClickListener(
                new BannerView.BannerPageClickListener() {
                    @Override
                    public void onPageClick(View view, int position) {
                        String url = banners.get(position).getImgUrl();
                        if (url != null && !"".equals(url)) {
                            ARouter.getInstance()
                                    .build("/jst/org/banner")
                                    .withString("url", url)
                                    .navigation();
                        }
                    }
                });
        workbenchBanner.setPages(
                banners,
                new BannerHolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        return new BannerViewHolder();
                    }
                });
        // Scrolling begins only after the click listener and pages are in place.
        workbenchBanner.start();
    }

    public void onWorkbenchManageShareClicked() {
        ARouter.getInstance().build("/jst/org/share").navigation();
    }

    /**
     * Reachable only when this entry is visible, which depends on the app type checked in
     * initViews.
     */
    public void workbenchSelfmachine() {
        ARouter.getInstance().build("/jst/org/selfmachine").navigation();
    }

    public void onWorkbenchFacilitatorClicked() {
        ARouter.getInstance().build("/jst/org/facilitator").navigation();
    }
}
