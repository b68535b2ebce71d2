/*
 * Extends LoadingView; supplies a machine id and receives a SelfMachine bean or a deleted signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.SelfMachine;

/**
 * 机具详情视图
 */
public interface SelfMachineDetailView extends LoadingView {
    //机具号
    String getMachineId();

    //显示机具信息
    void showSelfMachine(SelfMachine machine);

    void showDeleted();//显示已删除
}
