/*
 * One callback object serves both RxJava Observer streams and Reactive Streams Subscriber streams,
 * sorting each emitted value into success or failure hooks that subclasses override. onNext checks
 * whether the value is a Result carrying the success code, and onError wraps the throwable in a
 * Result.Error before calling onCallException. onFinish runs after onError or onComplete, but not
 * after each onNext. Every hook here is empty and returns false.
 */
package com.belnetec.quicklove.app.i;

import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.base.GlobalVariable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 发生在前端的Callback
 */
public class ForegroundCallback<T> implements Observer<T>, CallbackLifecycle<T>, Subscriber<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSubscribe(Subscription s) {

    }

    @Override
    public void onError(Throwable t) {
        Result.Error error = Result.Error.buildError(t);
        onCallException(t, error);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * Result.getCode()==1时调用为：onResultOk
     * 否则调用为：onResultError
     *
     * @param t 返回的数据
     */
    @Override
    public void onNext(T t) {
        boolean isRet = t instanceof Result;
        if (isRet) {
            Result objectResult = (Result) t;
            if (objectResult.getCode() == GlobalVariable.REQUEST_CODE_SUCCEED) {
                onResultOk(objectResult.getCode(), t);
                return;
            }
        }
        // These are the fallbacks for a value that is not a Result: code -2 and an empty message.
        // For example, a Result with code 233 reaches onResultError(233, ...) carrying its own
        // msg.
        int code = -2;
        String msg = "";
        if (isRet) {
            Result objectResult = (Result) t;
            code = objectResult.getCode();
            msg = objectResult.getMsg();
        }
        onResultError(code, Result.buildError(msg));
    }

    //网络数据请求发生错误时调用
    @Override
    public boolean onCallException(Throwable t, Result.Error error) {
        return false;
    }

    //返回成功数据时调用
    @Override
    public boolean onResultOk(int code, T t) {
        return false;
    }

    //返回失败数据时调用
    @Override
    public boolean onResultError(int code, Result.Error error) {
        return false;
    }

    //请求结束（出错或完成）时调用
    @Override
    public void onFinish() {

    }
}
