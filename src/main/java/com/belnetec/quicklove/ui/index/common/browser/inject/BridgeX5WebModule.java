/*
 * Dagger module that supplies one fragment's bindings: the fragment itself, a presenter built from
 * a CommonRepository, and the fragment again as the contract's View. The fragment is passed in at
 * construction because the module cannot create it.
 */
package com.belnetec.quicklove.ui.index.common.browser.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebContract;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebFragment;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebPresenter;

import dagger.Provides;

@dagger.Module
public class BridgeX5WebModule {
    private BridgeX5WebFragment rxFragment;

    public BridgeX5WebModule(BridgeX5WebFragment fragment) {
        this.rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public BridgeX5WebFragment provideBridgeX5WebFragment()
    {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public BridgeX5WebPresenter provideBridgeX5WebPresenter(CommonRepository iModel) {
        // The same fragment object serves as both the presenter's view and its rxFragment.
        return new BridgeX5WebPresenter(iModel, rxFragment,rxFragment);
    }


    @FragmentScope
    @Provides
    public BridgeX5WebContract.View provideView(BridgeX5WebFragment fragment) {
        return fragment;
    }
}
