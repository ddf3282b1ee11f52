/*
 * Turns PersonInfo1SigModule.providePersonInfo1SigPresenter into a Factory. get() pulls a
 * CommonRepository from the given provider, then passes it with the module to a static helper that
 * calls the module and rejects a null result. The component wraps this factory in DoubleCheck, and
 * that wrapper is what limits the presenter to one instance.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1sig.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.personinfo1sig.PersonInfo1SigPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "NullableProblems"
})
public final class PersonInfo1SigModule_ProvidePersonInfo1SigPresenterFactory implements Factory<PersonInfo1SigPresenter> {
  private final PersonInfo1SigModule module;

  private final Provider<CommonRepository> iModelProvider;

  public PersonInfo1SigModule_ProvidePersonInfo1SigPresenterFactory(PersonInfo1SigModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PersonInfo1SigPresenter get() {
    // On its own, each get() asks the repository provider again and builds a new presenter.
    return providePersonInfo1SigPresenter(module, iModelProvider.get());
  }

  public static PersonInfo1SigModule_ProvidePersonInfo1SigPresenterFactory create(
      PersonInfo1SigModule module, Provider<CommonRepository> iModelProvider) {
    return new PersonInfo1SigModule_ProvidePersonInfo1SigPresenterFactory(module, iModelProvider);
  }

  public static PersonInfo1SigPresenter providePersonInfo1SigPresenter(PersonInfo1SigModule instance,
      CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.providePersonInfo1SigPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
