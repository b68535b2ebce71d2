/*
 * Shows a paged list of notices with pull-to-refresh and load-more, filtered by a message type
 * chosen from a header dialog. As the ListContract view for ListPresenter, it resets pageNo to 0
 * on refresh or reGetData and hands out page numbers through nextPage. It receives results in
 * onDataLoaded or onLoadFailed. pageNo, loadedCount and rowsCount are shared by the list listeners
 * and these callbacks, and together they decide whether another page is requested.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.qmuiteam.qmui.d.h_2;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.core.state.StateLayout;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.StatusBarHelper;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.module.presenter.ListPresenter;
import com.brisaria.jst.org.mine.model.bean.Notice;
import com.brisaria.jst.org.mine.view.activity.contract.ListContract;
import com.brisaria.jst.org.mine.view.adapter.NoticeAdapter;
import com.brisaria.jst.org.mine.view.dialog.TypeDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jst/org/massage")
public class MassageActivity extends BaseActivity implements ListContract {

  /**
   * Package-visible so MassageActivity_ViewBinding can assign them. They are null before
   * ButterKnife.bind and after unbind.
   */
  HeadView massageHead;
  TextView massageHeadRightTv;
  LRecyclerView massageLrev;

  private ListPresenter listPresenter;
  private StateLayout stateLayout;
  private NoticeAdapter noticeAdapter;
  private LRecyclerViewAdapter wrapperAdapter;

  private TypeDialog typeDialog;

  /**
   * Total row count from the latest response. Load-more stops once loadedCount reaches it.
   */
  private int rowsCount;
  /**
   * Notices held by the adapter. It is set to the first page's size and grows with each later
   * page.
   */
  private int loadedCount;
  private List<Notice> notices = new ArrayList<>();
  /**
   * Last page received. At 0 the next nextPage call yields 1.
   */
  private int pageNo = 0;
  private int messageType = 0;

  private void initRecyclerView() {
    noticeAdapter = new NoticeAdapter(this);
    wrapperAdapter = new LRecyclerViewAdapter(noticeAdapter);
    massageLrev.setLayoutManager(new LinearLayoutManager(this));
    massageLrev.setAdapter(wrapperAdapter);
    //设置底部加载样式
    massageLrev.setLoadingMoreProgressStyle(22);

    //设置下拉刷新开启
    massageLrev.setPullRefreshEnabled(true);
    //下拉刷新监听
    massageLrev.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Resetting to 0 makes the next requested page 1, which onDataLoaded treats as a fresh
        // list.
        pageNo = 0;
        listPresenter.loadData();
      }
    });

    //设置加载更多开启
    massageLrev.setLoadMoreEnabled(true);
    //加载更多监听
    massageLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        // Example: 45 rows in pages of 20 give loadedCount 20, then 40, then 45. At 45 the list is
        // marked as having no more instead of loading again.
        if (loadedCount < rowsCount) {
          listPresenter.loadData();
        } else {
          massageLrev.setNoMore(true);
        }
      }
    });

    // 设置颜色
    massageLrev.b(R.color.main, R.color.main_money, R.color.white);
    massageLrev.a(R.color.main, R.color.main_money, R.color.white);
    // 设置底部加载文字提示
    massageLrev.a("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
  }

  private void initPresenter() {
    listPresenter = new ListPresenter(this);
  }

  private void initHeadAndDialog() {
    stateLayout = new StateLayout.Builder().bind(this);

    massageHead.setLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    }).build();

    typeDialog = new TypeDialog(this, new TypeDialog.OnTypeSelectedListener() {
      @Override
      public void onTypeSelected(int index) {
        // Stored for getMessageType. An index outside 0 to 2 leaves the header text unchanged.
        messageType = index;
        switch (index) {
          case 0:
            massageHeadRightTv.setText("全部");
            break;
          case 1:
            massageHeadRightTv.setText("即头条");
            break;
          case 2:
            massageHeadRightTv.setText("系统消息");
            break;
        }
        massageLrev.c();

      }
    });
  }

  private void notifyAdapterChanged() {
    wrapperAdapter.notifyDataSetChanged();
  }

  private void appendNotices(List<Notice> data) {
    noticeAdapter.appendData(data);
    loadedCount += data.size();
  }

  private void replaceNotices(List<Notice> data) {
    noticeAdapter.setData(data);
    loadedCount = data.size();
  }

  /**
   * Steps pageNo back so a retry asks for the same page: a failed page 3 leaves 2, and nextPage
   * returns 3 again. Only a page 1 failure shows the error view, so a failed load-more keeps the
   * list visible.
   */
  @Override
  public void onLoadFailed() {
    // 只在第一页加载失败时显示错误页
    if (pageNo == 1)
      stateLayout.showError();
    pageNo--;
  }


  @Override
  public int nextPage() {
    return ++pageNo;
  }

  /**
   * Uses the response's page number rather than the local counter. Page 1 replaces the adapter
   * data, or shows the empty view without touching the adapter when the page has no items. Later
   * pages are appended.
   */
  @Override
  public void onDataLoaded(ListData<Notice> data) {
    pageNo = data.getPageNo();
    rowsCount = data.getRowsCount();
    List<Notice> list = data.getList();

    if (pageNo == 1) {
      notices.clear();
      if (list.size() > 0) {
        stateLayout.showContent();
        replaceNotices(list);
      } else
        stateLayout.showEmpty();
    } else {
      appendNotices(list);
    }

    notices.addAll(list);

    massageLrev.a(20);
    notifyAdapterChanged();

  }

  @Override
  public int getPageSize() {
    return 20;
  }

  /**
   * Only exactly SALES maps to SALES_APP, and anything else, including null, maps to AGENT_APP.
   * Calling equals on the literal keeps a null type from throwing.
   */
  @Override
  public String getAppType() {
    String appType = "";
    String type = UserUtils.getUser(new User()).getAppType();
    if ("SALES".equals(type)) {
      appType = "SALES_APP";
    } else {
      appType = "AGENT_APP";
    }
    return appType;
  }

  @Override
  public View getVaryView() {
    return massageLrev;
  }

  /**
   * Index 0 yields null, 1 yields "1" and every other index yields "2".
   */
  @Override
  public String getMessageType() {
    String type = "";
    if (messageType == 0) {
      type = null;
    } else if (messageType == 1) {
      type = "1";
    } else {
      type = "2";
    }
    return type;
  }

  /**
   * Toggles the type dialog, anchoring it to the clicked header view when it opens.
   */
  public void massageHeadRightLl(View view) {
    if (typeDialog.isShowing()) {
      typeDialog.dismiss();
    } else {
      typeDialog.show(view);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_massage);
    // Must run before the init calls, which use massageHead and massageLrev as assigned by the
    // binding class.
    ButterKnife.bind(this);

    StatusBarHelper statusBarHelper = StatusBarHelper.from(this);
    statusBarHelper.setColor(2131231229);
    statusBarHelper.apply();
    h_2.b(this);

    initHeadAndDialog();
    initPresenter();
    initRecyclerView();
  }

  @Override
  protected void onStart() {
    super.onStart();
    massageLrev.c();
  }

  /**
   * Same reset-and-load path as pull-to-refresh.
   */
  @Override
  public void reGetData() {
    pageNo = 0;
    listPresenter.loadData();
  }
}
