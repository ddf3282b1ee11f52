/*
 * Presenter for SubInfoDetail1 that only stores its repository, view and fragment and sends no
 * requests; the fragment gets its data through loadData instead.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class SubInfoDetail1Presenter extends BasePresenter<CommonRepository,SubInfoDetail1Contract.View, SubInfoDetail1Fragment> implements SubInfoDetail1Contract.Presenter{

    public SubInfoDetail1Presenter(CommonRepository model, SubInfoDetail1Contract.View view, SubInfoDetail1Fragment fragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = fragment;
    }

}
