/*
 * Supplies the Sky variant's bindings from one fragment held in a field. The module returns that
 * fragment as itself and as HaoNanContractSky.View. It also builds a HaoNanPresenterSky from the
 * repository and that fragment, with all three bindings fragment-scoped.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.HaoNanContractSky;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentSky;
import com.belnetec.quicklove.ui.index.haonan.HaoNanPresenterSky;

import dagger.Provides;

/**
 * 好男FragmentModule
 */

@dagger.Module
public class HaoNanModuleSky {

    private HaoNanFragmentSky rxFragment;

    public HaoNanModuleSky(HaoNanFragmentSky rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public HaoNanFragmentSky provideHaoNanFragmentSky() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public HaoNanPresenterSky provideHaoNanPresenterSky(CommonRepository iModel) {
        // The fragment field fills both the second and third arguments, so the presenter and the
        // view it talks to are the same object the module was built with.
        return new HaoNanPresenterSky(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public HaoNanContractSky.View provideView(HaoNanFragmentSky rxFragment) {
        return rxFragment;
    }

}
