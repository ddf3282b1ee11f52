/*
 * Supplies the picker's graph from one fragment instance: the fragment itself, the same fragment
 * as the contract's View, and a presenter built from the repository and that fragment.
 */
package com.belnetec.quicklove.ui.index.mine.selectedfriend.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.selectedfriend.SelectedFriendContract;
import com.belnetec.quicklove.ui.index.mine.selectedfriend.SelectedFriendFragment;
import com.belnetec.quicklove.ui.index.mine.selectedfriend.SelectedFriendPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectedFriendModule {
    private SelectedFriendFragment rxFragment;

    public SelectedFriendModule(SelectedFriendFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SelectedFriendFragment provideSelectedFriendFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SelectedFriendPresenter provideSelectedFriendPresenter(CommonRepository model) {
        // provideView is called directly, so the presenter's view and its fragment are always the
        // same object held by this module.
        return new SelectedFriendPresenter(model,provideView(rxFragment),rxFragment);
    }

    @FragmentScope
    @Provides
    public SelectedFriendContract.View provideView(SelectedFriendFragment rxFragment) {
        return rxFragment;
    }
}
