/*
 * Supplies the bindings for SubDiscover1Component. It keeps the fragment it was built with, and
 * that fragment acts both as the presenter's view and as its fragment.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.discover.SubDiscover1Contract;
import com.belnetec.quicklove.ui.index.discover.SubDiscover1Fragment;
import com.belnetec.quicklove.ui.index.discover.SubDiscover1Presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubDiscover1Module {
    private SubDiscover1Fragment rxFragment;

    public SubDiscover1Module(SubDiscover1Fragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubDiscover1Fragment provideHaoNan2Fragment() {
        // Hands back the fragment from the constructor; a null stored there becomes a
        // NullPointerException in the factory.
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubDiscover1Presenter provideHaoNan2Presenter(CommonRepository iModel) {
        // The same fragment is passed as both the view and the fragment arguments. The
        // CommonRepository arrives from the AppComponent.
        return new SubDiscover1Presenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SubDiscover1Contract.View provideView(SubDiscover1Fragment fragment) {
        return fragment;
    }

}
