/*
 * A monthly trade-statistics screen. onCreate builds the views, the listeners and the presenter.
 * Every onStart resets the range to the current month and asks the presenter for totals. The
 * presenter reads the range and scope through getStartDate, getEndDate and getFlag, and pushes
 * results back through showTotal and showCard. The scope popup changes flag and reloads. The month
 * picker goes through setMonth, which rewrites both dates and reloads.
 */
package com.brisaria.jst.org.management.view.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.DatePickerDialog2;
import com.brisaria.jst.org.management.model.bean.StatisticsCard;
import com.brisaria.jst.org.management.model.bean.StatisticsTotal;

import contract.StatisticsCardView;

import app.binding.DashboardBinding;

import com.brisaria.jst.org.management.view.dialog.StatisticsFilterPopup;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import presenter2.StatisticsCardPresenter;

import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 交易统计页面
 */

@Route(path = "/jst/org/statistics")
public class StatisticsActivity extends BaseActivity implements StatisticsCardView {

    /**
     * Holds every view on this screen. It is set in onCreate before any listener or presenter
     * callback can reach it.
     */
    private DashboardBinding binding;
    private StatisticsCardPresenter presenter;
    private StatisticsFilterPopup popup;
    private DatePickerDialog2 picker;
    /**
     * Scope filter sent to the presenter. It starts as "WHOLE" to match popup position 0 and is
     * changed only by the popup callback.
     */
    private String flag = "WHOLE";
    /**
     * First and last day of the chosen month, as yyyy-MM-dd. Both are null until onStart runs
     * resetDateRange.
     */
    private String startDate, endDate;

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        // The presenter receives this activity as its view, so its results come back through
        // showTotal and showCard.
        presenter = new StatisticsCardPresenter(this);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        // The right header action opens the detail route and passes the current flag, so the
        // detail list uses the same scope as this screen.
        binding.header.setLeftClickListener(v -> finish()).setRightClickListener(v -> {
            ARouter.getInstance().build("/jst/org/statisticsdetail").withString("flag", flag).navigation();
        }).build();

