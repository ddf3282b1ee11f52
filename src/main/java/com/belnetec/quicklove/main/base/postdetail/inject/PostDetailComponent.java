/*
 * Declares the fragment-scoped component that injects a PostDetailFragment, taking the repository
 * from AppComponent and the presenter from PostDetailModule; DaggerPostDetailComponent implements
 * it.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.postdetail.PostDetailFragment;

import dagger.Component;

/**
 * PostDetail组件
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PostDetailModule.class)
public interface PostDetailComponent {
    void inject(PostDetailFragment fragment);
}
