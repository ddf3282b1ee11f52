/*
 * Empty view and presenter contracts for the discover screen, adding nothing to IView and
 * IPresenter.
 */
package com.belnetec.quicklove.main.discover;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

public interface DiscoverContract {
    interface View extends IView {

    }

    interface Presenter extends IPresenter {

    }
}
