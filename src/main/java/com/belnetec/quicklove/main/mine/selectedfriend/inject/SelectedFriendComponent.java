/*
 * Declares the fragment-scoped graph for the friend picker. It draws shared objects from the app
 * component and the screen's presenter and view from SelectedFriendModule.
 */
package com.belnetec.quicklove.main.mine.selectedfriend.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.mine.selectedfriend.SelectedFriendFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = SelectedFriendModule.class)
public interface SelectedFriendComponent {
    void inject(SelectedFriendFragment fragment);
}
