/*
 * Builds the presenter from the module and a repository provider. Each get fetches a repository
 * and asks the module for a new presenter. The component wraps this factory in DoubleCheck, so the
 * presenter is built once per component.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfo1Module_ProvidePersonInfo1PresenterFactory implements Factory<PersonInfo1Presenter> {
  private final PersonInfo1Module module;

  /**
   * Read on each get rather than at construction, so the repository is resolved only when a
   * presenter is built.
   */
  private final Provider<CommonRepository> iModelProvider;

  public PersonInfo1Module_ProvidePersonInfo1PresenterFactory(PersonInfo1Module module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PersonInfo1Presenter get() {
    return providePersonInfo1Presenter(module, iModelProvider.get());
  }

  public static PersonInfo1Module_ProvidePersonInfo1PresenterFactory create(PersonInfo1Module module,
      Provider<CommonRepository> iModelProvider) {
    return new PersonInfo1Module_ProvidePersonInfo1PresenterFactory(module, iModelProvider);
  }

  /**
   * Rejects a null presenter from the module with a NullPointerException carrying the message.
   */
  public static PersonInfo1Presenter providePersonInfo1Presenter(PersonInfo1Module instance,
      CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.providePersonInfo1Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
