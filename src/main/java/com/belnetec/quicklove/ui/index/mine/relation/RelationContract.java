/*
 * Pairs RelationFragment with RelationPresenter through two empty interfaces that only inherit the
 * base view and presenter contracts.
 */
package com.belnetec.quicklove.ui.index.mine.relation;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class RelationContract {
    public interface View extends IView{

    }
    public interface Presenter extends IPresenter {

    }
}
