/*
 * Adapts the module's providePersonInfo1NameFragment to Dagger's Factory interface. Both get and
 * the static helper call the module and reject a null result.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1name.inject;

import com.belnetec.quicklove.ui.index.base.personinfo1name.PersonInfo1NameFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfo1NameModule_ProvidePersonInfo1NameFragmentFactory
    implements Factory<PersonInfo1NameFragment> {
  private final PersonInfo1NameModule module;

  public PersonInfo1NameModule_ProvidePersonInfo1NameFragmentFactory(
      PersonInfo1NameModule module) {
    this.module = module;
  }

  @Override
  public PersonInfo1NameFragment get() {
    return providePersonInfo1NameFragment(module);
  }

  public static PersonInfo1NameModule_ProvidePersonInfo1NameFragmentFactory create(
      PersonInfo1NameModule module) {
    return new PersonInfo1NameModule_ProvidePersonInfo1NameFragmentFactory(module);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null, for example when
   * the module was built with a null fragment.
   */
  public static PersonInfo1NameFragment providePersonInfo1NameFragment(PersonInfo1NameModule instance) {
    return Preconditions.checkNotNull(
        instance.providePersonInfo1NameFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
