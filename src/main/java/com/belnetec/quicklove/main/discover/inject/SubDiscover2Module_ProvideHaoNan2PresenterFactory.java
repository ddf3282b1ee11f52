/*
 * Supplies a SubDiscover2Presenter by asking SubDiscover2Module to build one from a
 * CommonRepository. get fetches the repository from its provider and hands it to the static
 * provideHaoNan2Presenter, which rejects a null presenter from the module with an error instead of
 * returning it.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.discover.SubDiscover2Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubDiscover2Module_ProvideHaoNan2PresenterFactory implements Factory<SubDiscover2Presenter> {
  private final SubDiscover2Module module;

  private final Provider<CommonRepository> iModelProvider;

  public SubDiscover2Module_ProvideHaoNan2PresenterFactory(
      SubDiscover2Module module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubDiscover2Presenter get() {
    // The module's own fragment, not anything passed here, becomes the presenter's view, so only
    // the repository has to come from the graph.
    return provideHaoNan2Presenter(module, iModelProvider.get());
  }

  public static SubDiscover2Module_ProvideHaoNan2PresenterFactory create(
      SubDiscover2Module module, Provider<CommonRepository> iModelProvider) {
    return new SubDiscover2Module_ProvideHaoNan2PresenterFactory(module, iModelProvider);
  }

  public static SubDiscover2Presenter provideHaoNan2Presenter(
      SubDiscover2Module instance, CommonRepository iModel) {
    return Preconditions.checkNotNull(
        instance.provideHaoNan2Presenter(iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
