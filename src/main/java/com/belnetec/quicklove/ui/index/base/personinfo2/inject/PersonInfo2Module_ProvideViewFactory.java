/*
 * Wraps PersonInfo2Module.provideView as a Dagger Factory. get resolves the fragment from
 * fragmentProvider, hands it to the module, and returns it typed as PersonInfo2Contract.View. The
 * module returns its argument unchanged, so the View is whatever fragment the provider yields, and
 * a null result is rejected with a NullPointerException.
 */
package com.belnetec.quicklove.ui.index.base.personinfo2.inject;

import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Contract;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfo2Module_ProvideViewFactory implements Factory<PersonInfo2Contract.View> {
  private final PersonInfo2Module module;

  private final Provider<PersonInfo2Fragment> fragmentProvider;

  public PersonInfo2Module_ProvideViewFactory(PersonInfo2Module module,
      Provider<PersonInfo2Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PersonInfo2Contract.View get() {
    // The fragment provider is queried on every call, and nothing is cached here.
    return provideView(module, fragmentProvider.get());
  }

  public static PersonInfo2Module_ProvideViewFactory create(PersonInfo2Module module,
      Provider<PersonInfo2Fragment> fragmentProvider) {
    return new PersonInfo2Module_ProvideViewFactory(module, fragmentProvider);
  }

  public static PersonInfo2Contract.View provideView(PersonInfo2Module instance,
      PersonInfo2Fragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