        // All five cards get the same shadow, with sizes converted from dp to pixels for this
        // display.
        binding.cardFour.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 5), 0.35f);
        binding.cardOne.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 5), 0.35f);
        binding.cardTwo.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 5), 0.35f);
        binding.cardThree.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 5), 0.35f);
        binding.cardFive.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 5), 0.35f);

        // SALES users never see footerTwo, the control that opens the scope popup, so they cannot
        // change flag.
        if ("SALES".equals(UserUtils.loadObject(new User()).getAppType())) {
            binding.footerTwo.setVisibility(View.GONE);
        } else {
            binding.footerTwo.setVisibility(View.VISIBLE);
        }

        this.popup = new StatisticsFilterPopup(this, new StatisticsFilterPopup.FilterSelectListener() {
            @Override
            public void onSelected(int position) {
                // Each popup position sets the label and flag as a pair. Any other position leaves
                // both unchanged but still triggers the reload below.
                switch (position) {
                    case 0:
                        binding.statusOne.setText("全部");
                        flag = "WHOLE";
                        break;
                    case 1:
                        binding.statusOne.setText("本级");
                        flag = "SELF";
                        break;
                    case 2:
                        binding.statusOne.setText("下级");
                        flag = "LOWER";
                        break;
                }
                // Only the scope changes here. The reload keeps the current startDate and endDate.
                presenter.loadStatisticsTotal();
            }
        });

        // footerTwo opens or closes the scope popup, and footerOne opens the month picker.
        binding.footerTwo.setOnClickListener(this::togglePopup);
        binding.footerOne.setOnClickListener(this::onPickerClick);
    }

    private void togglePopup(View v) {
        if(popup.isShowing()){
            popup.dismiss();
        }else {
            popup.show(v);
        }
    }

    private void onPickerClick(View view) {
        showMonthPicker();
    }
     /**
      * Colour index 0 goes to dividerOne, 1 to dividerThree, 2 to dividerTwo and 3 to dividerFour.
      * Each divider background must be a GradientDrawable, and the array needs at least four
      * entries.
      */
     private void applyCardColors(int[] colors) {
        ((GradientDrawable) binding.dividerOne.getBackground()).setColor(colors[0]);
        ((GradientDrawable) binding.dividerThree.getBackground()).setColor(colors[1]);
        ((GradientDrawable) binding.dividerTwo.getBackground()).setColor(colors[2]);
        ((GradientDrawable) binding.dividerFour.getBackground()).setColor(colors[3]);
    }


    /**
     * The chart values are parsed from the same four strings shown in the labels, in the order
     * credit, debit T1 cap, debit, without-card. This order matches the colours array, so each
     * chart colour equals the colour of its divider.
     */
    @Override
    public void showTotal(StatisticsTotal total) {
        binding.valueFour.setText("¥" + total.getTradeStat());
        binding.labelFive.setText(total.getTradeCount());
        binding.valueFive.setText(total.getAcMerchant());
        binding.valueSix.setText(total.getAcDevice());

        binding.labelOne.setText(total.getCreditCardStat());
        binding.labelFour.setText(total.getDebitT1Cap());
        binding.labelThree.setText(total.getDebitCardStat());
        binding.statusFour.setText(total.getWithoutCardStat());

        float[] values = new float[]{
                MaskUtils.parseFloat(total.getCreditCardStat()),
                MaskUtils.parseFloat(total.getDebitT1Cap()),
                MaskUtils.parseFloat(total.getDebitCardStat()),
                MaskUtils.parseFloat(total.getWithoutCardStat())
        };
        int[] colors = new int[]{
                0xffcb262c,
                0xff9326cb,
                0xffea7a0c,
                0xff2658cb
        };
        binding.chart.setColors(colors);
        binding.chart.setData(values);
        applyCardColors(colors);
    }

    /**
     * Counts are shown as returned, and amounts get a "¥" prefix.
     */
    @Override
    public void showCard(StatisticsCard card) {
        binding.subtitleText.setText(card.getCreditCount());
        binding.titleText.setText("¥" + card.getCreditAmount());

        binding.labelTwo.setText(card.getDebitCount());
        binding.valueOne.setText("¥" + card.getDebitAmount());

        binding.valueThree.setText(card.getCapCount());
        binding.valueTwo.setText("¥" + card.getCapAmount());

        binding.statusThree.setText(card.getOlpayCount());
        binding.statusTwo.setText("¥" + card.getOlpayAmount());
    }

    /**
     * Reloads the stored user on every call. Only AGENT users send the flag; every other app type
     * sends null, whatever the popup shows.
     */
    @Override
    public String getFlag() {
        User user = UserUtils.loadObject(new User());
        if ("AGENT".equals(user.getAppType())) {
            return flag;
        }
        return null;
    }

    /**
     * Example for a 31-day month: startDate is day 01 of that month and endDate is day 31.
     */
    public void resetDateRange() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        this.startDate = fmt.format(cal.getTime());
        cal = Calendar.getInstance();
        // Moving forward one month and then setting day 0 rolls back to the last day of the
        // current month. Starting on the 31st, the forward step clamps to the next month's last
        // day, and day 0 still lands on the 31st.
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, 0);
        this.endDate = fmt.format(cal.getTime());
        SimpleDateFormat fmt2 = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        // cal still holds the last day of the current month here, so the label shows the current
        // yyyy-MM.
        binding.footerLabel.setText(fmt2.format(cal.getTime()));
        // Because onStart calls this method, returning to the screen always discards a month
        // picked earlier.
        presenter.loadStatisticsTotal();
    }

    /**
     * The date argument is parsed as yyyy-MM, which gives the first day of that month. The same
     * first-day and last-day steps as in resetDateRange then follow. The footer label is not
     * updated here; the picker callback sets it before calling this method.
     */
    public void setMonth(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Date startMonthDay = null;
        try {
            startMonthDay = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        cal.setTime(startMonthDay);
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        this.startDate = format.format(cal.getTime());
        cal = Calendar.getInstance();
        cal.setTime(startMonthDay);
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, 0);
        this.endDate = format.format(cal.getTime());
        presenter.loadStatisticsTotal();
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    /**
     * The picker allows months from 1900-01 up to the current month. It always opens on the
     * current month, not on the last one picked, and cannot be dismissed by cancelling.
     */
    public void showMonthPicker() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        String endMonth = format.format(new Date());
        picker = new DatePickerDialog2(this, new DatePickerDialog2.MonthSelectListener() {
            @Override
            public void onMonthSelected(String month) {
                binding.footerLabel.setText(month);
                setMonth(month);
            }
        }, "1900-01", endMonth);
        picker.setCancelable(false);
        picker.setTitle("请选择日期");
        picker.show(endMonth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this).setDrawable(R.drawable.shape_gradient).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initListeners();
        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        resetDateRange();
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void hideLoading() {

    }
}
