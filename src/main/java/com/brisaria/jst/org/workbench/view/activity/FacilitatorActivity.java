/*
 * Pages through the sub-agent list with FacilitatorListPresenter. The presenter pulls its query
 * (page, size, keyword, date range, sort) from this screen's getters and returns results through
 * showFacilitators, showFacilitatorEmpty or showFail. pageNo is the shared cursor: reload zeroes
 * it, each getPageIndex call advances it, and a failed request steps it back. Pull-to-refresh,
 * resume, search, sort and date picking all go through reload, while reaching the list's end asks
 * for the next page without a reset.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import app.dialog.DateRangePicker;
import app.ui.adapter.FacilitatorAdapter;
import app.ui2.StatusBarHelper;
import app.workbench.presenter.FacilitatorListPresenter;
import app.workbench.view.FacilitatorListView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The sub-agents (facilitators) of the logged-in agent, 20 a page, newest first. A keyword (search
 * key of the keyboard) or a creation date range narrows the list, the head's right button turns
 * the order, the add button opens the four-step add screen and a row opens the sub-agent's detail.
 * The list is loaded again whenever the screen comes back, so an added or edited sub-agent shows.
 */
@Route(path = "/jst/org/facilitator")
public class FacilitatorActivity extends BaseActivity implements FacilitatorListView {

    /**
     * Also passed to refreshComplete, so the list widget and the request use the same page size.
     */
    private static final int PAGE_SIZE = 20;

    HeadView facilitatorHead;
    TextView facilitatorHeadTimeTv;
    LinearLayout facilitatorHeadTimeLl;
    TextView facilitatorHeadRightTv;
    LinearLayout facilitatorHeadRight;
    EditText facilitatorEt;
    LinearLayout facilitatorTimeLl;
    LRecyclerView facilitatorLrev;

    private FacilitatorListPresenter presenter;
    private FacilitatorAdapter adapter;
    /**
     * The last page asked for; 0 means none yet. Only getPageIndex raises it.
     */
    private int pageNo;
    /**
     * An empty string means no date filter; setRange sets begin and end together.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Always "desc" or "asc", because facilitatorHeadRight flips between just these two.
     */
    private String sortFlag = "desc";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilitator);
        ButterKnife.bind(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.title_bar_bg).apply();
        facilitatorHead.setLeftClickListener(v -> finish()).build();
        adapter = new FacilitatorAdapter(this);
        facilitatorLrev.setLayoutManager(new LinearLayoutManager(this));
        facilitatorLrev.setAdapter(adapter);
        // Pull-to-refresh starts again at page 1. Load-more leaves pageNo alone, so the next
        // getPageIndex returns the following page.
        facilitatorLrev.setOnRefreshListener(this::reload);
        facilitatorLrev.setOnLoadMoreListener(() -> presenter.loadFacilitators());
        facilitatorEt.setOnEditorActionListener(this::onSearch);
        // Sets the head text before the first load so it matches sortFlag.
        showSort();
        // The listeners above only use presenter when they fire, and onResume's first reload runs
        // after onCreate, so creating it here is in time.
        presenter = new FacilitatorListPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show too, so the first page is loaded here, not in onCreate.
        reload();
    }

    private void reload() {
        // Reset to 0 so the presenter's getPageIndex call returns 1. For example, after page 3 was
        // shown, the next request is page 1 again.
        pageNo = 0;
        presenter.loadFacilitators();
    }

    private boolean onSearch(TextView v, int actionId, KeyEvent event) {
        // Both the search and done keys start a search. Other actions return false so their
        // default handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            reload();
            return true;
        }
        return false;
    }

    /** The head's right button: newest first / oldest first. */
    void facilitatorHeadRight() {
        // Flipping the order restarts at page 1, since the pages already shown are in the old
        // order.
        sortFlag = "desc".equals(sortFlag) ? "asc" : "desc";
        showSort();
        reload();
    }

    private void showSort() {
        facilitatorHeadRightTv.setText("desc".equals(sortFlag) ? "最新" : "最早");
    }

    /** Picks a creation date range (or one day); reset clears it. */
    void facilitator_TimeLl() {
        // Today, in yyyy-MM-dd form, is the latest date the picker allows and its initial
        // selection; 1900-01-01 is the earliest.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        DateRangePicker picker = new DateRangePicker(this, new DateRangePicker.Callback() {
            @Override
            public void onRangeSelected(String startDate, String endDate) {
                setRange(startDate, endDate);
            }

            @Override
            public void onSingleSelected(String theDate) {
                // A single day is sent as a range whose begin and end are equal.
                setRange(theDate, theDate);
            }

            @Override
            public void reset() {
                setRange("", "");
            }
        }, "1900-01-01", today);
        picker.setInitialDate(today);
        picker.show();
    }

    private void setRange(String begin, String end) {
        beginTime = begin;
        endTime = end;
        // An empty begin shows the all-time label. Otherwise both ends are shown, even when they
        // are the same day.
        facilitatorHeadTimeTv.setText(begin.isEmpty() ? "全部时间" : begin + " ~ " + end);
        reload();
    }

    void onFacilitatorBtnClicked() {
        ARouter.getInstance().build("/jst/org/addfacilitator").navigation();
    }

    @Override
    public int getPageIndex() {
        // Pre-increments, so each call both advances the cursor and returns the new value: from 0,
        // the first call gives 1 and the next gives 2. Any call made outside a request would skip
        // a page.
        return ++pageNo;
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    public String getKeyword() {
        return facilitatorEt.getText().toString().trim();
    }

    @Override
    public String getBeginTime() {
        return beginTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getSortFlag() {
        return sortFlag;
    }

    @Override
    public void showFacilitators(ListData<Facilitator> listData) {
        // Replaces the list when either the response or the local cursor says this is the first
        // page, for example pageNo 1 after a reload. Later pages are appended; a null list on a
        // later page adds nothing.
        if (listData.getPageNo() <= 1 || pageNo <= 1) {
            adapter.setNewInstance(listData.getList());
        } else if (listData.getList() != null) {
            adapter.addData(listData.getList());
        }
        // Ends the refresh or load-more spinner, then setNoMore stops further load-more once
        // hasNext is false.
        facilitatorLrev.refreshComplete(PAGE_SIZE);
        facilitatorLrev.setNoMore(!listData.isHasNext());
    }

    @Override
    public void showFacilitatorEmpty() {
        // Only an empty first page clears the list. An empty later page keeps what is shown and
        // just ends paging.
        if (pageNo <= 1) adapter.setNewInstance(null);
        facilitatorLrev.setNoMore(true);
    }

    @Override
    public void showFail(String msg) {
        // Steps the cursor back so the next load-more asks for the failed page again. For example,
        // if page 3 fails, pageNo goes from 3 to 2 and the retry asks for 3. The check stops it
        // from dropping below 0.
        if (pageNo > 0) pageNo--;
        facilitatorLrev.refreshComplete(PAGE_SIZE);
        ToastHelper.makeText(this, msg, false).show();
    }
}
