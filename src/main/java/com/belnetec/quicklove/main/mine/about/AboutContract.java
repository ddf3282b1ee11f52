/*
 * Empty presenter and view interfaces that give AboutPresenter and AboutFragment their MVP types.
 */
package com.belnetec.quicklove.main.mine.about;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

public class AboutContract {

	public interface Presenter extends IPresenter {
	}

	public interface View extends IView {
	}

}
