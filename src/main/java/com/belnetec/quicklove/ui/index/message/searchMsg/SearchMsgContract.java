/*
 * Marker interfaces that tie the search screen's view and presenter to the shared IView and
 * IPresenter types; neither adds any methods.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class SearchMsgContract {
    public interface View extends IView {
    }

    //Persenter继承IPersenter
    public interface Presenter extends IPresenter {
    }
}
