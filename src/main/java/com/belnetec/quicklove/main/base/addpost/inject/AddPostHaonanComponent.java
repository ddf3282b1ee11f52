/*
 * Dagger component for one fragment scope: it draws shared bindings from AppComponent and local
 * ones from AddPostHaonanModule, and fills an AddPostHaonanFragment's members.
 */
package com.belnetec.quicklove.main.base.addpost.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.addpost.AddPostHaonanFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = AddPostHaonanModule.class)
public interface AddPostHaonanComponent {
    void inject(AddPostHaonanFragment addPostHaonanFragment);
}
