/*
 * Wraps PersonInfo1Module.provideView as a Factory that turns the fragment from fragmentProvider
 * into the screen's contract view.
 */
package com.belnetec.quicklove.main.base.personinfo1.inject;

import com.belnetec.quicklove.main.base.personinfo1.PersonInfo1Contract;
import com.belnetec.quicklove.main.base.personinfo1.PersonInfo1Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfo1Module_ProvideViewFactory implements Factory<PersonInfo1Contract.View> {
  private final PersonInfo1Module module;

  private final Provider<PersonInfo1Fragment> fragmentProvider;

  public PersonInfo1Module_ProvideViewFactory(
      PersonInfo1Module module, Provider<PersonInfo1Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PersonInfo1Contract.View get() {
    // The fragment is fetched from its provider on each call, and provideView returns it unchanged
    // as the view.
    return provideView(module, fragmentProvider.get());
  }

  public static PersonInfo1Module_ProvideViewFactory create(
      PersonInfo1Module module, Provider<PersonInfo1Fragment> fragmentProvider) {
    return new PersonInfo1Module_ProvideViewFactory(module, fragmentProvider);
  }

  public static PersonInfo1Contract.View provideView(
      PersonInfo1Module module, PersonInfo1Fragment fragment) {
    // A null view throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
