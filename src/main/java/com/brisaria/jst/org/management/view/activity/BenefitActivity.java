/*
 * Shows one month's earnings summary plus a paged, searchable list of sub-entries at route
 * "/jst/org/benefit". On every start, initDefaultDates sets the range to the current month,
 * requests the summary and starts a pull-to-refresh. The refresh listener resets paging, and pages
 * come back through onListLoaded, which replaces the adapter contents for page 1 and appends for
 * later pages. The EarningView getters expose the date range, keyword, next page and page size.
 * Choosing a month or submitting a search reruns the same refresh path.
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

import app.ui.adapter2.EarningAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.common.widget.DatePickerDialog2;
import com.brisaria.jst.org.management.model.bean.Earning;
import com.brisaria.jst.org.management.model.bean.SubEarnimg;

import app.binding.HeadListBinding2;
import app.ui.DividerDecoration;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import presenter2.EarningPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.ui2.StatusBarHelper;
import view.EarningView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Route(path = "/jst/org/benefit")
public class BenefitActivity extends BaseActivity implements EarningView {

    private HeadListBinding2 binding;
    private EarningAdapter adapter;
    /**
     * Rows received so far. It is cleared when page 1 arrives and extended with every page, while
     * the adapter keeps its own rows through setItems and addAll.
     */
    private List<SubEarnimg> items = new ArrayList<>();
    /**
     * Last page number received. It stays 0 until the first page arrives and is reset to 0 on
     * refresh, so getNextPage then asks for page 1.
     */
    private int pageNo = 0;
    /**
     * Rows loaded so far, compared with rowsCount to decide whether load-more fetches. Each
     * instance holds its own count.
     */
    private int loadedCount;
    /**
     * Total row count reported by the most recent page.
     */
    private int rowsCount;
    /**
     * Inclusive range in yyyy-MM-dd form: the first and last day of the selected month.
     */
    private String startDate, endDate;
    private DatePickerDialog2 monthPicker;
    private EarningPresenter presenter;

    /**
     * Path for pages after the first. It closes the load-more footer and adds the page to the
     * running count; for example, 20 already loaded plus a page of 20 gives 40.
     */
    private void appendItems(List<SubEarnimg> items) {
        binding.refreshLayout.finishLoadMore();
        adapter.addAll(items);
        loadedCount += items.size();
    }

    /**
     * Wires pull-to-refresh and load-more, then the list and its divider. This must run before
     * initDefaultDates triggers autoRefresh.
     */
    private void initRefreshAndList() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes getNextPage return 1, so a refresh always restarts from the
                // first page.
                pageNo = 0;
                presenter.loadSubEarnings();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With a page size of 20 and 45 rows, loadedCount is 40 after two pages, and 40 <
                // 45 fetches page 3. Once it reaches 45, the footer is marked as having no more
                // data instead of calling the presenter.
                if (loadedCount < rowsCount)
                    presenter.loadSubEarnings();
                else
                    binding.refreshLayout.setNoMoreData(true);
            }
        });
        adapter = new EarningAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        DividerDecoration decoration = new DividerDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.divider_list))
                .setDividerHeight(R.dimen.divider_height_list2)
                .build();
        binding.recyclerView.addItemDecoration(decoration);
    }

    private void initPresenter() {
        presenter = new EarningPresenter(this);
    }

    private void initListeners() {
        binding.headView.setLeftClickListener(v -> finish()).build();
        // The keyboard's search action hides the keyboard and starts a refresh, so the keyword is
        // re-read from the field and paging restarts at page 1. Any other action returns false, so
        // the default handling still runs.
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager to = (InputMethodManager) binding.searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    to.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0);
                    binding.refreshLayout.autoRefresh();
                    handled = true;
                }
                return handled;
            }
        });
        // Tapping the section area opens the month picker.
        binding.sectionLayout.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        showMonthPicker();
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Path for the first page. It closes the refresh header, replaces the adapter rows and
     * restarts the count at this page's size.
     */
    private void replaceItems(List<SubEarnimg> items) {
        binding.refreshLayout.finishRefresh();
        adapter.setItems(items);
        loadedCount = items.size();
    }

    /**
     * One past the last page received.
     */
    @Override
    public int getNextPage() {
        return pageNo + 1;
    }

    /**
     * Start is day 1 of the current month. End moves one month ahead before taking day 0, so from
     * any day in April the end becomes April 30. This runs on every onStart, so coming back to the
     * screen drops any month chosen earlier.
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

        // calendar2 has been normalised back into the current month, so the subtitle shows the
        // current yyyy-MM.
        dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        binding.subtitleView.setText(dateFormat.format(calendar2.getTime()));

        // The summary and the list are requested separately. loadEarning fills the header through
        // showEarning, and autoRefresh starts the refresh whose listener loads page 1.
        presenter.loadEarning();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onNoData() {

    }

    /**
     * Builds the range from a yyyy-MM string using the same first-day and day-0 steps as
     * initDefaultDates, but starting from the parsed month instead of now. For a February in a
     * leap year, this gives the 1st to the 29th.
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

        // Clearing the field means the new month is listed without a keyword, because
        // getSearchKeyword then returns null.
        binding.searchEdit.setText("");

        presenter.loadEarning();
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Builds a month picker bounded from "1900-01" to the current month and preselected on the
     * current month. A selection writes the month to the subtitle and passes it to applyMonth.
     */
    public void showMonthPicker() {
        String endMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        monthPicker = new DatePickerDialog2(BenefitActivity.this, new DatePickerDialog2.MonthSelectListener() {
            @Override
            public void onMonthSelected(String month) {
                binding.subtitleView.setText(month);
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
     * Fills the header from the summary and its nested entity. Both are dereferenced without
     * checks, so neither may be null.
     */
    @Override
    public void showEarning(Earning earning) {
        binding.titleView.setText(earning.getShareStat());
        binding.secondLabel.setText(earning.getEntity().getAgentName());
        binding.firstLabel.setText(earning.getEntity().getAgentCode());
        binding.thirdLabel.setText(earning.getEntity().getShareAmount());
        binding.fourthLabel.setText(earning.getEntity().getStatMonthDate());
    }

    /**
     * Returns the trimmed text, or null when the field is blank or whitespace only.
     */
    @Override
    public String getSearchKeyword() {
        String keyword = binding.searchEdit.getText().toString().trim();
        if (keyword == null || "".equals(keyword))
            return null;
        return keyword;
    }

    /**
     * Fixed page size, which the load-more arithmetic above relies on.
     */
    @Override
    public int getPageSize() {
        return 20;
    }

    /**
     * Acts only while no page after page 1 has been received, including right after a refresh: it
     * closes the refresh header and shows the empty view. On later pages the list is left as it is.
     */
    @Override
    public void showEmptyState() {
        if (pageNo <= 1) {
            binding.refreshLayout.finishRefresh();
            adapter.showEmpty(R.layout.layout_state_retry);
        }
    }

    /**
     * Binding must be inflated first, because the listeners and the list use it. The presenter
     * must exist before onStart calls initDefaultDates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeadListBinding2.inflate(getLayoutInflater());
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

    /**
     * pageNo and rowsCount come from the response itself, so getNextPage and the load-more check
     * follow whatever page it reports. Page 1 replaces the list and shows the empty view when it
     * has no rows; any other page appends.
     */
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
        // A full notify redraws the list after either setItems or addAll.
        refreshAdapter();
    }
}
