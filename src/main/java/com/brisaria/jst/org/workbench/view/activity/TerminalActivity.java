/*
 * Shows a paged, pull-to-refresh list of terminals that can be filtered by date span, activation
 * status, keyword and sort order, and lets the user change a terminal's policy. Filter values
 * first come from route extras injected in onCreate. After that, the date dialog, status popup,
 * search box and sort toggle edit them, and each change ends in autoRefresh, which resets pageNo
 * and asks TerminalPolicyPresenter for terminals. The presenter reads its parameters back through
 * the TerminalView getters and delivers pages to showTerminals, which replaces or appends
 * depending on the returned page number. The adapter's index callback loads policies, and
 * confirming one in PolicyDialog submits it and reloads the list.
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

import app.ui.adapter.TerminalAdapter;

import com.brisaria.jst.org.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.binding.RefreshListBinding;

import app.workbench.view.TerminalView;

import app.ui.DividerDecoration;

import app.dialog2.ActionPopup;
import app.dialog2.PolicyDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.workbench.presenter.TerminalPolicyPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import app.dialog.DateRangePicker;
import com.brisaria.jst.org.workbench.model.bean.Policy;
import com.brisaria.jst.org.workbench.model.bean.Terminal;

import com.brisaria.jst.org.common.widget.ToastHelper;

import app.ui2.StatusBarHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 机具管理
 */
@Route(path = "/jst/org/terminal")
public class TerminalActivity extends BaseActivity implements TerminalView {

    /**
     * Kept per instance of this activity. It holds the rows loaded so far and is reset by
     * replaceTerminals whenever page 1 arrives.
     */
    private int totalSize = 0;
    /**
     * Total row count reported with the most recent page. Load-more compares totalSize against it.
     */
    private int totalRows;

    /**
     * Mirror of the adapter's rows, used to map a clicked position to a Terminal. It is cleared on
     * page 1 and extended after every page so its indexes match the adapter's.
     */
    private List<Terminal> terminals = new ArrayList<>();
    /**
     * Last page number returned by the presenter. getPageSize pre-increments it, so the value 0
     * set on refresh makes the next request ask for page 1.
     */
    private int pageNo = 0;
    /**
     * Index last passed by the adapter callback. The presenter reads it through getTerminalStatus.
     */
    private int selectedIndex;

    /**
     * Filled from the "start" extra. The status popup, search and date reset clear it to null.
     */
    @Autowired(name = "start")
    public String startTime;// 开始时间 精确到天

    @Autowired(name = "end")
    public String endTime;// 截止时间精确到天

    /**
     * Holds the codes "0" to "3". getTerminalModel turns "0" (all) into null, so that choice sends
     * no status.
     */
    @Autowired(name = "status")
    public String activateStatus;// 状态

    /**
     * Passed unchanged to the presenter through getTerminalNo.
     */
    @Autowired(name = "findType")
    public String findType;

    /**
     * Set only by the search action, so it stays null until the first search.
     */
    private String keyword;// 查询关键字

    /**
     * Policy number picked in PolicyDialog, read back through getEndDate when the change is
     * submitted.
     */
    private String policyId;

    private RefreshListBinding binding;

    /**
     * Every filter change resets this to desc. The sort toggle flips it, and the presenter reads
     * it through getMerchantId.
     */
    private String sortOrder = "desc";// 排序方式，asc正序 desc逆序

    private TerminalPolicyPresenter presenter;

    /**
     * Created in initViews, which terminalStatusLl depends on.
     */
    private ActionPopup statusPopup;

