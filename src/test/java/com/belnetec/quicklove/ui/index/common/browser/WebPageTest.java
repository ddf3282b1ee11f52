/*
 * Checks the in-app browser screen from two entry points: the agreement link on the launch screen
 * and a system notice that carries a web link. page digs the WebView out of two wrapper layers
 * under fl_webView, and title reads the toolbar text. The test uses the WebView's shadow to read
 * loaded URLs, seed back history and report a page title by hand.
 */
package com.belnetec.quicklove.ui.index.common.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.ui.index.common.launch.LaunchActivity;
import com.belnetec.quicklove.ui.index.message.system.SystemMessageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.State;

/** The agreement and a notification's web link open in the in-app web page, titled; back walks the page history. */
public class WebPageTest extends AppTestBase {

    private static WebView page(BridgeX5WebActivity a) {
        return (WebView) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.fl_webView)).getChildAt(0)).getChildAt(0);
    }

    private static String title(BridgeX5WebActivity a) {
        return ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void agreementAndNotificationLinkOpenInAppAndBackWalksHistory() throws Exception {
        LaunchActivity launch = launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1000);
        click(launch, R.id.tv_p_1);
        BridgeX5WebActivity web = openStarted(BridgeX5WebActivity.class);
        assertEquals("用户协议", title(web));
        ShadowWebView engine = shadowOf(page(web));
        assertEquals(URLConstant.BASE_URL_WEB_AGREEMENT, engine.getLastLoadedUrl());
        // The loaded URL is opened with java.net.URL and its HTML must carry the agreement title,
        // so the page served is checked as well as the address requested.
        try (InputStream in = new URL(engine.getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户协议</title>"));
        }
        // the user follows a link in the page: back returns to the agreement, the next back closes the screen
        engine.pushEntryToHistory(URLConstant.BASE_URL_WEB_AGREEMENT);
        engine.pushEntryToHistory(URLConstant.BASE_URL_WEB_PRIVACY);
        web.onBackPressed();
        assertFalse(web.isFinishing());
        assertEquals(URLConstant.BASE_URL_WEB_AGREEMENT, page(web).getOriginalUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());

        // a system notification with a web link
        State.User me = loginAs("13800000002");
        // The notice's extra is a query string whose strUrl names the page, alongside open_web=1.
        // The row is climbed to its R.id.root ancestor before the click.
        server.state().notice(me.id, 0, 1, "使用帮助", "看看怎么玩", "strUrl=" + URLConstant.BASE_URL_WEB_HELP + "&open_web=1");
        SystemMessageActivity list = launch(SystemMessageActivity.class);
        android.view.View row = text(list, "使用帮助");
        while (row.getId() != R.id.root) row = (android.view.View) row.getParent();
        click(row);
        BridgeX5WebActivity help = openStarted(BridgeX5WebActivity.class);
        assertEquals(URLConstant.BASE_URL_WEB_HELP, shadowOf(page(help)).getLastLoadedUrl());
        // without a given title the page's own title is shown
        shadowOf(page(help)).getWebChromeClient().onReceivedTitle(page(help), "帮助");
        assertEquals("帮助", title(help));
    }
}
