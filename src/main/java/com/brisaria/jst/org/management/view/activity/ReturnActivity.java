/*
 * Shows one month's cash-return summary plus a paged, searchable list at route "/jst/org/return".
 * Each start sets the range to the current month, requests the summary and starts a refresh. The
 * refresh listener resets paging, and onListLoaded replaces the list on page 1 and appends later
 * pages. The EarningSummaryView getters expose the range, keyword, next page and page size, and a
 * month pick or keyboard search reruns the same refresh.
 */
package com.brisaria.jst.org.management.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter2.CashAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.common.widget.DatePickerDialog2;
import com.brisaria.jst.org.management.model.bean.Earning;
import com.brisaria.jst.org.management.model.bean.SubEarnimg;

import app.binding.RefreshListBinding6;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import presenter2.EarningSummaryPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.ui2.StatusBarHelper;
import view.EarningSummaryView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Route(path = "/jst/org/return")
public class ReturnActivity extends BaseActivity implements EarningSummaryView {

    private RefreshListBinding6 binding;
    private CashAdapter adapter;
    /**
     * Running copy of delivered rows. It is cleared on page 1 and extended with every page,
     * separate from the adapter's own rows.
     */
    private List<SubEarnimg> items = new ArrayList<>();
    /**
     * Last page received. It is 0 before any page and after a refresh, which makes getNextPage
     * return 1.
     */
    private int pageNo = 0;
    /**
     * Rows loaded so far, compared with rowsCount by the load-more listener. Each instance keeps
     * its own count.
     */
    private int loadedCount;
    /**
     * Total rows reported by the latest page.
     */
    private int rowsCount;
    /**
     * First and last day of the selected month, as yyyy-MM-dd.
     */
    private String startDate, endDate;
    private DatePickerDialog2 monthPicker;
    private EarningSummaryPresenter presenter;

    /**
     * Path for later pages. It closes the load-more footer and grows the count; for example, 40
     * loaded plus a page of 5 gives 45.
     */
    private void appendItems(List<SubEarnimg> items) {
        binding.refreshLayout.finishLoadMore();
        adapter.addAll(items);
        loadedCount += items.size();
    }

