/*
 * Hooks a request callback receives: a thrown exception, a successful or failed result, and the
 * end of the call.
 */
package com.belnetec.quicklove.app.i;

import com.belnetec.quicklove.app.domain.c.Result;

public interface CallbackLifecycle<T> {
    boolean onCallException(Throwable throwable, Result.Error error);

    boolean onResultOk(int code, T t);

    boolean onResultError(int code, Result.Error error);

    void onFinish();
}
