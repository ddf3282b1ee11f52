/*
 * MVP contract for the guest tab; its view and presenter add nothing to the base interfaces.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

public interface HaoNanContractYK {

    interface View extends IView {

    }

    interface Presenter extends IPresenter {

    }

}
