/*
 * Base for Retrofit clients. The constructor reads the subclass's type argument S and builds an
 * HTTP client that logs full requests and responses through logHttpMessage. It then creates
 * Retrofit's implementation of S, with RxJava call adapting and Gson conversion. Subclasses supply
 * the base URL and the dialog hooks.
 */
package com.garlanix.xmai_fast_lib.basehttp;

import android.content.Context;

import com.garlanix.xmai_fast_lib.utils.MLog;

import java.lang.reflect.ParameterizedType;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 接口基类：按子类的泛型参数 S 创建 mService（RxJava + Gson），请求日志交给 logHttpMessage。
 */
public abstract class BaseRetrofitService<S> {
    protected S mService;

    @SuppressWarnings("unchecked")
    public BaseRetrofitService() {
        // The logger forwards to logHttpMessage so a subclass can redirect or silence the output
        // by overriding one method.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                logHttpMessage(message);
            }
        });
        // BODY level logs headers and complete bodies for every call.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Works only when the direct superclass is BaseRetrofitService with a concrete argument;
        // for example, class Api extends BaseRetrofitService<ApiService> yields ApiService.class.
        // A further subclass of Api would get a plain Class back from getGenericSuperclass, and
        // this cast would throw.
        Class<S> service = (Class<S>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // getBaseUrl runs inside the superclass constructor, before the subclass's own fields are
        // initialised, so it must not depend on them.
        mService = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(logging).build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    protected abstract String getBaseUrl();

    protected abstract void showDialog(Context context);

    protected abstract void dismissDialog();

    protected void logHttpMessage(String message) {
        MLog.log(message);
    }
}
