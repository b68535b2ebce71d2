/*
 * Extends LoadingView; supplies an int terminal status and receives a Terminal bean or a deleted
 * signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Terminal;

/**
 * 终端详情视图。
 */
public interface TerminalDetailView extends LoadingView {
    void showTerminal(Terminal terminal);//显示终端信息

    int getTerminalStatus();//获取终端状态

    void showTerminalDeleted();//显示终端已删除
}
