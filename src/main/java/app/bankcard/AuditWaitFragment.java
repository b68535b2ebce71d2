/*
 * Lists records for the fixed status "W" as a pull-to-refresh list fetched 20 rows at a time.
 * Pull-down and load-more call AuditPresenter.loadAudits. The fragment answers the AuditListView
 * queries for status, keyword, page size and next page, then takes the result in onAuditListLoaded
 * or onLoadError. A refresh zeroes pageNo, load-more runs only while loadedCount is under
 * totalRows, and each response overwrites pageNo and totalRows before its rows are shown. The
 * count always goes to tab 0 of the host.
 */
package app.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Audit;
import com.brisaria.jst.org.workbench.view.activity.AuditMerchantActivity;

import app.binding.RefreshListBinding5;
import app.ui.DividerDecoration;
import app.ui.adapter.UnfinishedAdapter;
import app.view.AuditListView;
import app.workbench.presenter.AuditPresenter;

import java.util.ArrayList;
import java.util.List;

public class AuditWaitFragment extends BaseFragment implements AuditListView {

    private RefreshListBinding5 binding;
    private UnfinishedAdapter adapter;
    private AuditPresenter presenter;
    /**
     * Stays 0 until the first response arrives; after that it holds the server's page number.
     */
    private int pageNo = 0;
    /**
     * Rows added to the adapter since the last first page; setFirstPage resets it and appendPage
     * grows it.
     */
    private int loadedCount;
    private int totalRows;
    private List<Audit> auditList = new ArrayList<>();
    private String searchKeyword;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefreshListBinding5.inflate(inflater, container, false);
        initEmptyState();
        initView();
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes on each start, so the list reloads from page 1 whenever the fragment becomes
        // visible.
        binding.refreshLayout.autoRefresh();
    }

    private void initView() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes nextPage produce 1 for this request.
                pageNo = 0;
                presenter.loadAudits();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once every reported row is loaded, the footer shows no more data instead of
                // sending a request; a totalRows of 0 stops at once.
                if (loadedCount < totalRows) {
                    presenter.loadAudits();
                } else {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }
        });
        adapter = new UnfinishedAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // 添加分割线
        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setColor(getResources().getColor(R.color.color_F5F5F5))
                .setDividerHeight(R.dimen.width_12).build();
        binding.recyclerView.addItemDecoration(divider);
    }

    private void initEmptyState() {
    }

    private void initPresenter() {
        presenter = new AuditPresenter(this);
    }

    private void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the adapter's contents, so the row count restarts from this page's size.
     */
    private void setFirstPage(List<Audit> audits) {
        binding.refreshLayout.finishRefresh();//完全刷新完成
        adapter.setList(audits);
        loadedCount = audits.size();
    }

    private void appendPage(List<Audit> audits) {
        binding.refreshLayout.finishLoadMore();//完全加载完成
        adapter.addData(audits);
        loadedCount += audits.size();
    }

    @Override
    public void onAuditListLoaded(ListData<Audit> listData) {
        pageNo = listData.getPageNo();
        totalRows = listData.getRowsCount();
        // 更新 tab 计数
        ((AuditMerchantActivity) getActivity()).updateTabCount(0, totalRows);
        List<Audit> audits = listData.getList();
        // Page 1 replaces the list and may show the empty layout; any later page is appended.
        if (pageNo == 1) {
            auditList.clear();
            // 第一页
            setFirstPage(audits);
            if (audits.size()<=0){
                adapter.setEmptyView(R.layout.layout_empty_deal_view);
            }
        } else {
            // 追加到新的分页
            appendPage(audits);
        }
        auditList.addAll(audits);
        notifyAdapter();
    }

    @Override
    public void onLoadError() {
        // A first-page failure shows the error layout; a later failure marks the footer as failed
        // and rolls pageNo back, so a retry asks for the same page.
        if (pageNo == 1) {
            binding.refreshLayout.finishRefresh();
            adapter.setEmptyView(R.layout.layout_error_deal_view);
        } else {
            binding.refreshLayout.finishLoadMore(false);
            pageNo--;
        }
    }

    public void setSearchKeyword(String keyword) {
        searchKeyword = keyword;
        // Needs onCreateView to have run, since binding is dereferenced directly.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public String getStatusCode() {
        return "W";
    }

    @Override
    public String getSearchKeyword() {
        // Null and empty both come back as null.
        if (searchKeyword == null || "".equals(searchKeyword)) {
            return null;
        }
        return searchKeyword;
    }

    @Override
    public int getPageSize() {
        return 20;
    }

    @Override
    public int nextPage() {
        // Returns the incremented value, so 0 becomes 1 on the first request after a refresh.
        return ++pageNo;
    }

}
