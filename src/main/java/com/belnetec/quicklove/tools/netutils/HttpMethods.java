package com.belnetec.quicklove.tools.netutils;

import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.netapi.CommonService;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

/**
 * 网络请求类: 持有 CommonService, 并统一线程切换和生命周期绑定
 */
public class HttpMethods {
    private static volatile HttpMethods instance;

    private final Retrofit retrofit;
    private final CommonService commonService;

    private HttpMethods(Retrofit retrofit) {
        this.retrofit = retrofit;
        this.commonService = retrofit.create(CommonService.class);
    }

    /**
     * One instance per Retrofit: a rebuilt app component (new App, new base URL) gets a fresh one.
     */
    public static HttpMethods getInstance(Retrofit retrofit) {
        HttpMethods current = instance;
        if (current == null || current.retrofit != retrofit) {
            synchronized (HttpMethods.class) {
                if (instance == null || instance.retrofit != retrofit) {
                    instance = new HttpMethods(retrofit);
                }
                current = instance;
            }
        }
        return current;
    }

    public CommonService getCommonService() {
        return commonService;
    }

    /**
     * Subscribes on the io scheduler and delivers every callback on the main thread. A lifecycle
     * transformer, when given, ends the request when its screen is destroyed; UpdateChecker passes
     * null.
     */
    @SuppressWarnings("unchecked")
    public <T> void call(LifecycleTransformer lifecycleTransformer, Observable<T> observable, DefaultCallback<T> callback) {
        Observable<T> request = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (lifecycleTransformer != null) {
            request = request.compose(lifecycleTransformer);
        }
        request.subscribe(callback);
    }
}