    private TerminalAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initViews, which reads the injected status and dates to set the filter
        // labels.
        ARouter.getInstance().inject(this);

        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initViews();
        initList();
        // initList has already called autoRefresh, and the refresh listener uses presenter. This
        // order therefore relies on autoRefresh firing its callback later, not inline.
        initPresenter();
    }

    private void initList() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Resetting to 0 makes getPageSize request page 1, and showTerminals then
                        // treats the reply as a replacement.
                        pageNo = 0;
                        presenter.loadTerminals();
                    }
                });
        binding.refreshLayout.setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Example: with totalRows 45 and two pages of 20 loaded, totalSize is 40,
                        // so a third page is fetched. Afterwards totalSize is 45 and the next pull
                        // only marks no more data.
                        if (totalSize < totalRows) {
                            presenter.loadTerminals();
                        } else {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                });

        // The adapter reports a row's index through onFilterSelected, which starts policy loading.
        adapter = new TerminalAdapter(this, this::onFilterSelected);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        DividerDecoration divider =
                new DividerDecoration.Builder(this)
                        .setColor(getResources().getColor(R.color.divider_terminal))
                        .setDividerHeight(R.dimen.divider_height_list)
                        .setPaddingRight(R.dimen.divider_padding_right)
                        .build();
        binding.recyclerView.addItemDecoration(divider);
        adapter.setOnItemClickListener(
                this::onTerminalClicked);
        // Starts the first load through the refresh listener above.
        binding.refreshLayout.autoRefresh();

    }

    /**
     * Ends the refresh animation, replaces the adapter's rows and restarts the loaded-row count at
     * this page's size.
     */
    private void replaceTerminals(List<Terminal> list) {
        binding.refreshLayout.finishRefresh();
        adapter.setNewData(list);
        totalSize = list.size();
    }

    /**
     * Ends the load-more animation and adds this page's size to the running count.
     */
    private void appendTerminals(List<Terminal> list) {
        binding.refreshLayout.finishLoadMore();
        adapter.addData(list);
        totalSize += list.size();
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the index so getTerminalStatus can report it. The loaded policies come back in
     * showPolicies.
     */
    private void onFilterSelected(int index) {
        selectedIndex = index;
        presenter.loadPolicies();
    }

    /**
     * Reads from terminals rather than the adapter, so it depends on both lists staying in step.
     * The deviceId is sent as "tid", which TerminalDetailActivity injects into terminalId.
     */
    private void onTerminalClicked(BaseQuickAdapter adapter, View itemView, int position) {
        Terminal terminal = terminals.get(position);
        ARouter.getInstance().build("/jst/org/terminaldetail").withInt("tid", terminal.getDeviceId()).navigation();
    }

    private void initViews() {
        binding.headView.setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();
        // Labels the status filter from the injected code. An unknown code leaves the label as
        // laid out.
        if (activateStatus != null && !"".equals(activateStatus)) {
            if ("0".equals(activateStatus)) {
                binding.thirdLabel.setText("全部");
            } else if ("1".equals(activateStatus)) {
                binding.thirdLabel.setText("未绑定");
            } else if ("2".equals(activateStatus)) {
                binding.thirdLabel.setText("未激活");
            } else if ("3".equals(activateStatus)) {
                binding.thirdLabel.setText("已激活");
            }

        }
        // The date label appears only when both ends are given, with start and end on separate
        // lines.
        if (startTime != null && !"".equals(startTime) && endTime != null && !"".equals(endTime)) {
            binding.secondContainer.setVisibility(View.VISIBLE);
            binding.firstLabel.setVisibility(View.GONE);
            binding.secondLabel.setText(startTime + "\n" + endTime);
        }

        // Picking a status clears the date range, sort order and search box text and then reloads,
        // so a status pick replaces the other filters.
        statusPopup = new ActionPopup(this, new ActionPopup.ActionListener() {
            @Override
            public void onActionSelected(int index) {
                switch (index) {
                    case 0:
                        binding.thirdLabel.setText("全部");
                        activateStatus = "0";
                        break;
                    case 1:
                        binding.thirdLabel.setText("未绑定");
                        activateStatus = "1";
                        break;
                    case 2:
                        binding.thirdLabel.setText("未激活");
                        activateStatus = "2";
                        break;
                    case 3:
                        binding.thirdLabel.setText("已激活");
                        activateStatus = "3";
                        break;
                }
                binding.secondContainer.setVisibility(View.GONE);
                binding.firstLabel.setVisibility(View.VISIBLE);
                sortOrder = "desc";
                startTime = null;
                endTime = null;
                binding.searchInput.setText("");
                keyword = null;
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed. Returning false for other actions leaves them
                // to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
                    // 在这里处理搜索逻辑
                    keyword = binding.searchInput.getText().toString();
                    binding.secondContainer.setVisibility(View.GONE);
                    binding.firstLabel.setVisibility(View.VISIBLE);
                    sortOrder = "desc";
                    startTime = null;
                    endTime = null;
                    activateStatus = "0";
                    binding.thirdLabel.setText("全部");
                    binding.refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        binding.firstContainer.setOnClickListener(this::onDateClick);
        binding.thirdContainer.setOnClickListener(this::onStatusClick);
        binding.fourthContainer.setOnClickListener(this::onSortClick);
        // Both handlers are static because they only navigate through ARouter and touch no instance
        // state.
        binding.submitButton.setOnClickListener(TerminalActivity::onTransferRecordClick);
        binding.searchButton.setOnClickListener(TerminalActivity::onBackTransferClick);
    }

    /**
     * 按日期筛选按钮
     *
     * @param view
     */
    private void onDateClick(View view) {
        showDatePicker();
    }

    /**
     * 筛选状态按钮
     *
     * @param view
     */
    private void onStatusClick(View view) {
        terminalStatusLl(view);
    }

    /**
     * 按时间排序
     *
     * @param view
     */
    private void onSortClick(View view) {
        toggleSortOrder();
    }

    private static void onTransferRecordClick(View view) {
        ARouter.getInstance().build("/jst/org/transferrecord").navigation();
    }

    private static void onBackTransferClick(View view) {
        ARouter.getInstance().build("/jst/org/backtransferrecord").navigation();
    }

    /**
     * The page number comes from the response. Page 1 replaces the list and any later page
     * appends. Example: a page-1 reply with 20 rows clears terminals, replaces the adapter data,
     * sets totalSize to 20 and leaves 20 entries in terminals.
     */
    @Override
    public void showTerminals(ListData<Terminal> data) {
        pageNo = data.getPageNo();
        totalRows = data.getRowsCount();
        List<Terminal> list = data.getList();
        if (pageNo == 1) {
            terminals.clear();
            replaceTerminals(list);
            // An empty first page shows the empty layout instead of a blank list.
            if (list.size() <= 0) {
                adapter.setEmptyView(R.layout.layout_state_empty);
            }
        } else {
            appendTerminals(list);
        }
        // Runs after the clear on page 1, so terminals always ends holding the same rows as the
        // adapter.
        terminals.addAll(list);
        refreshAdapter();
    }

    @Override
    public void onLoadMoreDone() {
        // Only a first-page result stops the refresh and swaps in the empty layout. For later
        // pages this does nothing.
        if (pageNo == 1) {
            binding.refreshLayout.finishRefresh();
            adapter.setEmptyView(R.layout.layout_state_retry);
        }
    }

    @Override
    public int getPageSize() {
        // Pre-increment, so each call both returns and stores the next page number. For example,
        // after page 2 it returns 3.
        return ++pageNo;

    }

    @Override
    public int getPageIndex() {
        // Constant 20 on every call.
        return 20;

    }

    @Override
    public void showPolicies(List<Policy> list) {
        // On confirm the chosen policy number is stored before submitting, because the presenter
        // reads it through getEndDate. The reply arrives in showTerminal or showTerminalEmpty.
        PolicyDialog dialog = new PolicyDialog(TerminalActivity.this, list, new PolicyDialog.PolicyConfirmListener() {
            @Override
            public void onConfirm(String policyNo) {
                policyId = policyNo;
                presenter.submitTerminal();
            }
        });
        dialog.show();
    }

    @Override
    public void showTerminal() {
        ToastHelper.makeText(this, "政策已修改", true).show();
        // Reloads from page 1 so the changed policy shows in the list.
        binding.refreshLayout.autoRefresh();
    }

    private void initPresenter() {
        presenter = new TerminalPolicyPresenter(this);
    }

    @Override
    public void showTerminalEmpty() {
        ToastHelper.makeText(this, "政策修改失败", false).show();
    }

    @Override
    public int getTerminalStatus() {
        return selectedIndex;
    }

    @Override
    public String getTerminalModel() {
        // "0" (all) becomes null. Any other code, or null, passes through unchanged.
        if ("0".equals(activateStatus))
            return null;
        else
            return activateStatus;
    }

    @Override
    public String getTerminalNo() {
        return findType;
    }

    @Override
    public String getMerchantId() {
        return sortOrder;
    }

    @Override
    public String getPolicyCode() {
        // Both null and empty text are sent as null.
        if (!"".equals(keyword) && keyword != null)
            return keyword;
        else
            return null;
    }

    @Override
    public String getStartDate() {
        // Supplies endTime, which is null after any reset.
        return endTime;
    }

    @Override
    public String getEndDate() {
        // Supplies the policy number picked in showPolicies.
        return policyId;
    }

    @Override
    public String getKeyword() {
        // Supplies startTime, which is null after any reset.
        return startTime;
    }

    public void toggleSortOrder() {
        // The current order decides the flip: desc switches to asc and deselects the container,
        // anything else switches to desc and selects it. Either way the list reloads from page 1.
        if ("desc".equals(sortOrder)) {
            binding.fourthContainer.setSelected(false);
            sortOrder = "asc";
        } else {
            binding.fourthContainer.setSelected(true);
            sortOrder = "desc";
        }

        binding.refreshLayout.autoRefresh();

    }

    public void showDatePicker() {

        // Today's date in yyyy-MM-dd is used both as the upper bound and as the maximum selectable
        // date.
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        DateRangePicker dateRangePicker = new DateRangePicker(this, new DateRangePicker.Callback() {
            // A picked range replaces the other filters. It sets the dates, resets the sort to
            // desc, clears the search text and sets the status to "0".
            @Override
            public void onRangeSelected(String start, String end) {
                binding.secondContainer.setVisibility(View.VISIBLE);
                binding.firstLabel.setVisibility(View.GONE);
                binding.secondLabel.setText(start + "\n" + end);
                sortOrder = "desc";
                startTime = start;
                endTime = end;
                binding.searchInput.setText("");
                keyword = null;
                activateStatus = "0";
                binding.thirdLabel.setText("全部");
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onSingleSelected(String theDate) {
                onRangeSelected(theDate, theDate);
            }

            @Override
            public void reset() {
                binding.secondContainer.setVisibility(View.GONE);
                binding.firstLabel.setVisibility(View.VISIBLE);
                sortOrder = "desc";
                startTime = null;
                endTime = null;
                binding.searchInput.setText("");
                keyword = null;
                activateStatus = "0";
                binding.thirdLabel.setText("全部");
                binding.refreshLayout.autoRefresh();
            }
        }, "1900-01-01", todayDate);
        dateRangePicker.setInitialDate(todayDate);
        dateRangePicker.show();
    }

    public void terminalStatusLl(View view) {
        // Toggles the popup, anchored to the tapped view.
        if (statusPopup.isShowing()) {
            statusPopup.dismiss();
        } else {
            statusPopup.show(view);
        }
    }

    /**
     * Nothing is shown when policies fail to load.
     */
    @Override
    public void showPolicyLoadFailed() {
    }
}
