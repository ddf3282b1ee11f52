/*
 * Pairs the about view and presenter types; neither interface adds anything beyond the base view
 * and presenter.
 */
package com.belnetec.quicklove.ui.index.mine.about;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class AboutContract {

    public interface View extends IView {

    }

    public interface Presenter extends IPresenter {

    }

}
