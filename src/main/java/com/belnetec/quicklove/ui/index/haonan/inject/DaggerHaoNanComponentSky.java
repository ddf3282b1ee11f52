/*
 * Builds the Dagger graph that supplies HaoNanFragmentSky with a HaoNanPresenterSky. The Builder
 * requires a HaoNanModuleSky and an AppComponent. The private constructor calls initialize, which
 * feeds a CommonRepository provider backed by the AppComponent into the module's presenter
 * factory, wrapped in DoubleCheck. Each inject call then stores the presenter through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentSky;
import com.belnetec.quicklove.ui.index.haonan.HaoNanPresenterSky;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHaoNanComponentSky implements HaoNanComponentSky {
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Set once in initialize. After the first get() it returns the same presenter for the life of
   * this component, so fragments injected by one component share any state held in that presenter.
   */
  private Provider<HaoNanPresenterSky> provideHaoNanPresenterSkyProvider;

  private DaggerHaoNanComponentSky(HaoNanModuleSky haoNanModuleSkyParam,
      AppComponent appComponentParam) {
    initialize(haoNanModuleSkyParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final HaoNanModuleSky haoNanModuleSkyParam,
      final AppComponent appComponentParam) {
    // Assigned before the presenter factory is created, since the factory takes this provider as
    // its argument; swapping the two lines would pass null.
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    this.provideHaoNanPresenterSkyProvider = DoubleCheck.provider(HaoNanModuleSky_ProvideHaoNanPresenterSkyFactory.create(haoNanModuleSkyParam, commonRepositoryProvider));
  }

  @Override
  public void inject(HaoNanFragmentSky haoNanFragmentSky) {
    injectHaoNanFragmentSky(haoNanFragmentSky);
  }

  private HaoNanFragmentSky injectHaoNanFragmentSky(HaoNanFragmentSky instance) {
    // The first injection triggers presenter creation here, which in turn calls
    // AppComponent.commonRepository() once.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHaoNanPresenterSkyProvider.get());
    return instance;
  }

  public static final class Builder {
    private HaoNanModuleSky haoNanModuleSky;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder haoNanModuleSky(HaoNanModuleSky haoNanModuleSky) {
      this.haoNanModuleSky = Preconditions.checkNotNull(haoNanModuleSky);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HaoNanComponentSky build() {
      Preconditions.checkBuilderRequirement(haoNanModuleSky, HaoNanModuleSky.class);
      // build() stops unless both setters were called, throwing IllegalStateException. Calling a
      // setter again simply overwrites the earlier value.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHaoNanComponentSky(haoNanModuleSky, appComponent);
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
