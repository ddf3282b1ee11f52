/*
 * Returns the module's stored fragment and fails if it is null. Each get calls the module again
 * instead of caching the result.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1.inject;

import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Fragment;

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

  public static PersonInfo1Module_ProvidePersonInfo1FragmentFactory create(PersonInfo1Module module) {
    return new PersonInfo1Module_ProvidePersonInfo1FragmentFactory(module);
  }

  /**
   * The static form lets callers use a module directly without creating a factory. checkNotNull
   * throws NullPointerException with the message if the module returns null, for example when the
   * module was built with a null fragment.
   */
  public static PersonInfo1Fragment providePersonInfo1Fragment(PersonInfo1Module instance) {
    return Preconditions.checkNotNull(instance.providePersonInfo1Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
