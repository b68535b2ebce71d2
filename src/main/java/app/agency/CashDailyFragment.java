/*
 * Shows a paged, pull-to-refresh list of Agency rows for the "CASH_DAILY" type, driven by
 * AgencyDetailPresenter and displayed with AgencyCardAdapter. The presenter reads its query from
 * this fragment: page size 20, search key, switch state and page number. It reports back through
 * onDataLoaded, showEmptyState and the close-daily callbacks. Refresh starts again at page 1, and
 * load-more runs until totalLoaded reaches totalRows. With "position" 0 a tap opens
 * ApplyReturnActivity; with 1 it asks for confirmation and submits a close for that agent.
 */
package app.agency;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RefreshRecyclerBinding2;
import app.contract.AgencyDetailView;
import app.dialog.MessageDialog;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.ToastHelper;
import app.ui.DividerDecoration;
import app.ui.adapter2.AgencyCardAdapter;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.management.model.bean.Agency;
import com.brisaria.jst.org.management.view.activity.ApplyReturnActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import presenter2.AgencyDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class CashDailyFragment extends BaseFragment implements AgencyDetailView {

    private AgencyDetailPresenter presenter;
    private RefreshRecyclerBinding2 binding;
    private AgencyCardAdapter adapter;
    /**
     * Taken from the "position" argument; 0 means switch state "OFF" and open ApplyReturnActivity
     * on tap, 1 means "ON" and confirm-then-close on tap.
     */
    private int position;
    private String searchKey;

    /**
     * Keeps the same order as the adapter rows, so a click index selects the matching Agency.
     */
    private List<Agency> agencies = new ArrayList<>();
    /**
     * nextPage increments before returning, so pageNo 0 yields a request for page 1; each response
     * resets it to the page it reports.
     */
    private int pageNo = 0;
    private int totalRows;
    /**
     * Kept per instance, so each tab has its own count; page 1 sets it to the page size
     * and later pages add to it.
     */
    private int totalLoaded;

    /**
     * Filled only after the close dialog is confirmed, then read by the presenter during submit.
     */
    private String selectedAgentId;

    @Override
    public int getPageSize() {
        return 20;
    }

    public void setSearchKey(String searchKey) {
        // Needs binding, so it only works after onCreateView; the next load reads the key through
        // getSearchKey.
        this.searchKey = searchKey;
        binding.refresh.autoRefresh();
    }

    @Override
    public String getSearchKey() {
        // An empty key is sent as null, the same as no key.
        return searchKey == null || "".equals(searchKey) ? null : searchKey;
    }

    @Override
    public String getSwitchState() {
        return position == 0 ? "OFF" : "ON";
    }

    @Override
    public String getDefaultStatus() {
        return "OFF";
    }

    @Override
    public String getDailyType() {
        return "CASH_DAILY";
    }

    @Override
    public int nextPage() {
        // Example: after page 3 has loaded, this returns 4.
        return ++pageNo;
    }

    @Override
    public void onDataLoaded(ListData<Agency> data) {
        // The page number comes from the response, not the request; page 1 replaces and other
        // pages append.
        pageNo = data.getPageNo();
        totalRows = data.getRowsCount();
        List<Agency> page = data.getList();
        if (pageNo == 1) {
            agencies.clear();
            replaceAgencies(page);
            // An empty first page also shows the empty view.
            if (page.size() <= 0) adapter.setEmptyView(R.layout.layout_state_empty);
        } else {
            appendAgencies(page);
        }
        // Called after the page-1 clear, so agencies matches the first page exactly and grows with
        // each appended page.
        agencies.addAll(page);
        refreshList();
    }

    private void replaceAgencies(List<Agency> containers) {
        binding.refresh.finishRefresh();
        adapter.setList(containers);
        // Example: 23 rows arrive as 20 then 3, so totalLoaded goes 20 then 23 and the next
        // load-more stops.
        totalLoaded = containers.size();
    }

    private void appendAgencies(List<Agency> containers) {
        binding.refresh.finishLoadMore();
        adapter.addData(containers);
        totalLoaded += containers.size();
    }

    private void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        // The first page shows the empty view; a later page ends load-more and steps pageNo back.
        if (pageNo == 1) {
            binding.refresh.finishRefresh();
            adapter.setEmptyView(R.layout.layout_state_retry);
        } else {
            binding.refresh.finishLoadMore();
            pageNo--;
        }
    }

    @Override
    public void onCloseDailySuccess() {
        binding.refresh.autoRefresh();
        ToastHelper.makeText(getContext(), "日结关闭成功", true).show();
    }

    @Override
    public void onCloseDailyFailed() {
        ToastHelper.makeText(getContext(), "日结关闭失败", false).show();
    }

    @Override
    public String getSelectedAgentId() {
        return selectedAgentId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 when the key is absent, which selects the open-activity mode.
        position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefreshRecyclerBinding2.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        binding.refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to 0 so the next request is for page 1 and the list is replaced.
                pageNo = 0;
                presenter.loadAgencies();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the loaded count reaches the server's total, no request is made and B(true)
                // is called.
                if (totalLoaded >= totalRows) {
                    binding.refresh.finishLoadMoreWithNoMoreData();
                } else {
                    presenter.loadAgencies();
                }
            }
        });

        adapter = new AgencyCardAdapter(position);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        DividerDecoration decoration = new DividerDecoration.Builder(getContext())
                .setColor(getResources().getColor(R.color.divider_list))
                .setDividerHeight(R.dimen.divider_height_list2)
                .build();
        binding.list.addItemDecoration(decoration);
        adapter.setOnItemClickListener((baseAdapter, view, index) -> onAgencyClicked(baseAdapter, view, index));
    }

    private void initPresenter() {
        presenter = new AgencyDetailPresenter(this);
    }

    private void onAgencyClicked(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (this.position == 0) {
            Intent intent = new Intent(getContext(), ApplyReturnActivity.class);
            // Uses the adapter index as an index into agencies, so both must stay in step.
            intent.putExtra("agencie", agencies.get(position));
            startActivityForResult(intent, 1000);
        } else if (this.position == 1) {
            new MessageDialog(getContext(), R.style.message_dialog, "是否关闭返现日结功能", 1, new MessageDialog.ResultListener() {
                @Override
                public void onResult(Dialog dialog, boolean yes) {
                    if (yes) {
                        // Only a confirmed dialog records the agent and submits; either answer
                        // dismisses the dialog.
                        selectedAgentId = agencies.get(position).getAgentId();
                        presenter.submit();
                    }
                    dialog.dismiss();
                }
            }).setConfirmText("关闭日结").setCancelText("取消").show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000 for the list to reload.
        if (requestCode == 1000 && resultCode == 1000) {
            binding.refresh.autoRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The presenter is built on first visibility and reloads every time the fragment
            // becomes visible; the refresh listeners use it too.
            if (presenter == null) initPresenter();
            pageNo = 0;
            presenter.loadAgencies();
        }
    }
}
