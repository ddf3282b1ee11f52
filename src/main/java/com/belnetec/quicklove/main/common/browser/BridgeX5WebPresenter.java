/*
 * Presenter for the bridge web fragment that stores the repository, the view and the fragment in
 * fields inherited from BasePresenter, and adds no behaviour of its own.
 */
package com.belnetec.quicklove.main.common.browser;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

@FragmentScope
public class BridgeX5WebPresenter extends BasePresenter<CommonRepository,BridgeX5WebContract.View,BridgeX5WebFragment> implements BridgeX5WebContract.Presenter {


    /**
     * The module passes the same fragment as both mView and rxFragment.
     */
    public BridgeX5WebPresenter(CommonRepository mModel, BridgeX5WebContract.View mView, BridgeX5WebFragment mRxFragment) {
        this.mModel=mModel;
        this.mView=mView;
        this.rxFragment=mRxFragment;
    }
}
