/*
 * Opens the about page from the Mine tab and checks that it shows the version text "Version
 * 1.3.1". It then taps the two links in turn and checks the "strUrl" extra of the started web page
 * activity: the agreement URL after the first tap, the privacy URL after the second.
 */
package com.belnetec.quicklove.ui.index.mine.about;

import static org.junit.Assert.assertEquals;

import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebActivity;
import com.belnetec.quicklove.ui.index.mine.MineTestBase;

import org.junit.Test;

/** The about page from the Mine tab: version and the agreement and privacy pages. */
public class AboutTest extends MineTestBase {

    @Test
    public void showsVersionAndOpensAgreementAndPrivacy() {
        openMine("13800000002");
        click(text(main, "关于我们"));
        AboutActivity a = openStarted(AboutActivity.class);
        text(a, "Version 1.3.1");
        click(a, com.belnetec.quicklove.R.id.tv_p_1);
        assertEquals(URLConstant.BASE_URL_WEB_AGREEMENT, started(BridgeX5WebActivity.class).getStringExtra("strUrl"));
        click(a, com.belnetec.quicklove.R.id.tv_p_2);
        assertEquals(URLConstant.BASE_URL_WEB_PRIVACY, started(BridgeX5WebActivity.class).getStringExtra("strUrl"));
    }
}
