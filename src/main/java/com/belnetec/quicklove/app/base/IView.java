/*
 * Calls a presenter can make on its view: loading state, network errors and messages.
 */
package com.belnetec.quicklove.app.base;

public interface IView {
    /**
     * 设置加载指示器
     */
    void setLoadingIndicator(boolean b);
    void netError(String msg);
    void showMsg(String msg);
}
