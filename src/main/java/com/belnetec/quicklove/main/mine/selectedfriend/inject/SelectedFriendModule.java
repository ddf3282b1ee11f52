/*
 * Supplies the picker's fragment, presenter and view contract, all built around one fragment
 * instance passed in at construction. Because of this, the presenter's view and its lifecycle host
 * are the same object.
 */
package com.belnetec.quicklove.main.mine.selectedfriend.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.selectedfriend.SelectedFriendContract;
import com.belnetec.quicklove.main.mine.selectedfriend.SelectedFriendFragment;
import com.belnetec.quicklove.main.mine.selectedfriend.SelectedFriendPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectedFriendModule {
    private SelectedFriendFragment rxFragment;

    public SelectedFriendModule(SelectedFriendFragment rxFragment){
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SelectedFriendFragment provideSelectedFriendFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SelectedFriendPresenter provideSelectedFriendPresenter(CommonRepository mModel){
        // The fragment is passed twice: once as the view the presenter updates, and once as the
        // fragment whose lifecycle and root view its requests use.
        return new SelectedFriendPresenter(mModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SelectedFriendContract.View provideView(SelectedFriendFragment rxFragment){
        return rxFragment;
    }
}
