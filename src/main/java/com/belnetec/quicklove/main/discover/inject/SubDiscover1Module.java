/*
 * Hands out the SubDiscover1Fragment it was built with, as the fragment and as the view, and
 * builds a SubDiscover1Presenter from that fragment and a CommonRepository, all under fragment
 * scope.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.discover.SubDiscover1Contract;
import com.belnetec.quicklove.main.discover.SubDiscover1Fragment;
import com.belnetec.quicklove.main.discover.SubDiscover1Presenter;

import dagger.Provides;

@dagger.Module
public class SubDiscover1Module {

    /**
     * Assigned once in the constructor; every provider below returns or uses this fragment.
     */
    private SubDiscover1Fragment rxFragment;

    public SubDiscover1Module(SubDiscover1Fragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubDiscover1Fragment provideHaoNan2Fragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubDiscover1Presenter provideHaoNan2Presenter(CommonRepository repository) {
        // The fragment fills both the second and the third constructor slot.
        // DaggerSubDiscover1Component caches the result, so one presenter is made per component.
        return new SubDiscover1Presenter(repository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public SubDiscover1Contract.View provideView(SubDiscover1Fragment fragment) {
        return fragment;
    }
}
