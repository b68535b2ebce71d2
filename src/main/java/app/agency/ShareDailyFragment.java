/*
 * Shows a paged, pull-to-refresh list of Agency rows for the "SHARE_DAILY" type, driven by
 * AgencyPresenter. The presenter pulls its query from this fragment's getters: page size 20,
 * search key, switch state and page number. It pushes results back through onDataLoaded,
 * showEmptyState and the close-daily callbacks. Refresh resets pageNo and reloads, and load-more
 * continues until totalLoaded reaches totalRows. The "position" argument picks the mode: 0 opens
 * ApplyBenefitActivity for a tapped row, 1 asks for confirmation and submits a close for that
 * agent.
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
import app.contract.AgencyView;
import app.dialog.MessageDialog;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.ToastHelper;
import app.ui.DividerDecoration;
import app.ui.adapter2.AgencyAdapter;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.management.model.bean.Agency;
import com.brisaria.jst.org.management.view.activity.ApplyBenefitActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import presenter2.AgencyPresenter;

import java.util.ArrayList;
import java.util.List;

public class ShareDailyFragment extends BaseFragment implements AgencyView {

    private AgencyPresenter presenter;
    private RefreshRecyclerBinding2 binding;
    private AgencyAdapter adapter;
    /**
     * Read from the "position" argument; it sets the switch state, the adapter mode and what a row
     * tap does.
     */
    private int position;
    private String searchKey;

    /**
     * 0 before any load; nextPage pre-increments, so the first request asks for page 1.
     * onDataLoaded then overwrites it with the page the response reports.
     */
    private int pageNo = 0;
    private int totalRows;
    /**
     * Belongs to this fragment instance; it is reset on page 1 and summed on later pages.
     */
    private int totalLoaded;
    /**
     * Mirrors the adapter's rows so a tapped index can be looked up; filled from the same pages in
     * the same order.
     */
    private List<Agency> agencies = new ArrayList<>();

    /**
     * Set just before presenter.submit so the presenter can read it through getSelectedAgentId.
     */
    private String selectedAgentId;

    @Override
    public int getPageSize() {
        return 20;
    }

    public void setSearchKey(String searchKey) {
        // The stored key is what getSearchKey hands to the next load; binding must already exist,
        // so this only works after onCreateView.
        this.searchKey = searchKey;
        binding.refresh.autoRefresh();
    }

    @Override
    public String getSearchKey() {
        // Both null and "" become null.
        return searchKey == null || "".equals(searchKey) ? null : searchKey;
    }

    @Override
    public String getSwitchState() {
        // Any position other than 0 gives "ON".
        return position == 0 ? "OFF" : "ON";
    }

    @Override
    public String getDefaultStatus() {
        return "OFF";
    }

    @Override
    public String getDailyType() {
        return "SHARE_DAILY";
    }

    @Override
    public int nextPage() {
        return ++pageNo;
    }

    @Override
    public void onDataLoaded(ListData<Agency> data) {
        // A reported page 1 replaces the list, and any other page appends.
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
        // Runs after the clear on page 1, so agencies ends up equal to exactly that page; on later
        // pages it grows.
        agencies.addAll(page);
        refreshList();
    }

    private void replaceAgencies(List<Agency> containers) {
        binding.refresh.finishRefresh();
        adapter.setList(containers);
        // Example: 45 rows in pages of 20, 20 and 5 give totalLoaded 20, 40, 45; then load-more
        // finds 45 >= 45 and stops.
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
        // A missing "position" key reads as 0.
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
                // Resetting to 0 makes nextPage ask for page 1, so onDataLoaded replaces the list.
                pageNo = 0;
                presenter.loadAgencies();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No request once everything is loaded; B(true) is called on the refresh layout
                // instead.
                if (totalLoaded >= totalRows) {
                    binding.refresh.finishLoadMoreWithNoMoreData();
                } else {
                    presenter.loadAgencies();
                }
            }
        });

        adapter = new AgencyAdapter(position);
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
        presenter = new AgencyPresenter(this);
    }

    private void onAgencyClicked(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (this.position == 0) {
            Intent intent = new Intent(getContext(), ApplyBenefitActivity.class);
            // The tapped index is used directly on agencies, which only works while it matches the
            // adapter order.
            intent.putExtra("agencie", agencies.get(position));
            startActivityForResult(intent, 1000);
        } else if (this.position == 1) {
            new MessageDialog(getContext(), R.style.message_dialog, "是否关闭分润日结功能", 1, new MessageDialog.ResultListener() {
                @Override
                public void onResult(Dialog dialog, boolean yes) {
                    if (yes) {
                        // The agent id is only recorded when the user confirms; cancel just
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
        // Reloads only when the started activity returns request code 1000 and result code 1000.
        if (requestCode == 1000 && resultCode == 1000) {
            binding.refresh.autoRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The presenter is created lazily here and reloads each time the fragment becomes
            // visible; the refresh listeners also call this presenter.
            if (presenter == null) initPresenter();
            pageNo = 0;
            presenter.loadAgencies();
        }
    }
}
