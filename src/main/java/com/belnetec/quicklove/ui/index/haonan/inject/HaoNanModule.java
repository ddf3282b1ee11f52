/*
 * Supplies the HaoNan screen's bindings from the single fragment given to the constructor. The
 * module returns that fragment as itself and as HaoNanContract.View, and it builds the presenter
 * from it plus the repository that the component's dependency provides.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.HaoNanContract;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragment;
import com.belnetec.quicklove.ui.index.haonan.HaoNanPresenter;

import dagger.Provides;

@dagger.Module
public class HaoNanModule {

    private HaoNanFragment rxFragment;

    public HaoNanModule(HaoNanFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public HaoNanFragment provideHaoNanFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public HaoNanPresenter provideHaoNanPresenter(CommonRepository iModel) {
        // The module's own fragment field fills both the second and third constructor arguments;
        // the fragment is not looked up from the graph here.
        return new HaoNanPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public HaoNanContract.View provideView(HaoNanFragment rxFragment) {
        return rxFragment;
    }

}
