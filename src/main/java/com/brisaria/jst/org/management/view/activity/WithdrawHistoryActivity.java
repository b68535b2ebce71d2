/*
 * A paged withdrawal history with a month filter. Pull-to-refresh sets pageNo to 0 and loads. The
 * presenter asks for page getNextPage with getPageSize rows, optionally for getSelectedMonth, and
 * answers through showWithdraws, which replaces the rows on page 1 and appends them otherwise.
 * Load-more requests a page only while loadedCount is below totalRows. Tapping a row stores it and
 * loads the wallet; showWithdrawDialog then offers an action whose confirm calls sendCode, and the
 * presenter reads the row's id and account type from selectedWithdraw.
 */
package com.brisaria.jst.org.management.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter2.WithdrawHistoryAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.management.model.bean.Wallet;
import com.brisaria.jst.org.management.model.bean.Withdraw;

import contract.WalletView;

import app.binding.RefreshListBinding3;

import com.brisaria.jst.org.management.view.dialog.DateDialog;
import com.brisaria.jst.org.management.view.dialog.ReWithdrawDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.DividerDecoration;

import presenter2.WalletPresenter;

import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;

/**
 * 提现历史记录页面
 */

@Route(path = "/jst/org/withdrawhistory")
public class WithdrawHistoryActivity extends BaseActivity implements WalletView {

    private RefreshListBinding3 binding;
    private WithdrawHistoryAdapter adapter;
    private WalletPresenter presenter;
    /**
     * Last page number the server reported. 0 means nothing is loaded yet, so getNextPage asks for
     * page 1.
     */
    private int pageNo = 0;
    private String selectedMonth;
    /**
     * Total row count from the latest response. onLoadMore compares it with loadedCount.
     */
    private int totalRows;
    private List<Withdraw> withdraws;
    /**
     * Set only by a row tap. getAccountType and getWithdrawId read it, so the presenter calls that
     * use them must come after a tap.
     */
    private Withdraw selectedWithdraw;
    /**
     * Each instance of this activity keeps its own count. It is reset to the page size on
     * each page 1 and increased by each appended page.
     */
    private int loadedCount = 0;

