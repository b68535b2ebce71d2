/*
 * Lists back-transfer records page by page and lets the user revoke one. Pull-to-refresh resets
 * pageNo and reloads. Pull-up loads the next page while fewer rows are loaded than the server
 * reports, and showTransfers replaces or appends the adapter data depending on the page number
 * returned. Revoking goes through a confirm dialog that stores the row position for the presenter.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.adapter.BackTransferAdapter;
import app.workbench.view.TransferListView;
import app.binding.RefreshRecyclerBinding;
import app.ui.DividerDecoration;
import app.dialog.MessageDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.workbench.presenter.TransferListPresenter;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.widget.ToastHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

@Route(path = "/jst/org/backtransferrecord")
public class BackTransferRecordActivity extends BaseActivity implements
        TransferListView {

    private BackTransferAdapter adapter;
    /**
     * Total row count reported by the server with the latest page.
     */
    private int totalRows;
    /**
     * Rows loaded so far. It is reset on page 1, grows on later pages, and is compared with
     * totalRows to decide whether more pages exist. Each instance of this activity keeps its
     * own.
     */
    private int totalCount = 0;
    /**
     * Last page number; 0 means the next request asks for page 1.
     */
    private int pageNo = 0;
    private TransferListPresenter presenter;
    private RefreshRecyclerBinding binding;
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 注入 @Autowired 参数
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initTitleBar();
        initRefresh();
        initPresenter();
    }

    private void initTitleBar() {
        binding.header.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        binding.actionButton.setOnClickListener(BackTransferRecordActivity::openBackTransfer);
    }

    private void initRefresh() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));   // 底部“上拉加载”
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next getPageSize call return 1, so a refresh always
                // starts from the first page.
                pageNo = 0;
                presenter.loadTransferRecords();
            }
        });

        // ===== 上拉加载 =====
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with 20 rows per page and totalRows 45: after two pages totalCount is
                // 40, so a third request is made. After that page totalCount is 45 and loading
                // stops.
                if (totalCount < totalRows) {
                    // 还有下一页
                    presenter.loadTransferRecords();
                } else {
                    // 已经全部加载完了，告诉刷新控件：不能再加载
                    binding.refreshLayout.setNoMoreData(true);
                }
            }
        });

        // A row click reports its adapter position, which goes to the confirm dialog.
        adapter = new BackTransferAdapter(position -> confirmCancel(position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // 给 RecyclerView 自己加分割线
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.divider_record))
                .setDividerHeight(R.dimen.divider_height_record)
                .build();
        binding.recyclerView.addItemDecoration(divider);
    }

    private void initPresenter() {
        presenter = new TransferListPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.refreshLayout.autoRefresh();
    }

    private void confirmCancel(int position) {
        new MessageDialog(
                this,
                R.style.message_dialog,
                "确认撤销回拨？",
                1,
                (dialog, isConfirmed) -> {
                    if (isConfirmed) {
                        // The position is stored before cancelTransfer is called, because the
                        // presenter reads it back through getTransferStatus.
                        this.selectedPosition = position;
                        presenter.cancelTransfer();
                    }
                    // The dialog closes whether or not the user confirmed.
                    dialog.dismiss();
                }
        ).setCancelText("取消").setConfirmText("撤销回拨").show();
    }

    private static void openBackTransfer(View v) {
        ARouter.getInstance().build("/jst/org/backtransfer").navigation();
    }

    @Override
    public void showTransfers(ListData<TransferRecord> data) {
        // pageNo is taken from the response, not the request, so later getPageSize calls continue
        // from the page actually returned.
        pageNo = data.getPageNo();
        totalRows = data.getRowsCount();

        List<TransferRecord> records = data.getList();
        // Page 1 replaces the list and resets totalCount; any other page is appended.
        if (pageNo == 1) {
            setRecords(records);
            if (records.size() <= 0) adapter.setEmptyView(R.layout.layout_state_empty);
        } else {
            appendRecords(records);
        }

        refreshAdapter();
    }

    @Override
    public void showEmpty() {
        // An empty result changes the view only for the first page. An empty later page leaves the
        // loaded rows in place.
        if (pageNo == 1) {
            binding.refreshLayout.finishRefresh();
            adapter.setEmptyView(R.layout.layout_state_retry);
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public int getPageIndex() {
        return 20; // 每页 20 条
    }

    @Override
    public int getTransferStatus() {
        return selectedPosition;
    }

    @Override
    public void showTransferError() {
        ToastHelper.makeText(this, "操作失败", false).show();
    }

    @Override
    public void hideTransferList() {
        ToastHelper.makeText(this, "操作成功", true).show();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int getPageSize() {
        // Pre-increments pageNo, so each call both advances and returns the next page number; for
        // example, after pageNo 2 it returns 3.
        return ++pageNo;
    }

    private void setRecords(List<TransferRecord> records) {
        binding.refreshLayout.finishRefresh();
        adapter.setList(records);
        // totalCount restarts from this page's size, for example 20 for a full first page.
        totalCount = records.size();
    }

    private void appendRecords(List<TransferRecord> records) {
        binding.refreshLayout.finishLoadMore();
        adapter.addData(records);
        // totalCount grows by the page size so the load-more check counts every loaded row.
        totalCount += records.size();
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }
}