    /**
     * Wires the refresh header, footer and listeners, then the list. It must finish before onStart
     * triggers autoRefresh.
     */
    private void initRefreshAndList() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to 0 so the reload asks for page 1.
                pageNo = 0;
                presenter.loadSubEarningSummaries();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With 20-row pages and 45 rows in total, page 3 is fetched at a count of 40. At a
                // count of 45, the footer switches to no-more-data and nothing is requested.
                if (loadedCount < rowsCount)
                    presenter.loadSubEarningSummaries();
                else
                    binding.refreshLayout.setNoMoreData(true);
            }
        });
        adapter = new CashAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initPresenter() {
        presenter = new EarningSummaryPresenter(this);
    }

    private void initListeners() {
        binding.headView.setLeftClickListener(v -> finish()).build();
        // The keyboard's search action hides the keyboard and refreshes from page 1 with the
        // current field text. Any other action returns false.
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager to = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    to.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
                    binding.refreshLayout.autoRefresh();
                    handled = true;
                }
                return handled;
            }
        });
        // Tapping the filter area opens the month picker.
        binding.filterLayout.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        showMonthPicker();
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Path for page 1. It closes the refresh header, replaces the adapter rows and sets the count
     * to this page's size.
     */
    private void replaceItems(List<SubEarnimg> items) {
        binding.refreshLayout.finishRefresh();
        adapter.setItems(items);
        loadedCount = items.size();
    }

    @Override
    public int getNextPage() {
        return pageNo + 1;
    }

    /**
     * Only while page 1 is requested: closes the refresh header and shows the empty view. Later
     * pages are left untouched.
     */
    @Override
    public void showEmptyState() {
        if (pageNo == 0) {
            binding.refreshLayout.finishRefresh();
            adapter.showEmpty(R.layout.layout_state_retry);
        }
    }

    @Override
    public void onListLoaded(ListData<SubEarnimg> listData) {
        pageNo = listData.getPageNo();
        rowsCount = listData.getRowsCount();
        List<SubEarnimg> items = listData.getList();
        if (pageNo == 1) {
            // 如果是第一页，替换所有
            this.items.clear();
            replaceItems(items);
            if (items.size() <= 0) {
                adapter.showEmpty(R.layout.layout_state_empty);
            }
        } else {
            appendItems(items);
        }
        this.items.addAll(items);
        // Full notify after either setItems or addAll.
        refreshAdapter();
    }

    /**
     * Range for the current month: day 1 to the last day, for example the 30th in a 30-day month.
     * The subtitle shows that month as yyyy-MM. This runs on every onStart, so returning to the
     * screen discards any picked month.
     */
    public void initDefaultDates() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.MONTH, 0);
        calendar1.set(Calendar.DAY_OF_MONTH, 1);
        startDate = dateFormat.format(calendar1.getTime());


        // day 0 of the next month is the last day of this month
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.MONTH, 1);
        calendar2.set(Calendar.DAY_OF_MONTH, 0);
        endDate = dateFormat.format(calendar2.getTime());

        dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        binding.subtitleText.setText(dateFormat.format(calendar2.getTime()));

        // The summary request fills the header through showEarning, while autoRefresh starts the
        // refresh that loads page 1.
        presenter.loadEarningSummary();
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Same first-day and day-0 steps as initDefaultDates, applied to a parsed yyyy-MM month
     * instead of today. A leap-year February ends on the 29th.
     */
    public void applyMonth(String month) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        java.util.Date date = null;
        try {
            date = dateFormat.parse(month);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date);
        calendar1.add(Calendar.MONTH, 0);
        calendar1.set(Calendar.DAY_OF_MONTH, 1);
        startDate = dateFormat.format(calendar1.getTime());


        // day 0 of the next month is the last day of this month
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date);
        calendar2.add(Calendar.MONTH, 1);
        calendar2.set(Calendar.DAY_OF_MONTH, 0);
        endDate = dateFormat.format(calendar2.getTime());

        // Clearing the search field means the new month loads with a null keyword.
        binding.searchInput.setText("");

        presenter.loadEarningSummary();
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Month picker bounded from "1900-01" to the current month and preselected on the current
     * month. A selection updates the subtitle and calls applyMonth.
     */
    public void showMonthPicker() {
        String endMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        monthPicker = new DatePickerDialog2(ReturnActivity.this, new DatePickerDialog2.MonthSelectListener() {
            @Override
            public void onMonthSelected(String month) {
                binding.subtitleText.setText(month);
                applyMonth(month);
            }
        }, "1900-01", endMonth); // 允许从1900-01到当前年月
        monthPicker.setCancelable(false);
        monthPicker.setTitle("请选择日期");
        monthPicker.show(endMonth);   // 默认显示当前年月
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    /**
     * Trimmed text, or null when the field is blank.
     */
    @Override
    public String getSearchKeyword() {
        String keyword = binding.searchInput.getText().toString().trim();
        if (keyword == null || "".equals(keyword))
            return null;
        return keyword;
    }

    /**
     * Page size, which the load-more arithmetic above assumes.
     */
    @Override
    public int getPageSize() {
        return 20;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListBinding6.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initListeners();
        initRefreshAndList();
        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initDefaultDates();
    }

    @Override
    public void showEarning(Earning earning) {
        binding.titleText.setText(earning.getReturnCashStat());
        binding.labelTwo.setText(earning.getEntity().getAgentName());
        binding.labelOne.setText(earning.getEntity().getAgentCode());
        binding.labelThree.setText(earning.getEntity().getCashAmount());
        binding.labelFour.setText(earning.getEntity().getStatMonthDate());
    }

    @Override
    public void onNoData() {

    }
}
