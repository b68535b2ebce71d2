/*
 * Loads banks, the card bin of a card number and a bank's branches in a city through BankApi,
 * created once per loader. Each call sends "1" as its first argument and runs the same chain:
 * applySchedulers, BaseResponseMapper to unwrap the data, then retryWhen with LoginRedirect.
 */
package app.bank;

import app.api2.BankApi;

import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.SubBank;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

/**
 * Banks, their branches, and the card bin of a card number (app/api2/BankApi).
 */
public class BankLoader extends SchedulerTransformer {
    private final BankApi api = ApiClient.getInstance().create(BankApi.class);

    public Observable<List<Bank>> fetchBanks() {
        return applySchedulers(api.queryBanks("1")).map(new BaseResponseMapper<List<Bank>>()).retryWhen(new LoginRedirect());
    }

    public Observable<CardBin> fetchCardBin(String cardNo) {
        return applySchedulers(api.queryCardBin("1", cardNo)).map(new BaseResponseMapper<CardBin>()).retryWhen(new LoginRedirect());
    }

    /**
     * bankId and cityCode follow "1" in that order; swapping them queries the wrong branches.
     */
    public Observable<List<SubBank>> fetchSubBanks(String bankId, String cityCode) {
        return applySchedulers(api.queryBranches("1", bankId, cityCode)).map(new BaseResponseMapper<List<SubBank>>())
                .retryWhen(new LoginRedirect());
    }
}
