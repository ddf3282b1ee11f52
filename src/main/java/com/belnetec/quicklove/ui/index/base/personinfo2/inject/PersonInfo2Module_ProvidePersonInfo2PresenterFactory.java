/*
 * Wraps PersonInfo2Module.providePersonInfo2Presenter as a Dagger Factory. Each get pulls a
 * repository from repositoryProvider and calls the module, so every call builds a new presenter
 * unless the caller wraps the factory, as DaggerPersonInfo2Component does with DoubleCheck. A null
 * presenter from the module raises a NullPointerException with a fixed message.
 */
package com.belnetec.quicklove.ui.index.base.personinfo2.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfo2Module_ProvidePersonInfo2PresenterFactory implements Factory<PersonInfo2Presenter> {
  private final PersonInfo2Module module;

  private final Provider<CommonRepository> repositoryProvider;

  public PersonInfo2Module_ProvidePersonInfo2PresenterFactory(PersonInfo2Module module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonInfo2Presenter get() {
    return providePersonInfo2Presenter(module, repositoryProvider.get());
  }

  public static PersonInfo2Module_ProvidePersonInfo2PresenterFactory create(
      PersonInfo2Module module, Provider<CommonRepository> repositoryProvider) {
    return new PersonInfo2Module_ProvidePersonInfo2PresenterFactory(module, repositoryProvider);
  }

  /**
   * This static form needs no factory instance, but the caller must already have resolved the
   * repository.
   */
  public static PersonInfo2Presenter providePersonInfo2Presenter(PersonInfo2Module instance,
      CommonRepository repository) {
    return Preconditions.checkNotNull(instance.providePersonInfo2Presenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
