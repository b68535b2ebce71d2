/*
 * Extends LoadingView to receive a list of MCC beans or an empty-list signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.MCC;

import java.util.List;

/**
 * 经营类型视图
 */
public interface MccView extends LoadingView {
    void showMccEmpty();//显示经营类型为空

    void showMccs(List<MCC> mccs);//显示经营类型列表
}
