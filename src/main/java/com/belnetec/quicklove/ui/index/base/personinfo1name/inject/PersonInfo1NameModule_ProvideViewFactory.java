/*
 * Adapts the module's provideView to Dagger's Factory interface. get takes a fragment from
 * fragmentProvider, and the static helper returns it through the module as the contract view,
 * rejecting null.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1name.inject;

import com.belnetec.quicklove.ui.index.base.personinfo1name.PersonInfo1NameContract;
import com.belnetec.quicklove.ui.index.base.personinfo1name.PersonInfo1NameFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfo1NameModule_ProvideViewFactory
    implements Factory<PersonInfo1NameContract.View> {
  private final PersonInfo1NameModule module;

  private final Provider<PersonInfo1NameFragment> fragmentProvider;

  public PersonInfo1NameModule_ProvideViewFactory(
      PersonInfo1NameModule module, Provider<PersonInfo1NameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PersonInfo1NameContract.View get() {
    // The fragment is resolved first, so a failure in the fragment provider surfaces before
    // provideView runs.
    return provideView(module, fragmentProvider.get());
  }

  public static PersonInfo1NameModule_ProvideViewFactory create(
      PersonInfo1NameModule module, Provider<PersonInfo1NameFragment> fragmentProvider) {
    return new PersonInfo1NameModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static PersonInfo1NameContract.View provideView(
      PersonInfo1NameModule instance, PersonInfo1NameFragment fragment) {
    // Throws a NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
