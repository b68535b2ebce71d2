/*
 * Declares the contract flow's Retrofit calls as form-encoded POSTs and runs each call through one
 * shared pipeline. Every method sends isept first, then its own fields or a caller's map. Callers
 * build a raw Observable from api and pass it to apply, which adds the schedulers from
 * SchedulerTransformer, maps the BaseResponse with BaseResponseMapper and then applies
 * LoginRedirect through retryWhen.
 */
package com.brisaria.jst.org.contract.model;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.contract.model.bean.Agree;
import com.brisaria.jst.org.contract.model.bean.AuthCompany;
import com.brisaria.jst.org.contract.model.bean.PolicyTemplate;
import com.brisaria.jst.org.contract.model.bean.Stage;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The calls of the agency contract flow and the ORG screens. The tree names none of their paths:
 * the ones chosen here are listed in stubs/server/PATHS.md.
 */
public class ContractLoader extends SchedulerTransformer {

    public interface ContractApi {
        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/authName")
        Observable<BaseResponse<String>> authName(@Field("isept") String isept, @FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/queryConfirmInfo")
        Observable<BaseResponse<String>> queryConfirmInfo(@Field("isept") String isept);

        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/queryCommitment")
        Observable<BaseResponse<String>> queryCommitment(@Field("isept") String isept);

        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/submitCommitment")
        Observable<BaseResponse<String>> submitCommitment(@Field("isept") String isept, @Field("others") String others,
                                                          @Field("confirmFlag") String confirmFlag, @Field("reserveType") String reserveType);

        /**
         * SettlementPresenter reads the agreement number from this Agree.
         */
        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/queryAgree")
        Observable<BaseResponse<Agree>> queryAgree(@Field("isept") String isept);

        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/queryTemplate")
        Observable<BaseResponse<String>> queryTemplate(@Field("isept") String isept, @Field("templateType") String templateType);

        /**
         * SettlementPresenter sends the same params() map here and to modifySettlement; only this
         * one answers with an AuthCompany.
         */
        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/submitSettlement")
        Observable<BaseResponse<AuthCompany>> submitSettlement(@Field("isept") String isept, @FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/queryAuthCompany")
        Observable<BaseResponse<AuthCompany>> queryAuthCompany(@Field("isept") String isept);

        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/operateAuthCompany")
        Observable<BaseResponse<AuthCompany>> operateAuthCompany(@Field("isept") String isept);

        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/queryPolicyTemplate")
        Observable<BaseResponse<PolicyTemplate>> queryPolicyTemplate(@Field("isept") String isept, @Field("policyTemplateNo") String no);

        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/feedbackError")
        Observable<BaseResponse<String>> feedbackError(@Field("isept") String isept, @Field("feedbackText") String text,
                                                       @Field("feedbackFlag") String flag);

        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/queryStage")
        Observable<BaseResponse<Stage>> queryStage(@Field("isept") String isept);

        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/queryErrorType")
        Observable<BaseResponse<Stage>> queryErrorType(@Field("isept") String isept);

        /** Provinces with their cities, for the settlement account's bank city. */
        @FormUrlEncoded
        @POST("/jpos-app/v1/area/queryCities")
        Observable<BaseResponse<java.util.List<com.brisaria.jst.org.common.bean.City>>> queryCities(@Field("isept") String isept,
                                                                                                 @Field("filtration") String filtration);

        @FormUrlEncoded
        @POST("/jpos-app/v1/contract/modifySettlement")
        Observable<BaseResponse<String>> modifySettlement(@Field("isept") String isept, @FieldMap Map<String, String> params);
    }

    /**
     * Each ContractLoader asks ApiClient for its own ContractApi proxy when it is constructed.
     */
    public final ContractApi api = ApiClient.getInstance().create(ContractApi.class);

    /** Schedules the call, unwraps the answer and sends an expired session to the login screen. */
    public <T> Observable<T> apply(Observable<BaseResponse<T>> call) {
        // retryWhen sits last, so when LoginRedirect's handler emits, the whole chain is
        // resubscribed and the request is sent again; if it errors, the error reaches the
        // subscriber. T is the BaseResponse's payload, e.g. Agree for queryAgree.
        return applySchedulers(call).map(new BaseResponseMapper<T>()).retryWhen(new LoginRedirect());
    }
}
