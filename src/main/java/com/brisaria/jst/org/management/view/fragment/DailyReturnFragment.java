/*
 * Shows a paged, pull-to-refresh list of agencies for the CASH_DAILY business type and handles a
 * tapped row according to the tab index from the arguments. DailyReturnPresenter, created when the
 * fragment first becomes visible, pulls keyword, switch state, page size, next page number and
 * business type from this view and delivers pages to onAgenciesLoaded. The page counters pageNo,
 * rowsCount and loadedCount are read by the load-more listener and updated by the load callbacks.
 * The agencies list follows the adapter's rows so a click can find its Agency. Tab 0 opens
 * ApplyReturnActivity, and tab 1 confirms and then closes daily settlement for the row's agent.
 */
package com.brisaria.jst.org.management.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.common.dialog.ConfirmDialog;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.core.helper.VaryViewHelper;
import com.brisaria.jst.org.management.model.bean.Agency;
import com.brisaria.jst.org.management.view.activity.ApplyReturnActivity;
import com.brisaria.jst.org.management.view.fragment.contract.DailyReturnView;
import com.brisaria.jst.org.module.presenter.DailyReturnPresenter;
import com.brisaria.jst.org.module.view.adapter.DailyReturnAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DailyReturnFragment extends BaseFragment implements DailyReturnView {
    LRecyclerView dailyReturnLrev;
    Unbinder unbinder;
    private int position;//切换标志
    private VaryViewHelper statusHelper;
    private String keyword;//关键字
    private String selectedAgentId;
    private DailyReturnAdapter agencyAdapter;
    private LRecyclerViewAdapter wrapAdapter;
    /**
     * Holds the same rows as the adapter, in order, so onItemClick can look up the Agency at the
     * tapped position.
     */
    private List<Agency> agencies = new ArrayList<>();
    private DailyReturnPresenter presenter;
    /**
     * Total rows the server reports for the current query.
     */
    private int rowsCount;
    /**
     * Last page received; reset to 0 so the next request starts at page 1.
     */
    private int pageNo = 0;
    /**
     * Rows currently shown; while below rowsCount another page is fetched on load-more.
     */
    private int loadedCount = 0;

    private void initView() {
        agencyAdapter = new DailyReturnAdapter(getContext(), position);
        wrapAdapter = new LRecyclerViewAdapter(agencyAdapter);

        dailyReturnLrev.setLayoutManager(new LinearLayoutManager(getContext()));
        dailyReturnLrev.setAdapter(wrapAdapter);

        dailyReturnLrev.setLoadingMoreProgressStyle(22);
        dailyReturnLrev.setPullRefreshEnabled(true);
        dailyReturnLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With pageNo at 0, the request becomes page 1 and its result replaces the list
                // instead of being appended.
                pageNo = 0;
                presenter.loadAgencies();
            }
        });

        dailyReturnLrev.setLoadMoreEnabled(true);
        dailyReturnLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: 30 rows reported and one page of 20 shown gives 20 < 30, so page 2 is
                // loaded; with 30 shown the footer switches to no more data.
                if (loadedCount < rowsCount) {
                    presenter.loadAgencies();
                } else {
                    dailyReturnLrev.setNoMore(true);
                }
            }
        });

        dailyReturnLrev.b(2131099713, 2131099741, 2131099905);
        dailyReturnLrev.a(2131099713, 2131099741, 2131099905);

        dailyReturnLrev.a("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        wrapAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The field is reached through DailyReturnFragment.this because the listener's own
                // position parameter hides it.
                if (DailyReturnFragment.this.position == 0) {
                    Intent intent = new Intent(getContext(), ApplyReturnActivity.class);
                    // The cast selects the Serializable putExtra overload; ApplyReturnActivity has
                    // to use the same key "agencie".
                    intent.putExtra("agencie", (Serializable) agencies.get(position));
                    // Result handling for request 1000 is in onActivityResult.
                    startActivityForResult(intent, 1000);
                } else if (DailyReturnFragment.this.position == 1) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), 2131755615, "是否关闭返现日结功能", 1,
                            new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        // Saved just before closeDaily so the presenter's
                                        // getSelectedAgentId call returns the tapped agent;
                                        // cancelling leaves it unchanged.
                                        selectedAgentId = agencies.get(position).getAgentId();
                                        presenter.closeDaily();
                                    }
                                    // Runs for both answers, so the dialog never stays open after
                                    // a choice.
                                    dialog.dismiss();
                                }
                            });
                    confirmDialog.setConfirmText("关闭日结");
                    confirmDialog.setCancelText("取消");
                    confirmDialog.show();
                }
            }
        });
    }

    private void initPresenter() {
        presenter = new DailyReturnPresenter(this);
    }

    private void refreshAdapter() {
        wrapAdapter.notifyDataSetChanged();
    }

    private void appendAgencies(List<Agency> agencies) {
        agencyAdapter.appendData(agencies);
        // Accumulates across appended pages.
        loadedCount += agencies.size();
    }

    private void replaceAgencies(List<Agency> agencies) {
        agencyAdapter.replaceData(agencies);
        // Starts the count again from the first page's size.
        loadedCount = agencies.size();
    }

    @Override
    public void onCloseSucceeded() {
        dailyReturnLrev.c();
        ToastHelper.makeText(getContext(), "日结关闭成功", true).show();
    }

    @Override
    public void onCloseFailed() {
        ToastHelper.makeText(getContext(), "日结关闭失败", false).show();
    }

    @Override
    public String getDefaultState() {
        return "OFF";
    }

    @Override
    public String getSwitchState() {
        // Only tab 0 maps to OFF; every other index maps to ON.
        if (position == 0) return "OFF";
        else return "ON";
    }

    @Override
    public String getKeyword() {
        // Turns an empty keyword into null, so "" is sent as no keyword at all.
        return keyword == null || "".equals(keyword) ? null : keyword;
    }

    @Override
    public View getVaryView() {
        return dailyReturnLrev;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        dailyReturnLrev.c();
    }

    @Override
    public String getSelectedAgentId() {
        return selectedAgentId;
    }

    @Override
    public String getBusinessType() {
        // DailyBenefitFragment uses SHARE_DAILY here; this value is what separates the two lists.
        return "CASH_DAILY";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000; a cancelled or differently ended activity does not touch the
        // list.
        if (requestCode == 1000 && resultCode == 1000) {
            dailyReturnLrev.c();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here; without a "position" entry the tab index defaults
        // to 0.
        position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493045, null, false);
        // Bind fills dailyReturnLrev, which initView needs, so this order cannot change.
        unbinder = ButterKnife.bind(this, view);
        statusHelper = new VaryViewHelper.Builder().build(this);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind would throw, since the binding clears its target on the first call.
        unbinder.unbind();
    }

    @Override
    public void reGetData() {
        pageNo = 0;
        presenter.loadAgencies();
    }

    @Override
    public void showErrorState() {
        // Only a failed first page shows the error view; later pages keep their existing rows.
        if (pageNo == 1) {
            statusHelper.showErrorView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (presenter == null) {
                // Lazy creation here is the only place presenter is set, so the list's listeners
                // assume the tab has been shown before.
                initPresenter();
            }
            // Becoming visible always restarts paging at page 1.
            pageNo = 0;
            presenter.loadAgencies();
        }
    }

    @Override
    public int nextPage() {
        // Returns the incremented value: after a reset 0 gives 1.
        return ++pageNo;
    }

    @Override
    public void onAgenciesLoaded(ListData<Agency> agencyList) {
        // The server's page number overrides the local one, and rowsCount is refreshed with every
        // page.
        pageNo = agencyList.getPageNo();
        rowsCount = agencyList.getRowsCount();
        List<Agency> agencies = agencyList.getList();
        if (pageNo == 1) {
            // A first page discards the previous mirror rows before the new ones are added.
            this.agencies.clear();
            if (agencies.size() <= 0) {
                statusHelper.showEmptyView();
            } else {
                statusHelper.showContentView();
                replaceAgencies(agencies);
            }
        } else {
            appendAgencies(agencies);
        }
        // Added after the adapter update so the two lists stay aligned.
        this.agencies.addAll(agencies);
        dailyReturnLrev.a(getPageSize());
        // The change notice goes to the wrapper adapter that the list view holds.
        refreshAdapter();
    }

    @Override
    public int getPageSize() {
        return 20;
    }
}
