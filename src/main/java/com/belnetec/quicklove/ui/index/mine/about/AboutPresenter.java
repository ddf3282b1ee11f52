/*
 * Presenter for the about screen that only stores its repository, view and fragment in the base
 * class fields and defines no requests of its own.
 */
package com.belnetec.quicklove.ui.index.mine.about;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;

public class AboutPresenter extends BasePresenter<AppHaoNanRepository,
        AboutContract.View, AboutFragment> implements AboutContract.Presenter {

    public AboutPresenter(AppHaoNanRepository model, AboutContract.View view, AboutFragment fragment) {
        mModel = model;
        mView = view;
        rxFragment = fragment;
    }
}
