/*
 * Factory that returns the fragment stored in AddPostHaonanModule. Each get goes through the
 * static helper, so callers holding only a module can use the same check.
 */
package com.belnetec.quicklove.main.base.addpost.inject;

import com.belnetec.quicklove.main.base.addpost.AddPostHaonanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPostHaonanModule_ProvideAddPostHaonanFragmentFactory implements Factory<AddPostHaonanFragment> {
  private final AddPostHaonanModule module;

  public AddPostHaonanModule_ProvideAddPostHaonanFragmentFactory(AddPostHaonanModule module) {
    this.module = module;
  }

  @Override
  public AddPostHaonanFragment get() {
    return provideAddPostHaonanFragment(module);
  }

  public static AddPostHaonanModule_ProvideAddPostHaonanFragmentFactory create(
      AddPostHaonanModule module) {
    return new AddPostHaonanModule_ProvideAddPostHaonanFragmentFactory(module);
  }

  public static AddPostHaonanFragment provideAddPostHaonanFragment(AddPostHaonanModule module) {
    // A null fragment in the module fails here with an exception instead of being handed to code
    // that expects a value.
    return Preconditions.checkNotNull(module.provideAddPostHaonanFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
