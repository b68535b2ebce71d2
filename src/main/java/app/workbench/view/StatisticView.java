/*
 * Extends LoadingView; supplies a dimension and a start and end date. It receives a Statistic
 * list, a single Statistic, or hide and empty signals.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Statistic;

import java.util.List;

/**
 * 商户注册交易统计视图
 */
public interface StatisticView extends LoadingView {
    void showStatistics(List<Statistic> statistics);//显示商户注册交易统计

    void showStatistic(Statistic statistic);//显示商户注册交易统计

    void hideStatistic();//隐藏商户注册交易统计

    void showStatisticEmpty();//显示商户注册交易统计为空

    String getDimension();//获取查询的维度

    String getStartDate();//获取开始日期

    String getEndDate();//获取结束日期
}
