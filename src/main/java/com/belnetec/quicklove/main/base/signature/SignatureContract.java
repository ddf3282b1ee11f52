/*
 * Pairs the View and Presenter interfaces that SignatureFragment and SignaturePresenter implement.
 */
package com.belnetec.quicklove.main.base.signature;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

public class SignatureContract {

    public interface View extends IView {
    }

    public interface Presenter extends IPresenter {
    }
}
