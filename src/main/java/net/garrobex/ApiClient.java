/*
 * Lazily created singleton holding one Retrofit instance that builds the app's service interfaces.
 * The holder class defers construction to the first getInstance call and relies on class
 * initialization for thread safety. Its OkHttp client has five-minute connect, write and read
 * timeouts and runs each request through SignInterceptor. Bodies go through the local Gson
 * converter factory and calls are adapted to RxJava 3. The base URL comes from the jst.api.url
 * system property, with a fixed fallback.
 */
package net.garrobex;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.Retrofit;

public class ApiClient {

    private Retrofit retrofit;

    public static ApiClient getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final ApiClient INSTANCE = new ApiClient();
    }

    /**
     * Works for any annotated service interface; every service shares the same client, converter
     * and base URL.
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    private ApiClient() {
        //创建OkHttpClient
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(5, TimeUnit.MINUTES);//设置连接超时
        httpClientBuilder.writeTimeout(5, TimeUnit.MINUTES);// 设置写入超时
        httpClientBuilder.readTimeout(5, TimeUnit.MINUTES);// 设置读取数据超时
        httpClientBuilder.addInterceptor(new SignInterceptor());// 设置信息签名，增加安全性

        //通过OkHttpClient.Builder获得OkHttpClient
        OkHttpClient client = httpClientBuilder.build();
        //创建Retrofit的构造器
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(System.getProperty("jst.api.url", "https://api.example"))
                .build();

    }
}
