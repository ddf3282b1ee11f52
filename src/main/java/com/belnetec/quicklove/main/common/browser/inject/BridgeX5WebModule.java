/*
 * Supplies the fragment-scoped bindings for the bridge web screen from one fragment passed in at
 * construction: the fragment itself, its presenter, and the fragment again as the contract view.
 */
package com.belnetec.quicklove.main.common.browser.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.common.browser.BridgeX5WebContract;
import com.belnetec.quicklove.main.common.browser.BridgeX5WebFragment;
import com.belnetec.quicklove.main.common.browser.BridgeX5WebPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BridgeX5WebModule {

    /**
     * A null fragment here makes the generated factories' null checks throw when the fragment or
     * view is requested.
     */
    private BridgeX5WebFragment mFragment;

    public BridgeX5WebModule(BridgeX5WebFragment view) {
        mFragment = view;
    }

    @FragmentScope
    @Provides
    public BridgeX5WebFragment provideBridgeX5WebFragment() {
        return mFragment;
    }

    @FragmentScope
    @Provides
    public BridgeX5WebPresenter provideBridgeX5WebPresenter(CommonRepository commonRepository) {
        // Uses the stored fragment directly as both view and rxFragment, so both refer to the
        // constructor argument, not to whatever the View binding provides.
        return new BridgeX5WebPresenter(commonRepository, mFragment, mFragment);
    }

    @FragmentScope
    @Provides
    public BridgeX5WebContract.View provideView(BridgeX5WebFragment fragment) {
        return fragment;
    }
}
