/*
 * Supplies the YK variant's bindings from one HaoNanFragmentYK given to the constructor. That
 * fragment is exposed as itself and as HaoNanContractYK.View, and it is combined with the
 * repository to build a HaoNanPresenterYK, all under fragment scope.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.HaoNanContractYK;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentYK;
import com.belnetec.quicklove.ui.index.haonan.HaoNanPresenterYK;

import dagger.Provides;

@dagger.Module
public class HaoNanModuleYK {

    private HaoNanFragmentYK rxFragment;

    public HaoNanModuleYK(HaoNanFragmentYK rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public HaoNanFragmentYK provideHaoNanFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public HaoNanPresenterYK provideHaoNanPresenter(CommonRepository iModel) {
        // The stored fragment fills both the second and third constructor arguments; the
        // rxFragment parameter of provideView plays no part here.
        return new HaoNanPresenterYK(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public HaoNanContractYK.View provideView(HaoNanFragmentYK rxFragment) {
        return rxFragment;
    }

}
