/*
 * Extends LoadingView for a filterable terminal list. The implementer supplies a keyword, paging
 * ints, an int status, terminal, merchant, model and policy strings, and a date range. It receives
 * terminal ListData, Policy lists, empty and failure signals, and a load-more completion.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Policy;
import com.brisaria.jst.org.workbench.model.bean.Terminal;

import java.util.List;

/**
 * 终端列表视图
 */
public interface TerminalView extends LoadingView {
    String getKeyword();//获取搜索关键字

    int getPageIndex();//获取当前页

    int getPageSize();//获取每页数量

    int getTerminalStatus();//获取终端状态

    String getTerminalNo();//获取终端号

    String getMerchantId();//获取商户号

    String getTerminalModel();//获取终端型号

    String getStartDate();//获取开始时间

    String getEndDate();//获取结束时间

    String getPolicyCode();//获取政策编码

    void showTerminals(ListData<Terminal> merchantListData);//显示终端列表

    void showTerminalEmpty();//显示终端列表为空

    void showPolicies(List<Policy> list);//显示政策列表

    void showTerminal();//政策修改成功

    void showPolicyLoadFailed();//政策加载失败

    void onLoadMoreDone();//加载更多完成回调

}
