/*
 * Lists trading records with pull-to-refresh paging, a keyword search and a day or month date
 * range that defaults to the current month. The range total is fetched together with each first
 * page. TradingPresenter reads the filter fields through the TradingListView getters, and any
 * change calls autoRefresh, whose listener resets pageNo and loads both the list and the total.
 * Pages arrive in showTradings, which replaces or appends by returned page number, and totals
 * arrive in showTradingTotal. Tapping a row opens its detail by order id.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.TradingRecordAdapter;

import com.brisaria.jst.org.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.binding.RefreshListBinding2;

import app.workbench.view.TradingListView;

import app.ui.DividerDecoration;

import app.dialog2.DateRangeDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.workbench.presenter.TradingPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TradingRecord;
import com.brisaria.jst.org.workbench.model.bean.TradingTotal;

import app.ui2.AppUtils;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 在线交易
 */
@Route(path = "/jst/org/trading")
public class TradingRecordActivity extends BaseActivity implements TradingListView {

    /**
     * Kept per instance. It counts rows loaded and is reset whenever page 1
     * arrives.
     */
    private int totalCount = 0;
    private int totalRows;
    /**
     * Mirror of the adapter rows, used to look up the order id of a clicked position.
     */
    private List<TradingRecord> records = new ArrayList<>();
    private int pageNo = 0;
    private String keyword;// 查询关键字
    /**
     * Both dates use yyyy-MM-dd. They are set to the current month in initViews and changed by the
     * date dialog.
     */
    private String startDate;
    private String endDate;

    private RefreshListBinding2 binding;

