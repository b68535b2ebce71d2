/*
 * Gives the management screens one Observable per server call. A Retrofit ManageApi is created
 * once per instance from the shared ApiClient. Each public method picks its endpoint and passes
 * the answer through call, or through the same chain written out in getManageData. That chain is
 * applySchedulers, then BaseResponseMapper to turn a BaseResponse into its data, then retryWhen
 * with LoginRedirect. Nothing is sent until an Observable is subscribed, and each subscription
 * sends the request again.
 */
package api;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.management.model.bean.Agency;
import com.brisaria.jst.org.management.model.bean.BenefitTotal;
import com.brisaria.jst.org.management.model.bean.Earning;
import com.brisaria.jst.org.management.model.bean.ManageData;
import com.brisaria.jst.org.management.model.bean.Statistics;
import com.brisaria.jst.org.management.model.bean.StatisticsCard;
import com.brisaria.jst.org.management.model.bean.StatisticsTotal;
import com.brisaria.jst.org.management.model.bean.SubEarnimg;
import com.brisaria.jst.org.management.model.bean.Wallet;
import com.brisaria.jst.org.management.model.bean.Withdraw;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The management calls (balances, withdrawals, earnings, daily settlement, statistics) of the
 * presenter2 presenters; each answer is unwrapped and delivered on the main thread.
 */
public class ApiService extends SchedulerTransformer {

    /**
     * Created together with the service, so ApiClient's instance must be usable by then.
     */
    private final ManageApi api = ApiClient.getInstance().create(ManageApi.class);

    /** Balances of the management tab. */
    public Observable<ManageData> getManageData() {
        // The same chain as call, always sending isept "1".
        return applySchedulers(api.queryManageData("1")).map(new BaseResponseMapper<ManageData>()).retryWhen(new LoginRedirect());
    }

    /** The wallet of an account type ("1" common, "2" exclusive). */
    public Observable<Wallet> getWallet(String accountType) {
        // accountType is posted unchanged; its value is not checked here.
        return call(api.queryWallet(accountType));
    }

    /** Withdraws an amount from the wallet of a withdraw type (COMMON/PT); answers the real amount. */
    public Observable<String> withdraw(String amount, String withdrawType) {
        return call(api.withdraw(amount, withdrawType));
    }

    /** Withdrawals of a month (yyyy-MM; null = all), newest first. */
    public Observable<ListData<Withdraw>> getWithdraws(int pageNo, int pageSize, String month) {
        // Retrofit leaves out a form field whose value is null, so a null month sends no month
        // field at all.
        return call(api.queryWithdrawList(pageNo, pageSize, month));
    }

    /** Total withdrawn in a month (yyyy-MM; null = all). */
    public Observable<String> getWithdrawStatus(String month) {
        return call(api.queryWithdrawTotal(month));
    }

    /** Sends a failed withdrawal again. */
    public Observable<String> sendCode(String withdrawId) {
        // Posts the id to wallet/reWithdraw and passes the answer string on as it is.
        return call(api.reWithdraw(withdrawId));
    }

    /**
     * Earning totals of the user; always sends isept "1".
     */
    public Observable<BenefitTotal> getBenefitTotal() {
        return call(api.queryEarningTotal("1"));
    }

    /** Share profit of the user between two dates. */
    public Observable<Earning> getEarning(String beginTime, String endTime) {
        return call(api.queryShare(beginTime, endTime));
    }

    /** Cash back of the user between two dates. */
    public Observable<Earning> getEarningSummary(String beginTime, String endTime) {
        return call(api.queryCash(beginTime, endTime));
    }

    /** Share profit per sub-agent, names or codes matching keyword. */
    public Observable<ListData<SubEarnimg>> getSubEarnings(int pageNo, int pageSize, String beginTime, String endTime, String keyword) {
        return call(api.queryShareList(pageNo, pageSize, beginTime, endTime, keyword));
    }

    /** Cash back per sub-agent, names or codes matching keyword. */
    public Observable<ListData<SubEarnimg>> getSubEarningSummaries(int pageNo, int pageSize, String beginTime, String endTime, String keyword) {
        return call(api.queryCashList(pageNo, pageSize, beginTime, endTime, keyword));
    }

    /** Sub-agents whose daily settlement of a type (SHARE_DAILY/CASH_DAILY) is OFF or ON. */
    public Observable<ListData<Agency>> getAgencies(int pageNo, int pageSize, String keyword, String switchState, String dailyType) {
        return call(api.queryDailyList(pageNo, pageSize, keyword, switchState, dailyType));
    }

    /** Turns a sub-agent's daily settlement of a type ON or OFF. */
    public Observable<String> submit(String agentId, String dailyType, String switchStatus) {
        return call(api.switchDaily(agentId, dailyType, switchStatus));
    }

    /** Trade totals between two dates; flag WHOLE/SELF/LOWER (null for SALES). */
    public Observable<StatisticsTotal> getStatisticsTotal(String beginTime, String endTime, String flag) {
        return call(api.queryTradeTotal(beginTime, endTime, flag));
    }

