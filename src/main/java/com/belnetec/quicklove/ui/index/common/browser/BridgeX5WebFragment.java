/*
 * Hosts one web page for BridgeX5WebActivity. newInstance packs the url and title into the
 * arguments, and initParameter reads them back. initView builds the web view in code and wires its
 * progress and title callbacks, and initData starts the load, so initData needs initView to have
 * run first. The web view lives only until onDestroyView, so goBack and the callbacks check for it
 * before use. Both the activity's back key and onNavigationBack go through goBack before the
 * screen closes.
 */
package com.belnetec.quicklove.ui.index.common.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.ui.index.common.browser.inject.BridgeX5WebModule;
import com.belnetec.quicklove.ui.index.common.browser.inject.DaggerBridgeX5WebComponent;

import javax.inject.Inject;

/**
 * Shows one url in an X5 web view added to fl_webView, with the load progress in pb_bar.
 */
public class BridgeX5WebFragment extends BaseFragment<BridgeX5WebPresenter> implements BridgeX5WebContract.View {
    @BindView(R.id.fl_webView)
    FrameLayout fl_webView;
    @BindView(R.id.pb_bar)
    ProgressBar pb_bar;

    @Inject
    FileService fileService;

    /**
     * Created in code rather than inflated so onDestroyView can detach and destroy it; null before
     * initView and after onDestroyView.
     */
    private WebView webView;
    private String url;
    /**
     * The title passed in; when empty the page's own title is shown.
     */
    private String title;

    /**
     * The keys must match those read in initParameter; a null url or title is stored as null and
     * caught later by the empty checks.
     */
    public static BridgeX5WebFragment newInstance(String url, String title) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        BridgeX5WebFragment fragment = new BridgeX5WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void ComponentInject() {
        DaggerBridgeX5WebComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .bridgeX5WebModule(new BridgeX5WebModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bridge_x5_web, container, false);
    }

    @Override
    protected void initParameter() {
        // Needs creation through newInstance: without arguments getArguments() returns null and
        // this line throws.
        url = getArguments().getString("url");
        title = getArguments().getString("title");
    }

    @Override
    protected void initView() {
        // Uses the fragment's context, so it must run while attached; MATCH_PARENT lets the page
        // fill fl_webView.
        webView = new WebView(getContext());
        fl_webView.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Pages that need scripts or DOM storage would not work with these left off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this view instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // pb_bar is null once the bindings are cleared, and a late callback then does
                // nothing.
                if (pb_bar == null) {
                    return;
                }
                pb_bar.setProgress(newProgress);
                // Example: 40 shows the bar at 40; 100 hides it until the next load reports less.
                pb_bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Only an empty passed-in title lets the page title through, so title "Help" stays
                // "Help" whatever the page reports; getView() is null once the view is gone.
                if (StringUtils.isEmpty(title) && getView() != null) {
                    TextView toolbar_title = getView().findViewById(R.id.toolbar_title);
                    if (toolbar_title != null) {
                        toolbar_title.setText(pageTitle);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A null or empty url loads nothing and leaves a blank page.
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public String getTitle() {
        // Never returns null: a null title becomes the empty string.
        return StringUtils.isEmpty(title) ? "" : title;
    }

    /**
     * Goes one page back when the page has history; false when there is none.
     */
    public boolean goBack() {
        // Once onDestroyView has nulled webView this returns false.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected void onNavigationBack() {
        // Same rule as the activity's back key: page history first, then the whole activity
        // closes.
        if (!goBack()) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Detached from fl_webView before destroy(), then nulled so goBack and a second call here
        // find no web view.
        if (webView != null) {
            fl_webView.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
