/*
 * Presenter for the YK screen that only stores the repository, view and fragment in the inherited
 * fields; it makes no requests of its own.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class HaoNanPresenterYK extends BasePresenter<CommonRepository, HaoNanContractYK.View, HaoNanFragmentYK> implements HaoNanContractYK.Presenter {
    public HaoNanPresenterYK(CommonRepository mModel, HaoNanContractYK.View mView, HaoNanFragmentYK rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

}
