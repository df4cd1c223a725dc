/*
 * Builds Retrofit clients for RequestServes and runs their observables: requests subscribe and
 * unsubscribe on the IO scheduler and deliver results on the Android main thread. HttpResultFunc
 * unwraps BaseResponse and turns any code other than 200 into an ApiException.
 */
package com.fentavex.carsalplatform.util;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RetrofitUtils {
    //服务器地址，可由系统属性 carsalplatform.baseUrl 指定
    public static final String BASE_URL = "carsalplatform.baseUrl";

    /**
     * Each call builds a new Retrofit; the system property wins over URLManager.IP, and Retrofit
     * rejects a base URL whose path lacks a trailing slash.
     */
    protected RequestServes getServers(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL, URLManager.IP))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(RequestServes.class);
    }

    //子线程请求，主线程回调
    protected <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //取出 data，失败时抛出带服务器提示的 ApiException
    public static class HttpResultFunc<T> implements Func1<BaseResponse<T>, T> {
        @Override
        public T call(BaseResponse<T> response) {
            // Example: code 500 with msg "busy" throws ApiException(500, "busy"); when applied in
            // map, this ends the stream through onError.
            if (response.getCode() != 200) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
            return response.getData();
        }
    }
}
