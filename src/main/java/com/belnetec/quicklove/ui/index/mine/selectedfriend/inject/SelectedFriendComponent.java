package com.belnetec.quicklove.ui.index.mine.selectedfriend.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.mine.selectedfriend.SelectedFriendFragment;

import dagger.Component;

/**
 * Declares the picker's fragment-scoped graph: CommonRepository comes from AppComponent, the
 * presenter comes from SelectedFriendModule, and inject fills the fragment.
 */
@FragmentScope
@Component(modules = SelectedFriendModule.class, dependencies = AppComponent.class)
public interface SelectedFriendComponent {
    void inject(SelectedFriendFragment fragment);
}
