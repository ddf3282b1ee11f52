/*
 * Empty MVP contract whose View and Presenter add nothing to IView and IPresenter.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public interface HaoNanContractYK {
    interface View extends IView {
    }

    interface Presenter extends IPresenter {
    }
}
