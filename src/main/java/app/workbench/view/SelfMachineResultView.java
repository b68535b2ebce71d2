/*
 * Extends LoadingView; supplies machine and serial numbers, a result code and message, and an
 * operator. It receives a SelfmachineResult or an empty signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.SelfmachineResult;

/**
 * 机具协议文件结果视图
 */
public interface SelfMachineResultView extends LoadingView {
    void showResultEmpty();//显示无结果

    void showResult(SelfmachineResult result);//显示结果

    String getMachineNo();//机具号

    String getSerialNo();//序列号

    String getResultCode();//结果码

    String getResultMessage();//结果信息

    String getOperator();//操作人
}
