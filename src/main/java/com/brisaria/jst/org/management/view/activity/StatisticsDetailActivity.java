/*
 * A detail list of trade statistics for one month. The list scope comes from the "flag" extra,
 * which StatisticsActivity sends. onCreate builds the views, the adapter and the presenter. Every
 * onStart resets the range to the current month and calls refreshStatistics. The presenter reads
 * getStartDate, getEndDate and getFlag and answers through showDetails and showTotalAmount. The
 * month picker rewrites both dates through setMonth and refreshes.
 */
package com.brisaria.jst.org.management.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter2.StatisticsAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.DatePickerDialog2;
import com.brisaria.jst.org.management.model.bean.Statistics;

import contract.StatisticsDetailView;

import app.binding.RecyclerHeaderBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import presenter2.StatisticsPresenter;

import app.ui2.StatusBarHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 交易统计详情页面
 */
@Route(path = "/jst/org/statisticsdetail")
public class StatisticsDetailActivity extends BaseActivity implements StatisticsDetailView {

    /**
     * Holds every view on this screen. It is set in onCreate before any listener or callback can
     * read it.
     */
    private RecyclerHeaderBinding binding;
    private StatisticsPresenter presenter;
    private StatisticsAdapter adapter;
    /**
     * Replaced with a new dialog each time the picker opens.
     */
    private DatePickerDialog2 datePicker;
    /**
     * First and last day of the chosen month, as yyyy-MM-dd. Both are null until onStart runs
     * resetDateRange.
     */
    private String startDate, endDate;
    /**
     * StatisticsDetailActivity$$ARouter$$Autowired fills this from the "flag" extra. It stays null
     * if the extra is missing.
     */
    @Autowired(name = "flag")
    protected String flag;

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The adapter and its layout manager are set up before the presenter exists, so the first
        // showDetails call always finds the adapter ready.
        adapter = new StatisticsAdapter(this);
        binding.cardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.cardRecyclerView.setAdapter(adapter);
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        presenter = new StatisticsPresenter(this);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        binding.textHead.setLeftClickListener(view -> finish()).build();
        // A tap on contentLayout opens the month picker.
        binding.llContent.setOnClickListener(this::onFilterClick);
    }

    /**
     * 处理筛选点击事件
     *
     * @param v
     */
    private void onFilterClick(View v) {
        showMonthPicker();
    }

    /**
     * 加载交易统计列表
     *
     * @param withdraws 交易统计列表
     */
    private void bindList(List<Statistics> withdraws) {
        adapter.setList(withdraws);
    }

    /**
     * 显示交易统计详情列表
     *
     * @param list 交易统计详情列表
     */
    @Override
    public void showDetails(List<Statistics> list) {
        bindList(list);
    }

    /**
     * Only AGENT users send the flag they were given; every other app type sends null.
     */
    @Override
    public String getFlag() {
        User user = UserUtils.loadObject(new User());
        if ("AGENT".equals(user.getAppType())) {
            return flag;
        }
        return null;
    }

    @Override
    public void showTotalAmount(String amount) {
        // The amount string is shown as received, with a "¥" prefix.
        binding.textHeadTitle.setText("¥" + amount);
    }

    /**
     * Sets the current month's first and last day, as in StatisticsActivity, and shows the current
     * yyyy-MM in footerText. Because onStart calls this method, a month picked earlier is
     * discarded whenever the screen returns.
     */
    public void resetDateRange() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        this.startDate = fmt.format(cal.getTime());
        cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, 0);
        this.endDate = fmt.format(cal.getTime());
        SimpleDateFormat fmt2 = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        binding.textBottomTitle.setText(fmt2.format(cal.getTime()));
        presenter.refreshStatistics();
    }

    /**
     * The date argument is parsed as yyyy-MM, which gives the first day of that month. Day 0 of
     * the following month then gives the last day. Example: a 30-day month yields days 01 and 30.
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
        presenter.refreshStatistics();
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
     * Months from 1900-01 up to the current month can be chosen. The picker always opens on the
     * current month and cannot be dismissed by cancelling. footerText is set before setMonth
     * refreshes the list.
     */
    public void showMonthPicker() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        String endMonth = format.format(new Date());
        datePicker = new DatePickerDialog2(this, new DatePickerDialog2.MonthSelectListener() {
            @Override
            public void onMonthSelected(String month) {
                binding.textBottomTitle.setText(month);
                setMonth(month);
            }
        }, "1900-01", endMonth);
        datePicker.setCancelable(false);
        datePicker.setTitle("请选择日期");
        datePicker.show(endMonth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.shape_gradient).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initListeners();
        initAdapter();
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
