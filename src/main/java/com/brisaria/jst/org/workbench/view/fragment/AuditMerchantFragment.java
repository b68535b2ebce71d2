/*
 * Shows one tab of audited merchants as a paged list with pull-to-refresh and load-more, filtered
 * by a status code chosen from the "position" argument. The fragment hands itself to a
 * MerchantListPresenter as its MerchantListView. pageSize, nextPage, getStatusCode and
 * getSearchKeyword expose the query values, and onDataLoaded or onLoadError take the outcome. A
 * pull-refresh or reGetData resets pageNo to 0, so the next nextPage gives 1 and that result
 * replaces the list; any other page is appended. Each result also updates the tab count on the
 * hosting AuditMerchantActivity.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.brisaria.jst.org.core.vary.VaryViewHelper;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.mvp.presenter.MerchantListPresenter;
import com.brisaria.jst.org.workbench.model.bean.Audit;
import com.brisaria.jst.org.workbench.view.activity.AuditMerchantActivity;
import com.brisaria.jst.org.workbench.view.adapter.AuditMerchantAdapter;
import com.brisaria.jst.org.workbench.view.fragment.contract.MerchantListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核商户列表
 */

public class AuditMerchantFragment extends BaseFragment implements MerchantListView {

    LRecyclerView auditmerchantLrev;
    Unbinder unbinder;
    private List<Audit> audits = new ArrayList<>();
    private VaryViewHelper varyViewHelper;
    /**
     * Starts at 0 and is pre-incremented by nextPage, then overwritten by the page number carried
     * in each response.
     */
    private int pageNo = 0; //页码
    private String searchKeyword;
    private MerchantListPresenter presenter;
    private AuditMerchantAdapter adapter;
    private LRecyclerViewAdapter lRecyclerAdapter;
    private int position;  //代表当前fragment
    private int totalRows; //总条数
    /**
     * Held per instance, so each tab keeps its own count. replaceAudits sets it,
     * appendAudits adds to it, and onLoadMore compares it with totalRows.
     */
    private int loadedCount; //在adapter里存储的已经加载的条数

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an arguments bundle. A missing "position" key reads as 0, which getStatusCode maps
        // to "F".
        position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493036, null, false);
        // Must run before setupRecyclerView, which dereferences auditmerchantLrev; that field
        // stays null until the bind fills it.
        unbinder = ButterKnife.bind(this, view);
        initVaryViewHelper();
        setupRecyclerView();
        initPresenter();
        return view;
    }

    private void setupRecyclerView() {
        adapter = new AuditMerchantAdapter(getContext(), position);
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        auditmerchantLrev.setLayoutManager(new LinearLayoutManager(getContext()));
        auditmerchantLrev.setAdapter(lRecyclerAdapter);
        auditmerchantLrev.setLoadingMoreProgressStyle(22);

        auditmerchantLrev.setPullRefreshEnabled(true);
        auditmerchantLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 0;
                presenter.loadData();
            }
        });

        auditmerchantLrev.setLoadMoreEnabled(true);
        auditmerchantLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalRows 45 and pages of 20, loadedCount is 40 after two pages,
                // so a third load runs. After it, loadedCount is 45, which is not below 45, so
                // no-more is shown.
                if (loadedCount < totalRows) {
                    presenter.loadData();
                } else {
                    auditmerchantLrev.setNoMore(true);
                }
            }
        });
        auditmerchantLrev.b(2131099713, 2131099741, 2131099905);
        auditmerchantLrev.a(2131099713, 2131099741, 2131099905);
        auditmerchantLrev.a("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }

    private void initPresenter() {
        presenter = new MerchantListPresenter(this);
    }

    private void initVaryViewHelper() {
        varyViewHelper = new VaryViewHelper.Builder().build(this);
    }

    private void refreshAdapter() {
        lRecyclerAdapter.notifyDataSetChanged();
    }

    //adapter设置追加数据
    private void appendAudits(List<Audit> newAudits) {
        adapter.addData(newAudits);
        loadedCount += newAudits.size();
    }

    //adapter设置替换全部数据
    private void replaceAudits(List<Audit> newAudits) {
        adapter.setData(newAudits);
        loadedCount = newAudits.size();
    }

    @Override
    public void onLoadError() {
        // Only a failed first page shows the error view; a failed later page leaves the rows
        // already shown in place.
        if (pageNo == 1) {
            varyViewHelper.showErrorView();
        } else if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public int pageSize() {
        return 20;
    }

    @Override
    public String getStatusCode() {
        String statusCode;
        // Maps the tab: 1 gives "ING", 2 gives "S", and any other position, including 0, gives
        // "F".
        switch (position) {
            case 1:
                statusCode = "ING";
                break;
            case 2:
                statusCode = "S";
                break;
            default:
                statusCode = "F";
        }
        return statusCode;
    }

    @Override
    public int nextPage() {
        return ++pageNo;
    }

    @Override
    public void onDataLoaded(ListData<Audit> listData) {
        // The page number reported by the response, not the one requested, picks replace or append
        // below.
        this.pageNo = listData.getPageNo();
        this.totalRows = listData.getRowsCount();
        //审核类型TAB标签适配数量
        ((AuditMerchantActivity) getActivity()).updateTabCount(position,totalRows);
        List<Audit> newAndits = listData.getList();
        if (pageNo == 1) {
            audits.clear();
            if (newAndits.size() <= 0) {
                varyViewHelper.showEmptyView();
            } else {
                varyViewHelper.showDataView();
                replaceAudits(newAndits);
            }
        } else {
            // Appends even an empty page, in which case loadedCount is unchanged.
            appendAudits(newAndits);
        }
        audits.addAll(newAndits);
        auditmerchantLrev.a(20);
        refreshAdapter();
    }

    @Override
    public View getVaryView() {
        return auditmerchantLrev;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        auditmerchantLrev.c();
    }

    @Override
    public void reGetData() {
        this.pageNo = 0;
        presenter.loadData();
    }

    @Override
    public String getSearchKeyword() {
        return searchKeyword == null || "".equals(searchKeyword) ? null : searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        // The keyword may be set while no view exists, before onCreateView or after onDestroyView
        // has nulled the field. It is still stored for the next load.
        if (auditmerchantLrev != null) {
            auditmerchantLrev.c();
        }
    }
}
