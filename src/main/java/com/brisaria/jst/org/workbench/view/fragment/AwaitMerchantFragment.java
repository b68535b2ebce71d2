/*
 * Shows merchants awaiting audit as a paged list with pull-to-refresh and load-more, always
 * requesting status "W". The fragment hands itself to a MerchantListPresenter as its
 * MerchantListView. pageSize, nextPage, getStatusCode and getSearchKeyword expose the query
 * values, and onDataLoaded or onLoadError take the outcome. Refresh and reGetData reset pageNo to
 * 0 so the next request is page 1, whose rows replace the list, while later pages append. Every
 * result writes the total into tab 0 of the hosting AuditMerchantActivity.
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
import com.brisaria.jst.org.workbench.view.adapter.AwaitMerchantAdapter;
import com.brisaria.jst.org.workbench.view.fragment.contract.MerchantListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待审核商户列表
 */

public class AwaitMerchantFragment extends BaseFragment implements MerchantListView {

    LRecyclerView awaitmerchantLrev;
    Unbinder unbinder;
    private MerchantListPresenter presenter;
    private int pageNo = 0; //页码，初始为0
    private String searchKeyword;
    private AwaitMerchantAdapter adapter; //列表adapter
    private VaryViewHelper varyViewHelper;
    private LRecyclerViewAdapter lRecyclerAdapter; //头尾标签包装，下拉刷新
    private List<Audit> audits = new ArrayList<>();
    private int totalRows; //总条数
    /**
     * Static, so one count is shared by all instances of this class. Page 1 sets it, later pages
     * add to it, and load-more stops once it reaches totalRows.
     */
    private static int loadedCount; //在adapter里存储的已经加载的条数

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493037, null, false);
        // Must come before setupRecyclerView, which dereferences awaitmerchantLrev.
        unbinder = ButterKnife.bind(this, view);
        initVaryViewHelper();
        setupRecyclerView();
        initPresenter();
        return view;
    }

    private void setupRecyclerView() {
        adapter = new AwaitMerchantAdapter(getContext());
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        awaitmerchantLrev.setLayoutManager(new LinearLayoutManager(getContext()));
        awaitmerchantLrev.setAdapter(lRecyclerAdapter);
        awaitmerchantLrev.setLoadingMoreProgressStyle(22);

        awaitmerchantLrev.setPullRefreshEnabled(true);
        awaitmerchantLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With pageNo at 0, nextPage returns 1, so the response takes the replace branch
                // of onDataLoaded.
                pageNo=0;
                presenter.loadData();
            }
        });

        awaitmerchantLrev.setLoadMoreEnabled(true);
        awaitmerchantLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: totalRows 25 with pages of 20 gives a loadedCount of 20 after the first
                // page, so one more load runs. After it, loadedCount is 25 and no-more is shown.
                if (loadedCount < totalRows) {
                    presenter.loadData();
                } else {
                    awaitmerchantLrev.setNoMore(true);
                }
            }
        });
        awaitmerchantLrev.b(2131099713, 2131099741, 2131099905);
        awaitmerchantLrev.a(2131099713, 2131099741, 2131099905);
        awaitmerchantLrev.a("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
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
        // An error on any page after the first keeps the current rows on screen.
        if (pageNo == 1) {
            varyViewHelper.showErrorView();
        }
        pageNo--;
    }

    @Override
    public int pageSize() {
        return 20;
    }

    @Override
    public String getStatusCode() {
        return "W";
    }
    @Override
    public int nextPage() {
        // Pre-increment, so from 0 it returns 1, and the stored page number moves with it.
        return ++pageNo;
    }

    @Override
    public void onDataLoaded(ListData<Audit> listData) {
        // The response's page number, not the requested one, decides replace or append.
        this.pageNo = listData.getPageNo();
        this.totalRows = listData.getRowsCount();
        //审核类型TAB标签适配未审数量
        ((AuditMerchantActivity) getActivity()).updateTabCount(0,totalRows);
        List<Audit> newAndits = listData.getList();
        if (pageNo == 1) {
            audits.clear();
            if (newAndits.size() <= 0) {
                varyViewHelper.showEmptyView();
                replaceAudits(newAndits);
            } else {
                varyViewHelper.showDataView();
                replaceAudits(newAndits);
            }
        } else {
            appendAudits(newAndits);
        }
        // audits is cleared only on page 1 and then collects every list delivered.
        audits.addAll(newAndits);
        awaitmerchantLrev.a(20);
        refreshAdapter();
    }

    @Override
    public View getVaryView() {
        return awaitmerchantLrev;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        awaitmerchantLrev.c();
    }

    @Override
    public void reGetData() {
        this.pageNo = 0;
        presenter.loadData();
    }

    @Override
    public String getSearchKeyword() {
        // Both null and the empty string come back as null.
        return searchKeyword == null || "".equals(searchKeyword) ? null : searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        // Touches awaitmerchantLrev directly, so call this only between onCreateView and
        // onDestroyView; outside that window the field is null.
        awaitmerchantLrev.c();
    }
}
