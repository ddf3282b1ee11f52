/*
 * Turns PersonInfo1SigModule.providePersonInfo1SigFragment into a Factory whose get() delegates to
 * the static helper, which returns the fragment the module holds.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1sig.inject;

import com.belnetec.quicklove.ui.index.base.personinfo1sig.PersonInfo1SigFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "NullableProblems"
})
public final class PersonInfo1SigModule_ProvidePersonInfo1SigFragmentFactory implements Factory<PersonInfo1SigFragment> {
  private final PersonInfo1SigModule module;

  public PersonInfo1SigModule_ProvidePersonInfo1SigFragmentFactory(PersonInfo1SigModule module) {
    this.module = module;
  }

  @Override
  public PersonInfo1SigFragment get() {
    return providePersonInfo1SigFragment(module);
  }

  public static PersonInfo1SigModule_ProvidePersonInfo1SigFragmentFactory create(PersonInfo1SigModule module) {
    return new PersonInfo1SigModule_ProvidePersonInfo1SigFragmentFactory(module);
  }

  public static PersonInfo1SigFragment providePersonInfo1SigFragment(PersonInfo1SigModule instance) {
    // A module built with a null fragment fails here with a NullPointerException rather than
    // passing null on, and because nothing is cached, each get() repeats the call.
    return Preconditions.checkNotNull(instance.providePersonInfo1SigFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
