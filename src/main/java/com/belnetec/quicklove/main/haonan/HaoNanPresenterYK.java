/*
 * Presenter for the guest fragment. It only stores the repository, view and fragment for
 * BasePresenter and makes no requests of its own.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class HaoNanPresenterYK extends BasePresenter<CommonRepository, HaoNanContractYK.View, HaoNanFragmentYK> implements HaoNanContractYK.Presenter{

    public HaoNanPresenterYK(CommonRepository mModel, HaoNanContractYK.View mView, HaoNanFragmentYK rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

}
