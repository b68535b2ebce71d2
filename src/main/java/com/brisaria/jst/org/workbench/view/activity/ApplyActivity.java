/*
 * Shows a paged list of Apply records with pull-to-refresh, load-more and a keyword search, acting
 * as the view side of ApplyPresenter. Any refresh sets pageNo to 0 and asks the presenter to load.
 * A refresh can be pulled, started at creation or triggered by a search. Load-more asks again only
 * while loadedCount is below totalRows. Through the ApplyListView contract, getPageSize supplies
 * the next page number and getApplyStatus the keyword. Results come back through showApplies,
 * which replaces the list on page 1 and appends otherwise, or through onLoadMoreDone.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.ApplyAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Apply;

import app.workbench.view.ApplyListView;

import app.binding.RefreshSearchBinding;

import app.ui.DividerDecoration;

import app.workbench.presenter.ApplyPresenter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.ui2.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jst/org/apply")
public class ApplyActivity extends BaseActivity implements ApplyListView {
    private RefreshSearchBinding binding;
    private List<Apply> applyList;
    private ApplyAdapter applyAdapter;
    private ApplyPresenter presenter;
    /**
     * Page number of the last page shown. 0 means nothing has arrived since the last refresh:
     * getPageSize turns it into a request for page 1, and onLoadMoreDone treats it as a failed
     * refresh.
     */
    private int pageNo = 0;
    /**
     * Total row count reported with the last page; load-more compares loadedCount against it.
     */
    private int totalRows;
    /**
     * Search text handed out by getApplyStatus. It is null until the first search and is kept
     * across refreshes until the next search.
     */
    private String keyword;

    /**
     * Rows held by the adapter, set by resetApplies and grown by appendApplies. Being static, it
     * is one counter shared by every instance of this class.
     */
    static private int loadedCount = 0;

    /**
     * Closes the load-more footer, adds the page's rows to the adapter and grows loadedCount by
     * their number.
     */
    private void appendApplies(List<Apply> items) {
        binding.smartRefreshLayout.finishLoadMore();
        applyAdapter.addData(items);
        loadedCount += items.size();
    }
    private void initRefreshLayout() {
        applyList = new ArrayList<>();
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting here makes getPageSize ask for page 1 and lets onLoadMoreDone know
                // that no page has arrived yet.
                pageNo = 0;

                presenter.loadApplies();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalRows 45 and pages of 20, 20 and 5 rows, loadedCount goes 20,
                // 40, 45. The fourth load-more finds 45 not below 45 and marks the footer as
                // having no more data.
                if (loadedCount < totalRows) {
                    presenter.loadApplies();
                } else {
                    binding.smartRefreshLayout.setNoMoreData(true);
                }
            }
        });

        applyAdapter = new ApplyAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(applyAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this).setColor(getResources().getColor(R.color.grayHairlineColor)).setDividerHeight(R.dimen.hairlineHeight).build();
        binding.recyclerView.addItemDecoration(divider);

        // Starts the first load, which needs presenter to exist; onCreate therefore calls
        // initPresenter before this method.
        binding.smartRefreshLayout.autoRefresh();
    }
    private void initPresenter() {
        presenter = new ApplyPresenter(this);
    }
    private void initListeners() {
        binding.headView.setLeftClickListener(this::onBackClicked).build();
        binding.tvKey.setOnClickListener(this::onSearchClicked);
        binding.etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard search action is consumed; any other action returns false and
                // falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) binding.etKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.etKey.getWindowToken(), 0);

                    // The search goes through autoRefresh so that the same onRefresh path resets
                    // pageNo before loading with the new keyword.
                    keyword = binding.etKey.getText().toString();
                    binding.smartRefreshLayout.autoRefresh();

                    handled = true;
                }
                return handled;
            }
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSearchClicked(View v) {
        keyword = binding.etKey.getText().toString();
        binding.smartRefreshLayout.autoRefresh();
    }
    private void refreshAdapter() {
        applyAdapter.notifyDataSetChanged();
    }

    private void resetApplies(List<Apply> items) {
        binding.smartRefreshLayout.finishRefresh();
        applyAdapter.setList(items);
        loadedCount = items.size();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RefreshSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this).setDrawable(R.drawable.title_bar_bg).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initListeners();
        initPresenter();
        initRefreshLayout();

    }
    // presentor callback
    @Override
    public void showApplies(ListData<Apply> listData) {
        // pageNo is taken from the response rather than counted locally, so the next getPageSize
        // follows what actually arrived.
        pageNo = listData.getPageNo();
        totalRows = listData.getRowsCount();
        List<Apply> newList = listData.getList();
        // Page 1 starts a new list: applyList and the adapter contents are replaced and
        // loadedCount is reset. An empty first page shows the empty layout.
        if (pageNo == 1) {
            applyList.clear();
            resetApplies(newList);
            if (newList.size() <= 0) {
                // empty list layout
                applyAdapter.setEmptyView(R.layout.layout_state_empty);
            }
        } else {
            appendApplies(newList);
        }

        // applyList gathers every row shown since it was cleared by the last page 1.
        applyList.addAll(newList);
        refreshAdapter();
    }


    @Override
    public int getPageIndex() {
        // Answers the ApplyListView page-index query with a constant 20.
        return 20;
    }

    @Override
    public String getApplyStatus() {
        return keyword;
    }

    /**
     * 返回下一次请求的页码
     */
    @Override
    public int getPageSize() {
        // Example: right after a refresh pageNo is 0, so page 1 is requested; after page 2 is
        // shown, page 3 is requested.
        return pageNo + 1;
    }

    @Override
    public void onLoadMoreDone() {
        // If pageNo is still 0, nothing has arrived since the refresh began, so the refresh ends
        // and the retry layout is shown. Otherwise only the load-more footer is closed.
        if (pageNo == 0) {
            binding.smartRefreshLayout.finishRefresh();
            // error layout
            applyAdapter.setEmptyView(R.layout.layout_state_retry);
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }
}
