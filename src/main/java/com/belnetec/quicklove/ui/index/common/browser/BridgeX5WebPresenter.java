/*
 * Presenter for the web fragment that stores the repository, view and fragment it receives into
 * fields inherited from BasePresenter, and adds no behaviour of its own.
 */
package com.belnetec.quicklove.ui.index.common.browser;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

@FragmentScope
public class BridgeX5WebPresenter extends BasePresenter<CommonRepository, BridgeX5WebContract.View,BridgeX5WebFragment> implements BridgeX5WebContract.Presenter {

    public BridgeX5WebPresenter(CommonRepository model, BridgeX5WebContract.View view,BridgeX5WebFragment fragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = fragment;
    }


}
