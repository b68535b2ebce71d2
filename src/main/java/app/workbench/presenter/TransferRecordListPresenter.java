package app.workbench.presenter;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;
import com.brisaria.jst.org.workbench.model.loader.TransferLoader;

import app.workbench.view.TransferRecordListView;
import b6.c_2;
import api.ApiException;

import java.net.SocketTimeoutException;

public class TransferRecordListPresenter {
    private TransferRecordListView view;
    private TransferLoader loader;//model层的数据处理

    public TransferRecordListPresenter(TransferRecordListView view) {
        this.view = view;
        loader = new TransferLoader();
        view.initLoad();
    }

    public void loadTransferRecords() {
        loader.fetchTransferHistory(view.getPageSize(), view.getPageIndex())
                .F(new c_2<ListData<TransferRecord>>() {
                    @Override
                    public void a(ListData<TransferRecord> transferRecordListData) throws Exception {
                        view.showRecords(transferRecordListData);
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void a(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.showListError();
                        }
                    }
                });
    }

    public void loadTransferDetail() {
        view.showLoad();
        loader.fetchTransfer(view.getRecordStatus())
                .F(new c_2<TransferRecord>() {
                    @Override
                    public void a(TransferRecord transferRecord) throws Exception {
                        view.dissLoad();
                        view.hideRecordList();
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void a(Throwable e) throws Exception {
                        view.dissLoad();
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.showRecordError();
                        }
                    }
                });
    }
}
