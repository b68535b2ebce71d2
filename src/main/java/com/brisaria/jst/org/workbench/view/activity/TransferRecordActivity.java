/*
 * A paged list of allocation records with pull-to-refresh, load-more, a button that opens the
 * allocation form and a revoke action on each row. A refresh sets pageNo to 0 and asks the
 * presenter to load; the presenter reads getPageSize, which advances and returns the page counter,
 * and getPageIndex, which is fixed at 20. The presenter answers with showRecords or showLoadError.
 * Page 1 replaces the adapter contents and later pages are appended. A confirmed revoke stores the
 * row value as revokeId for getTransferStatus; hideRecordList then shows a toast and calls
 * refreshLayout.autoRefresh() again.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

import app.binding.RefreshButtonListBinding;

import java.util.List;

import app.workbench.presenter.TransferRecordListPresenter;

import app.workbench.view.TransferRecordListView;

import app.ui.adapter.TransferRecordAdapter;

import app.dialog.MessageDialog;

import app.ui.DividerDecoration;

import app.ui2.StatusBarHelper;

import com.brisaria.jst.org.common.widget.ToastHelper;

@Route(path = "/jst/org/transferrecord")
public class TransferRecordActivity extends BaseActivity implements TransferRecordListView {

	/**
	 * Each instance of this screen keeps its own count; setRecords
	 * resets it on page 1 and appendRecords adds to it.
	 */
	private int loadedCount;
	private RefreshButtonListBinding binding;
	private TransferRecordListPresenter presenter;
	
	private TransferRecordAdapter adapter;
	/**
	 * Taken from the row count in each response; load-more stops requesting once loadedCount
	 * reaches it. For example, with 45 rows and pages of 20, pages 1 and 2 give 40, which is below
	 * 45, so page 3 loads, bringing the count to 45, and the next load-more takes the else branch.
	 */
	private int totalCount;
	/**
	 * Holds the page number from the last response; a refresh sets it to 0 so that the
	 * pre-increment in getPageSize yields 1.
	 */
	private int pageNo = 0;
	
	/**
	 * Holds the int the adapter passed to showRevokeDialog for the confirmed row.
	 */
	private int revokeId;
	
	private void appendRecords(List<TransferRecord> tradingRecords) {
		binding.refreshLayout.finishLoadMore();
		adapter.addData(tradingRecords);
		// Counts only what arrived, so a short last page still brings loadedCount level with
		// totalCount.
		loadedCount += tradingRecords.size();
	}
	
	private void initRefresh() {
		binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh(RefreshLayout layout) {
				pageNo = 0;
				
				presenter.loadTransferRecords();
			}
        	
        });
        
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Without this check, load-more would keep requesting pages after every row had
				// been loaded.
				if (loadedCount < totalCount) {
					presenter.loadTransferRecords();
				} else {
					binding.refreshLayout.setNoMoreData(true);
				}
			}
        	
        });
        
        // The adapter receives showRevokeDialog as its row callback.
        adapter = new TransferRecordAdapter(this::showRevokeDialog);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);
		DividerDecoration m = new DividerDecoration.Builder(this)
			.setColor(getResources().getColor(R.color.divider_record))
			.setDividerHeight(R.dimen.divider_height_record)
			.build();
		binding.recyclerView.addItemDecoration(m);
        
		binding.refreshLayout.autoRefresh();
	}
	
	private void initPresenter() {
		presenter = new TransferRecordListPresenter(this);
	}
	
    private void initListeners() {
        binding.header.setOnBackClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
        	
        }).build();
        
        binding.actionButton.setOnClickListener(TransferRecordActivity::openTransferPage);
    }

	private void showRevokeDialog(int position) {
		MessageDialog dialog = new MessageDialog(this, R.style.message_dialog, "确认撤销划拨？", 1, new MessageDialog.ResultListener() {
			
			@Override
			public void onResult(Dialog dialog, boolean confirmed) {
				if (confirmed) {
					// Set only on confirm and just before the presenter call that reads it; a
					// cancel keeps the previous value.
					revokeId = position;
					presenter.loadTransferDetail();
				}
				dialog.dismiss();
				
			}
			
		});
		dialog.setCancelText("取消").setConfirmText("撤销划拨").show();
	}
	
	private static void openTransferPage(View view) {
    	ARouter.getInstance().build("/jst/org/transfer").navigation();
    }
    
	private void refreshAdapter() {
		adapter.notifyDataSetChanged();
	}
	
	private void setRecords(List<TransferRecord> tradingRecords) {
		binding.refreshLayout.finishRefresh();
		adapter.setList(tradingRecords);
		loadedCount = tradingRecords.size();
	}
	
	@Override
	public int getTransferStatus() {
		return revokeId;
	}

	@Override
	public void hideRecordList() {
		ToastHelper.makeText(this, "操作成功", true).show();
		// Called after a revoke; the j() call is the same one made at the end of initRefresh.
		binding.refreshLayout.autoRefresh();
	}
	
	@Override
	public void showRecordError() {
		ToastHelper.makeText(this, "操作失败", false).show();
	}
	
	@Override
	public void showRecords(ListData<TransferRecord> list) {
		// pageNo is overwritten with the page number in the response, so the next getPageSize
		// returns that number plus one.
		pageNo = list.getPageNo();
		totalCount = list.getRowsCount();
		List<TransferRecord> records = list.getList();
		
		//设置数据
		if (pageNo == 1) {
			setRecords(records);
			if (records.size() <= 0) {
				adapter.setEmptyView(R.layout.layout_state_empty);
			}
		} else {
			appendRecords(records);
		}
		refreshAdapter();
	}
	
	@Override
	public void showLoadError() {
		// Only a failed first page changes the list; pageNo holds whatever getPageSize or
		// showRecords last left, so after a refresh that reads page 1 the check matches.
		if (pageNo == 1) {
			binding.refreshLayout.finishRefresh();

			adapter.setEmptyView(R.layout.layout_state_retry);
		} else {
			pageNo--;
			binding.refreshLayout.finishLoadMore(false);
		}
	}
	
	@Override
	public int getPageIndex() {
		// Fixed at 20; the page counter reaches the presenter through getPageSize instead.
		return 20;
	}
	
	@Override
	public int getPageSize() {
		// Pre-increment: each call moves pageNo forward, so after showRecords sets it to 2, the
		// next call returns 3. Reading it twice for one request would skip a page.
		return ++pageNo;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = RefreshButtonListBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ARouter.getInstance().inject(this);
		StatusBarHelper.create(this)
			.setDrawable(R.drawable.title_bar_bg)
			.apply();
		QMUIStatusBarHelper.setStatusBarLightMode(this);
		initListeners();
		initRefresh();
		initPresenter();
	}
	
}
