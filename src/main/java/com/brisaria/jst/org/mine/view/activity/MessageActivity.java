/*
 * Lists notices page by page in a pull-to-refresh list, with a popup that filters by type. The
 * view contract exposes nextPage, getPageSize, getFilterType and getAppType2 to the presenter, and
 * results return through onNoticesLoaded or showEmpty. pageNo is the shared cursor. A refresh
 * resets it to 0 so the next page requested is 1; a page-1 result replaces the list, and a later
 * page is appended. An empty later page rolls the cursor back by one. loadedCount against
 * totalCount decides whether load-more fetches or shows the no-more-data footer.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.mine.model.bean.Notice;

import app.binding.RefreshListTextBinding;

import app.ui2.StatusBarHelper;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import contract.NoticeListView;

import adapter.NoticeAdapter;

import popup.FilterPopup;

import presenter.NoticeListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jst/org/massage")
public class MessageActivity extends BaseActivity implements NoticeListView {
    private RefreshListTextBinding binding;
    /**
     * Mirrors the adapter's rows: it is cleared on a page-1 result and extended by every result.
     */
    private List<Notice>         notices = new ArrayList<>();
    /**
     * Rows loaded so far. With 45 total and 20 per page, loads of 20, 20 and 5 reach 45, and the
     * next load-more sets no more data instead of fetching.
     */
    private int                  loadedCount;
    private int                  totalCount;
    private NoticeAdapter        adapter;
    private NoticeListPresenter  presenter;

    /**
     * The last page number confirmed by a result. nextPage increments it before each request.
     */
    private int pageNo = 0;

    private FilterPopup filterPopup;

    /**
     * Holds 0, 1 or 2 as chosen in the popup; getFilterType maps it to the request value.
     */
    private int filterType = 0;

    private void appendNotices(List<Notice> newNotices) {
        binding.refreshLayout.finishLoadMore();
        adapter.addData(newNotices);
        loadedCount += newNotices.size();
    }

    private void initRefresh() {

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes nextPage return 1, so a refresh always starts from the
                // first page.
                pageNo = 0;
                presenter.fetchNoticeList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (loadedCount < totalCount) {
                    // 加载更多消息
                    presenter.fetchNoticeList();
                } else {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }
        });
        adapter = new NoticeAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Starts the first load. This needs the presenter, so onCreate runs initPresenter before
        // initRefresh.
        binding.refreshLayout.autoRefresh();
    }

    private void initPresenter() {
        presenter = new NoticeListPresenter(this);
    }

    private void bindListeners() {
        binding.header.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        filterPopup = new FilterPopup(this, new FilterPopup.OnFilterSelectedListener() {
            @Override
            public void onSelected(int type) {
                // Each choice stores the type, relabels emptyText and triggers a refresh, so the
                // list restarts at page 1 with the new filter.
                filterType = type;
                switch (type) {
                    case 0:
                        binding.emptyText.setText("全部");
                        break;
                    case 1:
                        binding.emptyText.setText("即头条");
                        break;
                    case 2:
                        binding.emptyText.setText("系统消息");
                        break;
                }
                binding.refreshLayout.autoRefresh();
            }
        });

        binding.contentLayout.setOnClickListener(this::onFilterClick);
    }

    private void onFilterClick(View v) {
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            filterPopup.show(v);
        }
    }


    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    private void resetNotices(List<Notice> newNotices) {
        binding.refreshLayout.finishRefresh();
        adapter.replaceData(newNotices);
        loadedCount = newNotices.size();
    }

    @Override
    public void showEmpty() {
        // An empty page-1 result ends the refresh and shows the empty layout. An empty later page
        // ends load-more and steps pageNo back, for example from 3 to 2, so the next load-more
        // asks for page 3 again.
        if (pageNo == 1) {
            binding.refreshLayout.finishRefresh();
            adapter.setEmptyView(R.layout.list_item_empty);
        } else {
            binding.refreshLayout.finishLoadMore();
            pageNo--;
        }
    }

    @Override
    public void onNoticesLoaded(ListData<Notice> result) {
        // pageNo is taken from the result rather than from the requested value.
        pageNo = result.getPageNo();
        totalCount = result.getRowsCount();
        List<Notice> newNotices = result.getList();
        if (pageNo == 1) {
            notices.clear();
            resetNotices(newNotices);
            // A first page with no rows shows the no-more layout instead of a blank list.
            if (newNotices.size() <= 0) {
                adapter.setEmptyView(R.layout.list_item_no_more);
            }
        } else {
            appendNotices(newNotices);
        }
        notices.addAll(newNotices);
        refreshAdapter();
    }

    @Override
    public int nextPage() {
        return ++pageNo;
    }

    @Override
    public int getPageSize() {
        // Fixed at 20 rows per request.
        return 20;
    }

    @Override
    public String getAppType2() {
        // A user whose app type is "SALES" gets "SALES_APP"; any other value, including null, gets
        // "AGENT_APP".
        return "SALES".equals(UserUtils.loadObject(new User()).getAppType()) ? "SALES_APP" : "AGENT_APP";
    }

    /**
     * 0表示全部，1表示即头条，2表示系统消息
     * @return 消息类型
     */
    @Override
    public String getFilterType() {
        // 0 sends null, and any value other than 0 or 1 falls through to "2".
        switch (filterType) {
            case 0:
                return null;
            case 1:
                return "1";
            case 2:
            default:
                return "2";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 设置状态栏
        StatusBarHelper.create(this)
                .setDrawable( R.drawable.background_titlebar)
                .apply();
        
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        bindListeners();
        initPresenter();
        // initRefresh comes last because its autoRefresh needs both the presenter and the filter
        // popup's state already set up.
        initRefresh();
    }
}
