/*
 * Declares a fragment-scoped component that takes AppComponent and PostDetailModule and fills a
 * PostDetailFragment's injected fields.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PostDetailModule.class)
public interface PostDetailComponent {

    void inject(PostDetailFragment fragment);
}
