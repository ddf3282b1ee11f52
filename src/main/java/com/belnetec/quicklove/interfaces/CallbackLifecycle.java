/*
 * Declares hooks for success, error result, thrown exception and finish; three return booleans.
 */
package com.belnetec.quicklove.interfaces;

import com.belnetec.quicklove.data.bean.Result;

public interface CallbackLifecycle<T> {

    boolean onResultOk(int code, T obj);

    boolean onResultError(int code, Result.Error obj);

    boolean onCallException(Throwable error, Result.Error obj);

    void onFinish();
}