    /**
     * Posts the same dates and flag as getStatisticsTotal, to stat/queryTradeCard.
     */
    public Observable<StatisticsCard> getStatisticsCard(String beginTime, String endTime, String flag) {
        return call(api.queryTradeCard(beginTime, endTime, flag));
    }

    /** Trades per day between two dates. */
    public Observable<List<Statistics>> getStatistics(String beginTime, String endTime, String flag) {
        return call(api.queryTradeDaily(beginTime, endTime, flag));
    }

    /** Total trade amount between two dates. */
    public Observable<String> refreshStatistics(String beginTime, String endTime, String flag) {
        // Posts to stat/refreshTradeDaily; the data is a single string.
        return call(api.refreshTradeDaily(beginTime, endTime, flag));
    }

    /**
     * applySchedulers comes first so threading covers the request, and map then unwraps each
     * BaseResponse. retryWhen sits last, so a retry resubscribes to the whole chain and sends the
     * request again.
     */
    private <T> Observable<T> call(Observable<BaseResponse<T>> request) {
        return applySchedulers(request).map(new BaseResponseMapper<T>()).retryWhen(new LoginRedirect());
    }

    public interface ManageApi {
        @FormUrlEncoded
        @POST("/jpos-app/v1/wallet/queryManageData")
        Observable<BaseResponse<ManageData>> queryManageData(@Field("isept") String isept);

        @FormUrlEncoded
        @POST("/jpos-app/v1/wallet/queryWallet")
        Observable<BaseResponse<Wallet>> queryWallet(@Field("accountType") String accountType);

        /**
         * amount and withdrawType are posted as the strings given, with no parsing.
         */
        @FormUrlEncoded
        @POST("/jpos-app/v1/wallet/withdraw")
        Observable<BaseResponse<String>> withdraw(@Field("amount") String amount, @Field("withdrawType") String withdrawType);

        /**
         * pageNo and pageSize are ints sent as decimal text.
         */
        @FormUrlEncoded
        @POST("/jpos-app/v1/wallet/queryWithdrawList")
        Observable<BaseResponse<ListData<Withdraw>>> queryWithdrawList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("month") String month);

        @FormUrlEncoded
        @POST("/jpos-app/v1/wallet/queryWithdrawTotal")
        Observable<BaseResponse<String>> queryWithdrawTotal(@Field("month") String month);

        @FormUrlEncoded
        @POST("/jpos-app/v1/wallet/reWithdraw")
        Observable<BaseResponse<String>> reWithdraw(@Field("withdrawId") String withdrawId);

        @FormUrlEncoded
        @POST("/jpos-app/v1/earning/queryTotal")
        Observable<BaseResponse<BenefitTotal>> queryEarningTotal(@Field("isept") String isept);

        @FormUrlEncoded
        @POST("/jpos-app/v1/earning/queryShare")
        Observable<BaseResponse<Earning>> queryShare(@Field("beginTime") String beginTime, @Field("endTime") String endTime);

        @FormUrlEncoded
        @POST("/jpos-app/v1/earning/queryCash")
        Observable<BaseResponse<Earning>> queryCash(@Field("beginTime") String beginTime, @Field("endTime") String endTime);

        @FormUrlEncoded
        @POST("/jpos-app/v1/earning/queryShareList")
        Observable<BaseResponse<ListData<SubEarnimg>>> queryShareList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize,
                @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("keyword") String keyword);

        @FormUrlEncoded
        @POST("/jpos-app/v1/earning/queryCashList")
        Observable<BaseResponse<ListData<SubEarnimg>>> queryCashList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize,
                @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("keyword") String keyword);

        /**
         * switchState and dailyType filter the list; values such as OFF/ON or
         * SHARE_DAILY/CASH_DAILY are not checked here.
         */
        @FormUrlEncoded
        @POST("/jpos-app/v1/daily/queryList")
        Observable<BaseResponse<ListData<Agency>>> queryDailyList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize,
                @Field("keyword") String keyword, @Field("switchState") String switchState, @Field("dailyType") String dailyType);

        /**
         * The key here is switchStatus, while the list query uses switchState.
         */
        @FormUrlEncoded
        @POST("/jpos-app/v1/daily/switch")
        Observable<BaseResponse<String>> switchDaily(@Field("agentId") String agentId, @Field("dailyType") String dailyType,
                @Field("switchStatus") String switchStatus);

        /**
         * A null flag leaves the flag field out of the form.
         */
        @FormUrlEncoded
        @POST("/jpos-app/v1/stat/queryTradeTotal")
        Observable<BaseResponse<StatisticsTotal>> queryTradeTotal(@Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("flag") String flag);

        @FormUrlEncoded
        @POST("/jpos-app/v1/stat/queryTradeCard")
        Observable<BaseResponse<StatisticsCard>> queryTradeCard(@Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("flag") String flag);

        /**
         * The only stat call whose data is a List rather than one object.
         */
        @FormUrlEncoded
        @POST("/jpos-app/v1/stat/queryTradeDaily")
        Observable<BaseResponse<List<Statistics>>> queryTradeDaily(@Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("flag") String flag);

        @FormUrlEncoded
        @POST("/jpos-app/v1/stat/refreshTradeDaily")
        Observable<BaseResponse<String>> refreshTradeDaily(@Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("flag") String flag);
    }
}
