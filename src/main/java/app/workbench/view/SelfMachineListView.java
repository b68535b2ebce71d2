/*
 * Extends LoadingView; supplies a page number and page size, and receives a ListData of
 * SelfMachine beans or a load-failed signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.SelfMachine;

/**
 * 机具列表视图
 */
public interface SelfMachineListView extends LoadingView {
    int getPageNo();//获取下一页页码

    int getPageSize();//获取每页数量

    void showSelfMachines(ListData<SelfMachine> selfMachine);//显示机具列表

    void showLoadFailed();//加载失败
}
