/*
 * Adapts RxJava Observer and Reactive Streams Subscriber events to the CallbackLifecycle hooks:
 * each onNext value is sorted into success or error by its Result code, onError reports the
 * exception then finishes, and onComplete just finishes. Every hook here is a no-op returning
 * false, for subclasses to override.
 */
package com.belnetec.quicklove.interfaces;

import com.belnetec.quicklove.data.bean.Result;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * describe: 默认的前台回调类
 */
public class ForegroundCallback<T> implements Observer<T>, CallbackLifecycle<T>, Subscriber<T> {

    @Override
    public boolean onResultOk(int code, T obj) {
        return false;
    }

    @Override
    public boolean onResultError(int code, Result.Error obj) {
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSubscribe(Subscription s) {

    }

    @Override
    public void onNext(T obj) {
        // code 1 表示请求成功
        if (obj instanceof Result && ((Result) obj).getCode() == 1) {
            onResultOk(((Result) obj).getCode(), obj);
        } else {
            // Defaults for a value that is not a Result: it is reported as code -2 with an empty
            // message.
            int code = -2;
            String msg = "";
            if (obj instanceof Result) {
                code = ((Result) obj).getCode();
                msg = ((Result) obj).getMsg();
            }
            onResultError(code, Result.buildError(msg));
        }
    }

    @Override
    public void onError(Throwable e) {
        // onFinish follows the exception hook here and is also called by onComplete, so it runs at
        // either end of the stream.
        onCallException(e, Result.Error.buildError(e));
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public boolean onCallException(Throwable error, Result.Error obj) {
        return false;
    }

    @Override
    public void onFinish() {

    }
}
