/*
 * Connects HaoNanFragmentYK to a HaoNanPresenterYK through Dagger. Construction runs from Builder
 * to build to the private constructor to initialize; after that, inject may be called any number
 * of times. HaoNanModuleYK's factory creates the presenter from a CommonRepository read out of the
 * AppComponent. DoubleCheck caches it, so every fragment injected by this component receives one
 * shared instance.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentYK;
import com.belnetec.quicklove.ui.index.haonan.HaoNanPresenterYK;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHaoNanComponentYK implements HaoNanComponentYK {
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Holds the HaoNanPresenterYK provider. DoubleCheck locks around first creation, so concurrent
   * first calls still build only one presenter.
   */
  private Provider<HaoNanPresenterYK> provideHaoNanPresenterProvider;

  private DaggerHaoNanComponentYK(HaoNanModuleYK haoNanModuleYKParam,
      AppComponent appComponentParam) {
    initialize(haoNanModuleYKParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final HaoNanModuleYK haoNanModuleYKParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    // The repository provider passed here is not memoised, but the presenter is, so
    // AppComponent.commonRepository() runs only when the presenter is first built.
    this.provideHaoNanPresenterProvider = DoubleCheck.provider(HaoNanModuleYK_ProvideHaoNanPresenterFactory.create(haoNanModuleYKParam, commonRepositoryProvider));
  }

  @Override
  public void inject(HaoNanFragmentYK haoNanFragmentYK) {
    injectHaoNanFragmentYK(haoNanFragmentYK);
  }

  private HaoNanFragmentYK injectHaoNanFragmentYK(HaoNanFragmentYK instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHaoNanPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HaoNanModuleYK haoNanModuleYK;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder haoNanModuleYK(HaoNanModuleYK haoNanModuleYK) {
      // Null is rejected at once with NullPointerException, so a bad argument shows up at the
      // setter rather than at build().
      this.haoNanModuleYK = Preconditions.checkNotNull(haoNanModuleYK);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HaoNanComponentYK build() {
      Preconditions.checkBuilderRequirement(haoNanModuleYK, HaoNanModuleYK.class);
      // The module is checked first, so when both are absent the missing module is the one
      // reported.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHaoNanComponentYK(haoNanModuleYK, appComponent);
    }
  }

  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
