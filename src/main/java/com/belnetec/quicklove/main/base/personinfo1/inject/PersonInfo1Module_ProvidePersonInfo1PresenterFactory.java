/*
 * Wraps PersonInfo1Module.providePersonInfo1Presenter as a Factory that pulls a CommonRepository
 * from the given provider on each get. DaggerPersonInfo1Component wraps this factory in
 * DoubleCheck, so in that graph the module method runs only once.
 */
package com.belnetec.quicklove.main.base.personinfo1.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.personinfo1.PersonInfo1Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfo1Module_ProvidePersonInfo1PresenterFactory implements Factory<PersonInfo1Presenter> {
  private final PersonInfo1Module module;

  private final Provider<CommonRepository> iModelProvider;

  public PersonInfo1Module_ProvidePersonInfo1PresenterFactory(
      PersonInfo1Module module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PersonInfo1Presenter get() {
    // Without caching around it, each get builds a new presenter and asks iModelProvider for a
    // repository again.
    return providePersonInfo1Presenter(module, iModelProvider.get());
  }

  public static PersonInfo1Module_ProvidePersonInfo1PresenterFactory create(
      PersonInfo1Module module, Provider<CommonRepository> iModelProvider) {
    return new PersonInfo1Module_ProvidePersonInfo1PresenterFactory(module, iModelProvider);
  }

  public static PersonInfo1Presenter providePersonInfo1Presenter(
      PersonInfo1Module module, CommonRepository commonRepository) {
    // A null from the module method throws here with this message rather than reaching the
    // fragment.
    return Preconditions.checkNotNull(
        module.providePersonInfo1Presenter(commonRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
