/*
 * Shows a paged, pull-to-refresh list of self machines and opens a detail screen on a tap or an
 * add screen from the add button. onCreate wires the title bar and add button, builds the
 * presenter, then sets up the list, whose autoRefresh starts the first load. For each request the
 * presenter reads getPageNo and getPageSize, then reports back through showSelfMachines or
 * showLoadFailed. pageNo, totalRows and loadedCount are shared by these callbacks and the refresh
 * listeners to pick the next page and decide when load-more stops.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.SelfMachineAdapter;
import app.workbench.view.SelfMachineListView;
import app.binding.ActivitySelfmachineBinding;
import app.ui.DividerDecoration;
import app.workbench.presenter.SelfMachineListPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.SelfMachine;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui2.StatusBarHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jst/org/selfmachine")
public class SelfmachineActivity extends BaseActivity implements SelfMachineListView {

	private ActivitySelfmachineBinding binding;

	private SelfMachineAdapter adapter;

	private SelfMachineListPresenter presenter;

	/**
	 * Keeps the same rows as the adapter, in the same order, so onItemClick can look up a machine
	 * by its clicked position.
	 */
	private List<SelfMachine> machines = new ArrayList<>();

	/**
	 * Last page requested or confirmed; setting it back to 0 makes the next getPageNo call return
	 * 1.
	 */
	private int pageNo = 0;
	/**
	 * Total row count reported by the server; load-more compares loadedCount against it.
	 */
	private int totalRows;
	/**
	 * Number of rows currently shown; page 1 resets it and each later page adds to it.
	 */
	private int loadedCount;


    private void initList() {
		ClassicsHeader refreshHeader = new ClassicsHeader(this);

		ClassicsFooter refreshFooter = new ClassicsFooter(this);

		binding.refreshLayout.setRefreshHeader(refreshHeader);
		binding.refreshLayout.setRefreshFooter(refreshFooter);

		binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Reset before loading so that getPageNo's increment asks for page 1 again.
				pageNo = 0;
				presenter.load();
			}
		});
		binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Example: with totalRows 45, pages of 20 and 40 rows shown, page 3 is requested;
				// once all 45 are shown, the footer switches to no-more-data and the presenter is
				// not called.
				if (loadedCount < totalRows) {
					presenter.load();
				} else {
	                binding.refreshLayout.setNoMoreData(true);
                }
	        }
		});

		adapter = new SelfMachineAdapter();

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);

		DividerDecoration divider = new DividerDecoration.Builder(this)
				.setColor(getResources().getColor(R.color.divider_terminal))
				.setDividerHeight(R.dimen.divider_height_list)
				.setPaddingRight(R.dimen.divider_padding_right).build();
		binding.recyclerView.addItemDecoration(divider);
		adapter.setOnItemClickListener((baseAdapter, view, index) -> onItemClick(baseAdapter, view, index));

		// Must run after the presenter and adapter exist, because the refresh listener calls
		// presenter.load and its results go into the adapter; this is why onCreate calls
		// initPresenter before initList.
		binding.refreshLayout.autoRefresh();
	}

	private void initPresenter() {
		presenter = new SelfMachineListPresenter(this);
	}

	private void initListeners() {
		binding.titleBar
				.setBackClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						finish();
					}
				}).build();

		binding.addButton.setOnClickListener(v -> onAddClick(v));
	}

	private void onItemClick(BaseQuickAdapter baseAdapter, View view, int index) {
		// The index comes from the adapter, and it matches this list because showSelfMachines
		// feeds both the same rows in the same order.
		SelfMachine machine = machines.get(index);
		ARouter.getInstance().build("/jst/org/selfmachinedetail")
		.withString("deviceSn", machine.getDeviceSn())
		.navigation();
	}

	private static void onAddClick(View v) {
		ARouter.getInstance().build("/jst/org/addselfmachine")
		.navigation();
    }

	private void refreshAdapter() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public int getPageNo() {
		// Each call advances the page, so it should be read once per request; showLoadFailed steps
		// it back after a failed load-more.
		pageNo = pageNo + 1;
		return pageNo;
	}

	private void appendMachines(List<SelfMachine> machineList) {
		// Stops the footer's loading animation that load-more started.
		binding.refreshLayout.finishLoadMore();
		adapter.addData(machineList);
		loadedCount += machineList.size();
    }

	private void showFirstPage(List<SelfMachine> machines) {
		// Stops the header's refresh animation before the new first page replaces the old rows.
		binding.refreshLayout.finishRefresh();
		adapter.setList(machines);
		loadedCount = machines.size();
    }

	@Override
	public int getPageSize() {
		return 20;
	}

	@Override
	public void showSelfMachines(ListData<SelfMachine> machineList) {
		// The page number echoed by the server replaces the one counted locally.
		pageNo = machineList.getPageNo();
		totalRows = machineList.getRowsCount();

		List<SelfMachine> machines = machineList.getList();
		// Page 1 replaces the rows and later pages are appended; clearing the mirror here keeps a
		// refresh from duplicating rows.
		if (pageNo == 1) {	// first page
			this.machines.clear();
            // refresh
			showFirstPage(machines);
			// The empty layout is set only when the first page has no rows; an empty later page
			// only adds nothing.
			if (machines.size() <= 0) {
                adapter.setEmptyView(R.layout.layout_state_empty);
            }
		} else {
            // load more
            appendMachines(machines);
        }
        // Runs in both branches so the mirror list always matches what the adapter shows.
        this.machines.addAll(machines);
		refreshAdapter();
	}

	@Override
	public void showLoadFailed() {
		// only the first page shows the error view
		if (pageNo == 1) {
			binding.refreshLayout.finishRefresh();
			adapter.setEmptyView(R.layout.layout_state_retry);
		} else {
			pageNo = pageNo - 1;
			binding.refreshLayout.finishLoadMore(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivitySelfmachineBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		StatusBarHelper.create(this)
				.setDrawable(R.drawable.title_bar_bg)
				.apply();
		QMUIStatusBarHelper.setStatusBarLightMode(this);

		// Listeners first, then the presenter, then the list, because initList's autoRefresh needs
		// the presenter.
		initListeners();
		initPresenter();
		initList();
	}
}
