/*
 * Empty MVP contract tying the discover screen's view and presenter to the base interfaces.
 */
package com.belnetec.quicklove.ui.index.discover;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public interface DiscoverContract {
    interface View extends IView {
    }

    interface Presenter extends IPresenter {
    }
}
