/*
 * Factory for the contract view. It fetches the fragment from its provider and hands it to the
 * module, which returns that same fragment typed as TopicHaonanContract.View.
 */
package com.belnetec.quicklove.ui.index.discover.topic.inject;

import com.belnetec.quicklove.ui.index.discover.topic.TopicHaonanContract;
import com.belnetec.quicklove.ui.index.discover.topic.TopicHaonanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TopicHaonanModule_ProvideViewFactory
    implements Factory<TopicHaonanContract.View> {
  private final TopicHaonanModule module;

  // Source of the fragment; the module returns what it yields unchanged, so the view and the
  // fragment are one object.
  private final Provider<TopicHaonanFragment> fragmentProvider;

  public TopicHaonanModule_ProvideViewFactory(
      TopicHaonanModule module, Provider<TopicHaonanFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TopicHaonanContract.View get() {
    // The fragment is requested on each get, so the view is whatever the fragment provider returns
    // at that moment.
    return provideView(module, fragmentProvider.get());
  }

  public static TopicHaonanModule_ProvideViewFactory create(
      TopicHaonanModule module, Provider<TopicHaonanFragment> fragmentProvider) {
    return new TopicHaonanModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static TopicHaonanContract.View provideView(
      TopicHaonanModule instance, TopicHaonanFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
