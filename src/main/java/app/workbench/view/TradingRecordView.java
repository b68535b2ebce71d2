/*
 * Extends LoadingView; supplies a trading number and receives one TradingRecord or an empty
 * signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.TradingRecord;

/**
 * 交易记录界面视图接口
 */
public interface TradingRecordView extends LoadingView {
    void showTradingRecord(TradingRecord record);//显示记录

    void showTradingEmpty();//显示记录为空

    String getTradingNo();//获取交易流水号
}
