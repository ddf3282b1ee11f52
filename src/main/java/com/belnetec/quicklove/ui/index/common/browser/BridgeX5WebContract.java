package com.belnetec.quicklove.ui.index.common.browser;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

/**
 * Empty view and presenter contracts; the page is driven by the web view alone.
 */
public class BridgeX5WebContract {

    public interface View extends IView {

    }

    public interface Presenter extends IPresenter {

    }
}
