/*
 * Factory for the contract view. It fetches the fragment from its provider, passes it to the
 * module's provideView and rejects a null result, so the view matches whatever fragment the
 * provider supplies.
 */
package com.belnetec.quicklove.main.base.addpost.inject;

import com.belnetec.quicklove.main.base.addpost.AddPostHaonanFragment;
import com.belnetec.quicklove.main.mine.about.AddPostHaonanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPostHaonanModule_ProvideViewFactory implements Factory<AddPostHaonanContract.View> {
  private final AddPostHaonanModule module;

  private final Provider<AddPostHaonanFragment> rxFragmentProvider;

  public AddPostHaonanModule_ProvideViewFactory(AddPostHaonanModule module,
      Provider<AddPostHaonanFragment> rxFragmentProvider) {
    this.module = module;
    this.rxFragmentProvider = rxFragmentProvider;
  }

  @Override
  public AddPostHaonanContract.View get() {
    // The fragment provider is called on every get, and its result goes straight to provideView.
    return provideView(module, rxFragmentProvider.get());
  }

  public static AddPostHaonanModule_ProvideViewFactory create(AddPostHaonanModule module,
      Provider<AddPostHaonanFragment> rxFragmentProvider) {
    return new AddPostHaonanModule_ProvideViewFactory(module, rxFragmentProvider);
  }

  public static AddPostHaonanContract.View provideView(AddPostHaonanModule module,
      AddPostHaonanFragment rxFragment) {
    // Same null guard as the other module factories: a null view becomes an exception here.
    return Preconditions.checkNotNull(module.provideView(rxFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
