/*
 * Wraps PersonInfo2Module.providePersonInfo2Fragment as a Dagger Factory. get delegates to the
 * static method, which returns the fragment held by the module and turns a null result into a
 * NullPointerException with a fixed message. The factory keeps no cache, so any caching is left to
 * a scoping wrapper.
 */
package com.belnetec.quicklove.ui.index.base.personinfo2.inject;

import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfo2Module_ProvidePersonInfo2FragmentFactory implements Factory<PersonInfo2Fragment> {
  private final PersonInfo2Module module;

  public PersonInfo2Module_ProvidePersonInfo2FragmentFactory(PersonInfo2Module module) {
    this.module = module;
  }

  @Override
  public PersonInfo2Fragment get() {
    return providePersonInfo2Fragment(module);
  }

  public static PersonInfo2Module_ProvidePersonInfo2FragmentFactory create(PersonInfo2Module module) {
    return new PersonInfo2Module_ProvidePersonInfo2FragmentFactory(module);
  }

  public static PersonInfo2Fragment providePersonInfo2Fragment(PersonInfo2Module instance) {
    return Preconditions.checkNotNull(instance.providePersonInfo2Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
