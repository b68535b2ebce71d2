package presenter2;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.management.model.bean.Earning;
import com.brisaria.jst.org.management.model.bean.SubEarnimg;

import functions.Consumer;
import retrofit2.HttpException;
import net.ApiException;
import api.ApiService;
import views.EarningSummaryView;

import java.net.SocketTimeoutException;

public class EarningSummaryPresenter {

    private EarningSummaryView view;
    private ApiService service;

    public EarningSummaryPresenter(EarningSummaryView view) {
        this.view = view;
        this.service = new ApiService();
    }

    public void loadEarningSummary() {
        this.service.getEarningSummary(view.getStartTime(), view.getEndTime()).subscribe(new Consumer<Earning>() {
            @Override
            public void accept(Earning earning) throws Exception {
                view.showEarningSummary(earning);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof ApiException){
                    view.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    view.showFail("网络错误");
                }else {
                    CrashReport.postCatchedException(throwable);
                    view.onEarningSummaryFail();
                }
            }
        });
    }

    public void loadSubEarningSummaries() {
        this.service.getSubEarningSummaries(view.getPageNum(), view.getPageSize(),view.getStartTime(), view.getEndTime(),view.getEarningType()).subscribe(new Consumer<ListData<SubEarnimg>>() {
            @Override
            public void accept(ListData<SubEarnimg> subEarnimgListData) throws Exception {
                view.showSubEarningSummaries(subEarnimgListData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof ApiException){
                    view.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    view.showFail("网络错误");
                }else {
                    CrashReport.postCatchedException(throwable);
                    view.onSubEarningSummariesFail();
                }
            }
        });
    }

}
