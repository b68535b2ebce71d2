/*
 * Lists merchants page by page with pull-to-refresh and load-more, filtered by either a search
 * keyword or a date range and sorted ascending or descending. Every change of filter or sort calls
 * autoRefresh, whose listener resets pageNo to 0 and asks MerchantPresenter to load. The presenter
 * reads the criteria back through the getters here and delivers results to showMerchants or
 * showMerchantEmpty. Setting a keyword or a date range clears the other and resets the sort to
 * "desc".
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

import app.ui2.StatusBarHelper;

import app.binding.SearchListBinding2;

import insets.InsetsHelper;

import app.ui.DividerDecoration;

import app.ui.adapter.MerchantAdapter;

import app.workbench.presenter.MerchantPresenter;

import app.workbench.view.MerchantListView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import app.dialog.DateRangePicker;
import com.brisaria.jst.org.workbench.model.bean.Merchant;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Route(path = "/jst/org/merchant")
public class MerchantActivity extends BaseActivity implements MerchantListView {
    /**
     * Rows currently shown, compared with totalRows to decide whether load-more may request
     * another page. Each instance of this activity keeps its own count.
     */
    private int totalCount;
    private MerchantAdapter adapter;
    private SearchListBinding2 binding;
    private String keyword;
    private List<Merchant> merchants = new ArrayList<>();
    private MerchantPresenter presenter;
    private int totalRows;
    /**
     * Last page number requested or received. It is set to 0 on refresh, so the next nextPageNo
     * call returns 1.
     */
    private int pageNo = 0;
    @Autowired(name = "start")
    public String startDate;
    @Autowired(name = "end")
    public String endDate;
    private String sortOrder = "desc";

    private void appendMerchants(List<Merchant> merchants) {
        binding.refreshLayout.finishLoadMore();
        adapter.addData(merchants);
        // Grows by the size of each appended page; for example, after two pages of 20 it is 40.
        totalCount += merchants.size();
    }

    private void initRefresh() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 0;
                presenter.loadMerchants();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalRows 45 and totalCount 40 another page is loaded. Once
                // totalCount reaches 45, the footer is marked as having no more data instead.
                if (totalCount < totalRows) {
                    presenter.loadMerchants();
                } else {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }
        });

        adapter = new MerchantAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        DividerDecoration divider = new DividerDecoration
                .Builder(this)
                .setColor(getResources().getColor(R.color.divider_list))
                .setDividerHeight(R.dimen.divider_height_list2)
                .build();
        binding.recycler.addItemDecoration(divider);
        // Triggers the first load only after listeners, adapter and presenter exist, which is why
        // initRefresh runs last in onCreate.
        binding.refreshLayout.autoRefresh();
    }

    private void initPresenter() {
        this.presenter = new MerchantPresenter(this);
    }

    private void initListeners() {
        binding.header.setOnBackClickListener(v -> onBackClick(v)).build();

        // The range label shows at start only when both injected dates are non-empty.
        if (startDate != null && !"".equals(startDate) && endDate != null && !"".equals(endDate)) {
            binding.panel2.setVisibility(View.VISIBLE);
            binding.label1.setVisibility(View.GONE);
            binding.label2.setText(startDate + "\n" + endDate);
        }
        // panel3 selected means descending, matching the initial sortOrder "desc"; toggleSort
        // reads this state to decide the next order.
        binding.panel3.setSelected(true);
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0); //强制隐藏键盘
                    // A search clears any date range and resets sortOrder to "desc" before
                    // reloading. An empty box becomes a null keyword through getKeyword.
                    keyword = binding.searchInput.getText().toString();

                    binding.panel2.setVisibility(View.GONE);
                    binding.label1.setVisibility(View.VISIBLE);
                    sortOrder = "desc";
                    binding.panel3.setSelected(true);
                    startDate = null;
                    endDate = null;
                    binding.refreshLayout.autoRefresh();
                    handled = true;
                }
                return handled;
            }
        });
        binding.panel1.setOnClickListener(v -> onDateClick(v));
        binding.panel3.setOnClickListener(v -> onSortClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onDateClick(View v) {
        showDatePicker();
    }

    private void onSortClick(View v) {
        toggleSort();
    }

    private void refreshList() {
        adapter.notifyDataSetChanged();
    }

    private void setMerchants(List<Merchant> merchants) {
        binding.refreshLayout.finishRefresh();
        adapter.setList(merchants);
        // A first page replaces the count rather than adding to it.
        totalCount = merchants.size();
    }

    @Override
    public String getSortOrder() {
        return sortOrder;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public void showMerchantEmpty() {
        // Only an empty first page stops the refresh indicator and shows the empty view; an empty
        // later page only stops the load-more indicator.
        if (pageNo == 1) {
            binding.refreshLayout.finishRefresh();
            adapter.setEmptyView(R.layout.layout_state_retry);
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public int nextPageNo() {
        // Advances before returning, so calls after a refresh yield 1, 2, 3 and so on.
        // showMerchants then overwrites pageNo with the page number actually received.
        pageNo = pageNo + 1;
        return pageNo;
    }

    @Override
    public void showMerchants(ListData<Merchant> data) {
        // Page 1 replaces the adapter's list and count, and any other page is appended. In both
        // cases this.merchants keeps its own copy of every row received.
        pageNo = data.getPageNo();
        totalRows = data.getRowsCount();
        List<Merchant> merchants = data.getList();
        if (pageNo == 1) {
            this.merchants.clear();
            setMerchants(merchants);
            if (merchants.size() <= 0) {
                adapter.setEmptyView(R.layout.layout_state_empty);
            }
        } else {
            appendMerchants(merchants);
        }
        this.merchants.addAll(merchants);
        refreshList();
    }

    public void showDatePicker() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Today's date is both the picker's upper bound and its preset end date.
        String endAt = format.format(new Date());
        DateRangePicker dateRangePicker = new DateRangePicker(this, new DateRangePicker.Callback() {
            @Override
            public void onRangeSelected(String startDate, String endDate) {
                binding.panel2.setVisibility(View.VISIBLE);
                binding.label1.setVisibility(View.GONE);
                binding.label2.setText(startDate + "\n" + endDate);
                MerchantActivity.this.startDate = startDate;
                MerchantActivity.this.endDate = endDate;
                sortOrder = "desc";
                binding.panel3.setSelected(true);
                keyword = null;
                // Choosing a range clears the keyword and resets the sort, so a range and a search
                // are not combined.
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onSingleSelected(String theDate) {
                onRangeSelected(theDate, theDate);
            }

            @Override
            public void reset() {
                binding.panel2.setVisibility(View.GONE);
                binding.label1.setVisibility(View.VISIBLE);
                keyword = null;
                sortOrder = "desc";
                binding.panel3.setSelected(true);
                startDate = null;
                endDate = null;
                binding.refreshLayout.autoRefresh();
            }
        }, "1900-01-01", endAt);
        dateRangePicker.setInitialDate(endAt);
        dateRangePicker.show();
    }

    public void toggleSort() {
        // Flips between desc (panel3 selected) and asc, keeps the current keyword or date range,
        // and reloads from page 1.
        if (binding.panel3.isSelected()) {
            binding.panel3.setSelected(false);
            sortOrder = "asc";
        } else {
            binding.panel3.setSelected(true);
            sortOrder = "desc";
        }
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = SearchListBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        InsetsHelper.apply(this);
        initListeners();
        initPresenter();
        initRefresh();
    }

    @Override
    public String getKeyword() {
        // Empty and null both map to null, so the presenter sees a single value for "no keyword".
        if ("".equals(keyword) || keyword == null) {
            return null;
        } else {
            return keyword;
        }
    }

    @Override
    public int getPageSize() {
        return 20;
    }
}
