/*
 * The profit-share rate step of adding a service provider, as its presenter sees it.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.FacilitatorRate;

/**
 * 新增服务商（分润设置步骤）视图 (FacilitatorRateEditFragment / FacilitatorRatePresenter)
 */
public interface FacilitatorRateView extends LoadingView {
    void showRates(FacilitatorRate rate);//显示本级费率作为默认值

    /**
     * The rates were saved.
     */
    void onSaveDone();

    void showFacilitatorRateFailed();//费率加载失败
}
