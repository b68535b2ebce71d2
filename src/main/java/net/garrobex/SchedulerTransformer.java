package net.garrobex;

import mainthread.MainThreadSchedulers;
import reactive.ApiCall;
import workers.WorkerSchedulers;

public class SchedulerTransformer {

    protected <T> ApiCall<T> applySchedulers(ApiCall<T> observable) {
        return observable.subscribeOn(WorkerSchedulers.io()).unsubscribeOn(WorkerSchedulers.io()).observeOn(MainThreadSchedulers.mainThread());
    }

}
