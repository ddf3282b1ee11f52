/*
 * Provides the fragment-scoped bindings for this sub-page: the fragment, its presenter, and the
 * fragment as the contract's View. All three are built from the one fragment passed to the
 * constructor.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.discover.SubDiscover2Contract;
import com.belnetec.quicklove.main.discover.SubDiscover2Fragment;
import com.belnetec.quicklove.main.discover.SubDiscover2Presenter;

import dagger.Provides;

@dagger.Module
public class SubDiscover2Module {
    private SubDiscover2Fragment rxFragment;

    public SubDiscover2Module(SubDiscover2Fragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @Provides
    @FragmentScope
    public SubDiscover2Fragment provideHaoNan2Fragment() {
        return rxFragment;
    }

    @Provides
    @FragmentScope
    public SubDiscover2Presenter provideHaoNan2Presenter(CommonRepository iModel) {
        // The same fragment goes in twice, the second time cast to the View, so this throws
        // ClassCastException if SubDiscover2Fragment does not implement SubDiscover2Contract.View.
        return new SubDiscover2Presenter(iModel, rxFragment, (SubDiscover2Contract.View) rxFragment);
    }

    @Provides
    @FragmentScope
    public SubDiscover2Contract.View provideView(SubDiscover2Fragment fragment) {
        return fragment;
    }
}
