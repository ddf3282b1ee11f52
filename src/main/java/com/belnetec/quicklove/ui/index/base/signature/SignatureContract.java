/*
 * Defines the view and presenter roles of the signature screen as empty interfaces over IView and
 * IPresenter.
 */
package com.belnetec.quicklove.ui.index.base.signature;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class SignatureContract {

    public interface View extends IView{
    }

    public interface Presenter extends IPresenter {
    }
}
