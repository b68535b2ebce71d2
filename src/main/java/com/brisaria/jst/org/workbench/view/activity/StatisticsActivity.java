/*
 * Shows statistics for a chosen month or date range as a summary card plus a table that starts
 * with a totals row, and each part can switch between terminal counts and trade amounts.
 * initListeners sets the default range to the current month; onStart loads the summary with
 * loadStatistic and the rows with loadStatistics. The presenter reads getStartDate, getEndDate and
 * getDimension and answers through showStatistic, showStatistics or the empty and hide methods.
 * startDate and endDate are shared by the date picker callbacks and the presenter, and the two tab
 * modes flip independently of each other.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.Statistic;

import app.binding.EditListBinding2;
import app.dialog.DateRangePicker;
import app.ui.DividerDecoration;
import app.ui.adapter.StatisticAdapter;
import app.workbench.presenter.StatisticPresenter;
import app.workbench.view.StatisticView;

import app.ui2.AppUtils;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Route(path = "/jst/org/mchstatistics")
public class StatisticsActivity extends BaseActivity implements StatisticView {

	private EditListBinding2 binding;

	private StatisticAdapter adapter;

	private StatisticPresenter presenter;

	private List<Statistic> statistics = new ArrayList<>();

	/**
	 * Either "Terminal" or "Trading"; decides which parts of the summary card are visible.
	 */
	private String firstTabMode = "Terminal";

	/**
	 * Either "Terminal" or "Trading"; decides the table header and is passed to the adapter as its
	 * data type.
	 */
	private String secondTabMode = "Terminal";

	private String keyword;

	/**
	 * Range bounds in "yyyy-MM-dd" form, read by the presenter on each load.
	 */
	private String startDate;

	private String endDate;

	private void initRecycler() {
		adapter = new StatisticAdapter();
		// The adapter starts in the same mode as the table header, which is first "Terminal".
		adapter.setDataType(secondTabMode);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);

		DividerDecoration divider = new DividerDecoration.Builder(this)
				.setColor(getResources().getColor(R.color.divider_statistics))
				.setDividerHeight(R.dimen.divider_height_list)
				.build();
		binding.recyclerView.addItemDecoration(divider);
	}

	private void initPresenter() {
		presenter = new StatisticPresenter(this);
	}

	private void initListeners() {
		binding.titleBar
				.setBackClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						finish();
					}
				}).build();

		binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
				// Returns true only for the search action so the keyboard event is consumed; other
				// actions keep their default handling.
				boolean result = false;

				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					AppUtils.hideKeyboard(StatisticsActivity.this);
					// A search reloads only the table rows, not the summary card.
					presenter.loadStatistics();

					result = true;
				}

				return result;
			}
		});

		// 设置默认开始日期
		Calendar c = Calendar.getInstance();
		Date datetime = new Date();
		c.setTime(datetime);

		SimpleDateFormat dailyFmt = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat monthlyFmt = new SimpleDateFormat("yyyy-MM");

		// The label shows only the month, while the range below covers every day of it.
		String monthly = monthlyFmt.format(c.getTime());
		binding.dateText.setText(monthly);

		// 开始日期
		c.set(Calendar.DAY_OF_MONTH, 1);
		String firstDay = dailyFmt.format(c.getTime());
		startDate = firstDay;

		// 结束日期
		c.set(Calendar.DAY_OF_MONTH,
				c.getActualMaximum(Calendar.DAY_OF_MONTH));
		String lastDay = dailyFmt.format(c.getTime());
		endDate = lastDay;

		binding.dateText.setOnClickListener(v -> onStartDateClick(v));

		binding.summarySwitchButton.setOnClickListener(v -> onAgentTabClick(v));
		binding.tableSwitchButton.setOnClickListener(v -> onTradeTabClick(v));
		binding.searchButton.setOnClickListener(v -> onQueryClick(v));
    }

	private void onStartDateClick(View v) {
		showDatePicker();
    }

	private void onAgentTabClick(View v) {
		toggleAgentView();
    }

	private void onTradeTabClick(View v) {
		toggleTradeView();
    }

	private void onQueryClick(View view) {
        AppUtils.hideKeyboard(this);
		presenter.loadStatistics();
	}

	private void refreshAdapter() {
		adapter.notifyDataSetChanged();
	}

	private void showRows(List<Statistic> rows) {
		adapter.setList(rows);
	}

	@Override
	public void showStatisticEmpty() {
		// Resets the summary card to placeholder values.
		binding.agentNameText.setText("----");
		binding.totalCountText.setText("0");
		binding.bindCountText.setText("0");
		binding.activateCountText.setText("0");
		binding.merchantCountText.setText("0");
		binding.tradeAmountText.setText("0");
	}

	@Override
	public void hideStatistic() {
		// Replaces the table with a single zeroed totals row so the table still shows a row under
		// its header.
		statistics.clear();

		Statistic statistic = new Statistic();
		statistic.setAgentName("合计");
		statistic.setTotalCount(0);
		statistic.setBindCount(0);
		statistic.setActivateCount(0);
		statistic.setMerchantCount(0);
		statistic.setTradeAmount(0.0);

		statistics.add(statistic);

		showRows(statistics);
		refreshAdapter();
	}

	@Override
	public String getDimension() {
		keyword = binding.searchEdit.getText().toString().trim();

		// Blank or whitespace-only input becomes null, so the presenter gets no filter instead of
		// an empty string.
		String dimension = !TextUtils.isEmpty(keyword) ? keyword : null;

		return dimension;
	}

	@Override
	public String getEndDate() {
		return endDate;
	}

	@Override
	public String getStartDate() {
		return startDate;
	}

	@Override
	public void showStatistic(Statistic statistic) {
		binding.agentNameText.setText(MaskUtils.toDisplayText(statistic.getAgentName()));
		binding.totalCountText.setText(String.valueOf(statistic.getTotalCount()));
		binding.bindCountText.setText(String.valueOf(statistic.getBindCount()));
		binding.activateCountText.setText(String.valueOf(statistic.getActivateCount()));
		binding.merchantCountText.setText(String.valueOf(statistic.getMerchantCount()));
		binding.tradeAmountText.setText(String.valueOf(statistic.getTradeAmount()));
	}

	/*
		click is first tab
	 */
	public void toggleAgentView() {
		// Each tap flips between the two modes; in Trading only the trade amount shows on the
		// card, in Terminal only the count group.
		if ("Terminal".equals(firstTabMode)) {
			firstTabMode = "Trading";

			binding.terminalTitleLayout.setVisibility(View.GONE);
			binding.tradeTitleLayout.setVisibility(View.VISIBLE);

			binding.terminalCountLayout.setVisibility(View.GONE);
			binding.tradeAmountText.setVisibility(View.VISIBLE);
			binding.summarySwitchText.setText("切换终端统计");
		} else {
			firstTabMode = "Terminal";

			binding.terminalTitleLayout.setVisibility(View.VISIBLE);
			binding.tradeTitleLayout.setVisibility(View.GONE);

			binding.terminalCountLayout.setVisibility(View.VISIBLE);
			binding.tradeAmountText.setVisibility(View.GONE);
			binding.summarySwitchText.setText("切换交易量统计");
		}
    }

	/*
		click is second tab
	 */
	public void toggleTradeView() {
		// table header
		if ("Terminal".equals(secondTabMode)) {
			secondTabMode = "Trading";

			binding.terminalHeaderLayout.setVisibility(View.GONE);
			binding.tradeHeaderLayout.setVisibility(View.VISIBLE);

			binding.tableSwitchText.setText("切换终端统计");
		} else {
			secondTabMode = "Terminal";

			binding.terminalHeaderLayout.setVisibility(View.VISIBLE);
			binding.tradeHeaderLayout.setVisibility(View.GONE);

			binding.tableSwitchText.setText("切换交易量统计");
		}

		// table data
		adapter.setDataType(secondTabMode);
		refreshAdapter();
	}

	public void showDatePicker() {
		// The picker allows dates from this lower bound up to today, and opens on today.
		String minDate = "1900-01-01";

		String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());

		DateRangePicker picker = new DateRangePicker(this, new DateRangePicker.Callback() {
			@Override
			public void onSingleSelected(String dateTime) {
				binding.dateText.setText(dateTime);

				SimpleDateFormat dailyFmt = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat monthlyFmt = new SimpleDateFormat("yyyy-MM");
				try {
					// A single pick is a month, expanded to its first and last day; if parsing
					// fails, the error is only logged and the dates and data stay as they were.
					Date datetime = monthlyFmt.parse(dateTime);
					Calendar c = Calendar.getInstance();
					c.setTime(datetime);

					// 开始日期
					c.set(Calendar.DAY_OF_MONTH, 1);
					String firstDay = dailyFmt.format(c.getTime());
					startDate = firstDay;

					// 结束日期
					c.set(Calendar.DAY_OF_MONTH,
							c.getActualMaximum(Calendar.DAY_OF_MONTH));
					String lastDay = dailyFmt.format(c.getTime());
					endDate = lastDay;

					// A new range reloads both the summary card and the table.
					presenter.loadStatistic();
					presenter.loadStatistics();
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onRangeSelected(String startDateTime, String endDateTime) {
				// A range is used as given, and the label shows the start and end dates on two
				// lines.
				binding.dateText.setText(startDateTime + "\n" + endDateTime);
				startDate = startDateTime;
				endDate = endDateTime;

				presenter.loadStatistic();
				presenter.loadStatistics();
			}

			@Override
			public void reset() {
				// Reset restores the current month, the same default that initListeners sets.
				Calendar c = Calendar.getInstance();
				Date datetime = new Date();
				c.setTime(datetime);

				SimpleDateFormat dailyFmt = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat monthlyFmt = new SimpleDateFormat("yyyy-MM");

				String monthly = monthlyFmt.format(c.getTime());
				binding.dateText.setText(monthly);

				// 开始日期
				c.set(Calendar.DAY_OF_MONTH, 1);
				String firstDay = dailyFmt.format(c.getTime());
				startDate = firstDay;

				// 结束日期
				c.set(Calendar.DAY_OF_MONTH,
						c.getActualMaximum(Calendar.DAY_OF_MONTH));
				String lastDay = dailyFmt.format(c.getTime());
				endDate = lastDay;

				presenter.loadStatistic();
				presenter.loadStatistics();
			}
		}, minDate, today);
		picker.setInitialDate(today);

		picker.show();
	}

	@Override
	public void showStatistics(List<Statistic> rows) {
		// Builds a totals row by summing every field over all rows and puts it first; for example,
		// rows with total counts 3 and 5 give a totals row of 8.
		statistics.clear();

		Statistic statistic = new Statistic();
		statistic.setAgentName("合计");

		for (Statistic row : rows) {
			statistic.setTotalCount(statistic.getTotalCount() + row.getTotalCount());
			statistic.setBindCount(statistic.getBindCount() + row.getBindCount());
			statistic.setActivateCount(statistic.getActivateCount() + row.getActivateCount());
			statistic.setMerchantCount(statistic.getMerchantCount() + row.getMerchantCount());
			statistic.setTradeAmount(statistic.getTradeAmount() + row.getTradeAmount());
		}

		statistics.add(statistic);
		statistics.addAll(rows);

		showRows(statistics);
		refreshAdapter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = EditListBinding2.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		StatusBarHelper.create(this)
		.setDrawable(R.drawable.title_bar_bg)
		.apply();
		QMUIStatusBarHelper.setStatusBarLightMode(this);

		// The presenter is created last, and no load happens here; data is first requested in
		// onStart.
		initListeners();
		initRecycler();
		initPresenter();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so both parts reload whenever the screen returns.
		presenter.loadStatistic();
		presenter.loadStatistics();
	}
}
