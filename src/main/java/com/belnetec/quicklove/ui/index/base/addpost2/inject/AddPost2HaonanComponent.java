package com.belnetec.quicklove.ui.index.base.addpost2.inject;

import com.belnetec.quicklove.app.d.ActivityScope;
import com.belnetec.quicklove.app.d.AppComponent;

import dagger.Component;

/**
 * Declares no inject or provision methods, so for now it only ties the activity scope to
 * AppComponent.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface AddPost2HaonanComponent {
}
