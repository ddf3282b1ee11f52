/*
 * Generic callback that hands back one result value of type T.
 */
package com.belnetec.quicklove.tools.dialog;

public interface IDialogResultListener<T> {

    void onDataResult(T result);

}
