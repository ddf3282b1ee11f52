/*
 * Supplies a SubDiscover1Presenter to Dagger on demand. Each get() pulls a CommonRepository from
 * the held provider and passes it to the module's provideHaoNan2Presenter. The static create
 * builds the factory, and the static helper calls the module directly and rejects a null result.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.discover.SubDiscover1Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubDiscover1Module_ProvideHaoNan2PresenterFactory implements Factory<SubDiscover1Presenter> {
  private final SubDiscover1Module module;

  private final Provider<CommonRepository> iModelProvider;

  public SubDiscover1Module_ProvideHaoNan2PresenterFactory(
      SubDiscover1Module module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubDiscover1Presenter get() {
    return provideHaoNan2Presenter(module, iModelProvider.get());
  }

  public static SubDiscover1Module_ProvideHaoNan2PresenterFactory create(
      SubDiscover1Module module, Provider<CommonRepository> iModelProvider) {
    return new SubDiscover1Module_ProvideHaoNan2PresenterFactory(module, iModelProvider);
  }

  public static SubDiscover1Presenter provideHaoNan2Presenter(SubDiscover1Module instance,
      CommonRepository iModel) {
    // If the module returns null, this throws with the message below, because the binding is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideHaoNan2Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