    private TradingRecordAdapter adapter;
    private TradingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // initViews sets the default dates and initPresenter creates the presenter, both before
        // initList calls autoRefresh.
        initViews();
        initPresenter();
        initList();
    }

    private void initList() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Page 1 and the range total are requested together, so the total always
                        // follows the current filters.
                        pageNo = 0;
                        presenter.loadList();
                        presenter.loadTotal();
                    }
                });
        binding.refreshLayout.setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Example: with totalRows 30 and one page of 20 loaded, a second page is
                        // fetched. After it, totalCount is 30 and the next pull marks no more
                        // data.
                        if (totalCount < totalRows) {
                            presenter.loadList();
                        } else {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                });

        adapter = new TradingRecordAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        DividerDecoration divider =
                new DividerDecoration.Builder(this)
                        .setColor(getResources().getColor(R.color.divider_record))
                        .setDividerHeight(R.dimen.divider_height_record)
                        .build();
        binding.recyclerView.addItemDecoration(divider);
        adapter.setOnItemClickListener(
                this::onRecordClick);

        binding.refreshLayout.autoRefresh();

    }


    private void onRecordClick(BaseQuickAdapter adapter, View itemView, int position) {
        // Relies on records matching the adapter's rows. The order id is passed as "trId".
        String trId = records.get(position).getOrderId();
        ARouter.getInstance().build("/jst/org/trading_detail").withString("trId", trId).navigation();
    }

    private void replaceRecords(List<TradingRecord> list) {
        binding.refreshLayout.finishRefresh();
        adapter.setNewData(list);
        totalCount = list.size();
    }

    private void appendRecords(List<TradingRecord> list) {
        binding.refreshLayout.finishLoadMore();
        adapter.addData(list);
        totalCount += list.size();
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    private void initViews() {

        binding.headView.setLeftClickListener(this::onBackClick)
                .build();
        binding.headerLayout.setOnClickListener(this::onSearchClick);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Uses default-locale formatters, unlike the CHINA locale used for the dialog bounds.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

        binding.footerTextView.setText(monthFormat.format(calendar.getTime()));
        // Defaults to the whole current month. For a 30-day month, startDate ends in -01 and
        // endDate in -30, while the label shows only yyyy-MM.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        startDate = dayFormat.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        endDate = dayFormat.format(calendar.getTime());
        binding.contentLayout.setOnClickListener(view -> showDatePicker(dayFormat, view));
    }

    /**
     * 返回上一页
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 点击搜索按钮
     *
     * @param view
     */
    private void onSearchClick(View view) {
        AppUtils.hideKeyboard(this);
        // The keyword is trimmed, so blank input is sent as an empty string. Before any search it
        // is null.
        keyword = binding.searchInput.getText().toString().trim();
        binding.refreshLayout.autoRefresh();
    }

    private void showDatePicker(SimpleDateFormat dayFormat, View view) {
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        DateRangeDialog dateRangeDialog = new DateRangeDialog(this, new DateRangeDialog.DateRangeListener() {
            @Override
            public void onRangeSelected(int index, Date start, Date end) {
                // Index 1 keeps the exact days picked. Any other index widens the range to whole
                // months. For example, a range from a start month to February gives day 1 of the
                // start month through February's last day, 28 or 29, from getActualMaximum.
                if (index == 1) {
                    // Shadows the dayFormat parameter. The month branch below uses the parameter.
                    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                    binding.footerTextView.setText(dayFormat.format(start) + "~\n" + dayFormat.format(end));
                    startDate = dayFormat.format(start);
                    endDate = dayFormat.format(end);
                } else {
                    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
                    binding.footerTextView.setText(monthFormat.format(start) + "~\n" + monthFormat.format(end));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(start);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    startDate = dayFormat.format(calendar.getTime());
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(end);
                    calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMaximum(Calendar.DAY_OF_MONTH));
                    endDate = dayFormat.format(calendar1.getTime());
                }
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void reset() {
                // Restores the current-month default and reloads.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

                binding.footerTextView.setText(monthFormat.format(calendar.getTime()));
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                startDate = dayFormat.format(calendar.getTime());
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                endDate = dayFormat.format(calendar.getTime());
                binding.refreshLayout.autoRefresh();
            }
        }, "1900-01-01", todayDate);
        dateRangeDialog.setDate(todayDate);
        dateRangeDialog.showDialog();
    }

    @Override
    public void showTradings(ListData<TradingRecord> data) {
        // Page 1 clears records and replaces the adapter data, and later pages append. records
        // gets the rows in both cases.
        pageNo = data.getPageNo();
        totalRows = data.getRowsCount();
        List<TradingRecord> list = data.getList();
        if (pageNo == 1) {
            records.clear();
            replaceRecords(list);
            // An empty first page shows the empty layout.
            if (list.size() <= 0) {
                adapter.setEmptyView(R.layout.layout_state_empty);
            }
        } else {
            appendRecords(list);
        }
        records.addAll(list);
        refreshAdapter();
    }

    @Override
    public void onLoadMoreDone() {
        // Shows 0.00 as the total text.
        binding.hintTextView.setText("0.00");
    }

    @Override
    public int getPageSize() {
        // Pre-increment, so each call returns and stores the next page number, giving 1 after a
        // refresh.
        return ++pageNo;
    }

    @Override
    public int getPageIndex() {
        // Constant 20 on every call.
        return 20;
    }

    @Override
    public void showTradingListEmpty() {
        // A first-page result stops the refresh and shows the empty layout; a later page ends
        // load-more and steps pageNo back.
        if (pageNo == 1) {
            binding.refreshLayout.finishRefresh();
            adapter.setEmptyView(R.layout.layout_state_retry);
        } else {
            binding.refreshLayout.finishLoadMore();
            pageNo--;
        }
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public String getStartDate() {
        // The first day of the selected range (sent as beginTime).
        return startDate;
    }

    @Override
    public String getEndDate() {
        // The last day of the selected range (sent as endTime).
        return endDate;
    }

    @Override
    public void showTradingTotal(TradingTotal data) {
        // The total amount is formatted by MaskUtils.formatAmount.
        binding.hintTextView.setText(MaskUtils.formatAmount(data.getTotalAmount()));
    }

    private void initPresenter() {
        presenter = new TradingPresenter(this);
    }
}
