/*
 * Presenter for the about screen. It holds an AppHaoNanRepository, the view and the fragment for
 * lifecycle binding, and adds no behaviour of its own.
 */
package com.belnetec.quicklove.main.mine.about;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;

public class AboutPresenter extends BasePresenter<AppHaoNanRepository, AboutContract.View, AboutFragment> implements AboutContract.Presenter {

	/**
	 * These fields are inherited from BasePresenter and are set directly.
	 */
	public AboutPresenter(AppHaoNanRepository mModel, AboutContract.View mView, AboutFragment rxFragment) {
		this.mModel = mModel;
		this.mView = mView;
		this.rxFragment = rxFragment;
	}

}
