/*
 * Wraps PersonInfo1Module.providePersonInfo1Fragment as a Factory, so that get and the static
 * providePersonInfo1Fragment both return the fragment stored in the module.
 */
package com.belnetec.quicklove.main.base.personinfo1.inject;

import com.belnetec.quicklove.main.base.personinfo1.PersonInfo1Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfo1Module_ProvidePersonInfo1FragmentFactory implements Factory<PersonInfo1Fragment> {
  private final PersonInfo1Module module;

  public PersonInfo1Module_ProvidePersonInfo1FragmentFactory(PersonInfo1Module module) {
    this.module = module;
  }

  @Override
  public PersonInfo1Fragment get() {
    return providePersonInfo1Fragment(module);
  }

  public static PersonInfo1Module_ProvidePersonInfo1FragmentFactory create(
      PersonInfo1Module module) {
    return new PersonInfo1Module_ProvidePersonInfo1FragmentFactory(module);
  }

  /**
   * A null fragment from the module, for example one built with null, fails here with a
   * NullPointerException carrying this message instead of being passed on.
   */
  public static PersonInfo1Fragment providePersonInfo1Fragment(PersonInfo1Module module) {
    return Preconditions.checkNotNull(
        module.providePersonInfo1Fragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
