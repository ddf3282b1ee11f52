/*
 * Empty view and presenter contracts for SubInfoDetail1, adding nothing beyond IView and
 * IPresenter.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class SubInfoDetail1Contract {

    public interface View extends IView{


    }

    public interface Presenter extends IPresenter{

    }
}
