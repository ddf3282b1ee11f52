package com.tencent.smtt.sdk;

/**
 * Stand-in for the Tencent X5 web kernel (com.tencent.smtt.sdk): progress and title of the X5
 * WebView's page, handed on from the system WebView.
 */
public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