    /**
     * 添加提现列表数据
     *
     * @param data 提现列表数据
     */
    private void appendWithdraws(List<Withdraw> data) {
        binding.refreshLayout.finishLoadMore();
        adapter.addData(data);
        // Keeps loadedCount equal to the number of rows shown, for the load-more test.
        loadedCount += data.size();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        withdraws = new ArrayList<Withdraw>();
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter = new WithdrawHistoryAdapter(this::onWithdrawClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.background2))
                .setDividerHeight(R.dimen.divider_height2)
                .setPaddingLeft(R.dimen.padding3).build();
        binding.recyclerView.addItemDecoration(divider);
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        presenter = new WalletPresenter(this);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        binding.headView.setLeftClickListener(view -> finish()).build();
        binding.footerLayout.setOnClickListener(this::onFilterClick);
    }

    /**
     * 处理下拉刷新事件
     *
     * @param refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Setting pageNo to 0 makes getNextPage return 1, so a refresh always starts from the
        // first page.
        pageNo = 0;
        presenter.loadWithdraws();
    }

    /**
     * 处理加载更多事件
     *
     * @param refreshLayout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example with 45 rows and pages of 20: after two pages loadedCount is 40, so page 3 is
        // requested. After that it is 45, so no further request is made.
        if (loadedCount < totalRows) {
            presenter.loadWithdraws();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 处理提现项点击事件
     *
     * @param data 提现数据
     */
    private void onWithdrawClick(Withdraw data) {
        this.selectedWithdraw = data;
        presenter.loadWallet();
    }

    /**
     * 显示提现对话框
     *
     * @param wallet 钱包数据
     */
    @Override
    public void showWithdrawDialog(Wallet wallet) {
        ReWithdrawDialog dialog = new ReWithdrawDialog(
                this,
                selectedWithdraw,
                wallet,
                new ReWithdrawDialog.ReWithdrawListener() {
                    @Override
                    public void onConfirm() {
                        presenter.sendCode();
                    }
                }
        );
        dialog.show();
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
     * 通知数据变化
     */
    private void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置提现列表数据
     *
     * @param data 提现列表数据
     */
    private void setWithdraws(List<Withdraw> data) {
        binding.refreshLayout.finishRefresh();
        adapter.setList(data);
        loadedCount = data.size();
    }

    /**
     * 显示提现数据列表
     *
     * @param data 提现数据
     */
    @Override
    public void showWithdraws(ListData<Withdraw> data) {
        // pageNo and totalRows come from the response, so later page requests continue from the
        // page the server reports.
        pageNo = data.getPageNo();
        totalRows = data.getRowsCount();
        List<Withdraw> list = data.getList();
        // The server's page number 1 marks a fresh list. An empty first page passes
        // R.layout.layout_empty2 to the adapter.
        if (pageNo == 1) {
            withdraws.clear();
            setWithdraws(list);
            if (list.size() <= 0) {
                adapter.setEmptyView(R.layout.layout_empty2);
            }
        } else {
            appendWithdraws(list);
        }
        withdraws.addAll(list);
        notifyDataChanged();
    }

    /**
     * 完成刷新/加载数据
     */
    @Override
    public void finishRefreshing() {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 获取账户类型
     *
     * @return 账户类型
     */
    @Override
    public String getAccountType() {
        return selectedWithdraw.getAccountType();
    }

    /**
     * 获取提现记录ID
     *
     * @return 提现记录ID
     */
    @Override
    public String getWithdrawId() {
        return selectedWithdraw.getWithdrawId();
    }

    /**
     * 获取下一页页码
     *
     * @return 下一页页码
     */
    @Override
    public int getNextPage() {
        // Example: after showing page 2 this returns 3, and after a refresh it returns 1.
        return pageNo + 1;
    }

    /**
     * 获取页面大小
     *
     * @return 页面大小
     */
    @Override
    public int getPageSize() {
        // Every page request asks for 20 rows.
        return 20;
    }

    /**
     * 获取选中的月份
     *
     * @return 选中的月份
     */
    @Override
    public String getSelectedMonth() {
        // Null means all months. The picker's "全部" choice sets it back to null.
        return selectedMonth;
    }

    @Override
    public void showEmptyView() {
        // Acts only on the first page, so rows already loaded from earlier pages stay visible.
        if (pageNo == 0) {
            binding.refreshLayout.finishRefresh();
            adapter.setEmptyView(R.layout.layout_empty);
        }
    }

    /**
     * 显示总金额
     *
     * @param amount 总金额
     */
    @Override
    public void showTotalAmount(String amount) {
        binding.titleView.setText(MaskUtils.formatAmount(amount) + "元");
    }

    /**
     * Both picker choices update the label and selectedMonth before calling loadWithdrawStatus, so
     * the reload uses the new filter. The picker always opens on the current month, within 1900-01
     * up to the current month.
     */
    public void showMonthPicker() {
        SimpleDateFormat format= new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        String endMonth = format.format(new Date());
        DateDialog dialog = new DateDialog(
                this,
                new DateDialog.DateChooseListener() {
                    @Override
                    public void onDateChosen(String dateStr) {
                        binding.footerView.setText(dateStr);
                        selectedMonth = dateStr;
                        presenter.loadWithdrawStatus();
                        binding.refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onDayChosen() {
                        selectedMonth = null;
                        binding.footerView.setText("全部");
                        presenter.loadWithdrawStatus();
                        binding.refreshLayout.autoRefresh();
                    }
                },
                "1900-01",
                endMonth
        );
        dialog.setSelectedDate(endMonth);
        dialog.show();
    }

    @Override
    public void onWalletEmpty() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this).setDrawable(R.drawable.shape_gradient).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initListeners();
        initRecyclerView();
        initPresenter();
    }

    @Override
    protected void onStart() {
        // Runs every time the screen becomes visible again, so the status is reloaded with the
        // current month filter.
        super.onStart();
        presenter.loadWithdrawStatus();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void hideLoading() {

    }


}
