/*
 * Adapts the module's presenter provider method to Dagger's Factory interface. get pulls a
 * repository from iModelProvider and passes it to the static helper, which calls the module and
 * rejects a null presenter. Each get builds a new presenter, and any reuse comes only from a
 * caching wrapper such as DoubleCheck around this factory.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1name.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.personinfo1name.PersonInfo1NamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfo1NameModule_ProvidePersonInfo1NamePresenterFactory
    implements Factory<PersonInfo1NamePresenter> {
  private final PersonInfo1NameModule module;

  private final Provider<CommonRepository> iModelProvider;

  public PersonInfo1NameModule_ProvidePersonInfo1NamePresenterFactory(
      PersonInfo1NameModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PersonInfo1NamePresenter get() {
    // The repository provider is read on each call, so each new presenter triggers its own
    // repository request.
    return providePersonInfo1NamePresenter(module, iModelProvider.get());
  }

  public static PersonInfo1NameModule_ProvidePersonInfo1NamePresenterFactory create(
      PersonInfo1NameModule module, Provider<CommonRepository> iModelProvider) {
    return new PersonInfo1NameModule_ProvidePersonInfo1NamePresenterFactory(
        module, iModelProvider);
  }

  public static PersonInfo1NamePresenter providePersonInfo1NamePresenter(
      PersonInfo1NameModule instance, CommonRepository iModel) {
    // A null presenter from the module fails here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        instance.providePersonInfo1NamePresenter(iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
