package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Terminal;

import java.util.List;

/**
 * A merchant's terminals: bind, change SN, unbind (TerminalBindFragment, tab 2 of the merchant detail;
 * WorkbenchPresenter).
 */
public interface WorkbenchView extends LoadingView {
    String getTerminalNo();//商户号

    String getScannedSn();//输入或扫描的SN

    String getPolicyChoice();//是否参加政策 Y/N

    String getSelectedChannel();//更换原因

    int getPickedIndex();//所选终端的位置

    int getPickedTerminalId();//所选终端的ID

    void showTerminals(List<Terminal> list);

    void setChannelNames(List<String> channelNames);//更换原因列表

    void checkPolicy(Terminal terminal);//查到待绑定终端

    void onAddSucceeded();

    void onAddFailed();

    void onChangeSucceeded();

    void onChangeFailed();

    void onUnbindSucceeded();

    void onUnbindFailed();

    void onShowLoading();

    void onHideLoading();

    void onRefreshDone();//加载失败，无需处理
}
