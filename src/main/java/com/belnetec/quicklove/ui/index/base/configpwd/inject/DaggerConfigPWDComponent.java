/*
 * Implements ConfigPWDComponent. The Builder collects a ConfigPWDModule and an AppComponent, both
 * required, and build wires the providers once in initialize. The repository is read from
 * AppComponent through a small adapter provider. The presenter provider is wrapped in DoubleCheck,
 * so one component instance creates at most one presenter. inject then writes that presenter into
 * the fragment's mPresenter through BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.ui.index.base.configpwd.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDFragment;
import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfigPWDComponent implements ConfigPWDComponent {
  /**
   * Adapter that forwards to AppComponent.commonRepository on each get.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Memoizing presenter provider set in initialize. It must be assigned before inject is called.
   */
  private Provider<ConfigPWDPresenter> provideConfigPWDPresenterProvider;

  private DaggerConfigPWDComponent(ConfigPWDModule configPWDModuleParam,
      AppComponent appComponentParam) {
    initialize(configPWDModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ConfigPWDModule configPWDModuleParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new com_belnetec_quicklove_app_d_AppComponent_commonRepository(appComponentParam);
    // DoubleCheck caches the first result, so repeated injections through this component reuse one
    // presenter. The repository is only read when that first presenter is built.
    this.provideConfigPWDPresenterProvider = DoubleCheck.provider(ConfigPWDModule_ProvideConfigPWDPresenterFactory.create(configPWDModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(ConfigPWDFragment configPWDFragment) {
    injectConfigPWDFragment(configPWDFragment);
  }

  private ConfigPWDFragment injectConfigPWDFragment(ConfigPWDFragment instance) {
    // Fills the presenter field declared on BaseFragment. The first get on the DoubleCheck
    // provider builds the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideConfigPWDPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ConfigPWDModule configPWDModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder configPWDModule(ConfigPWDModule configPWDModule) {
      // A null module is rejected here with NullPointerException, so the builder never stores
      // null.
      this.configPWDModule = Preconditions.checkNotNull(configPWDModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConfigPWDComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(configPWDModule, ConfigPWDModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConfigPWDComponent(configPWDModule, appComponent);
    }
  }

  /**
   * Bridges AppComponent's repository accessor to the Provider interface that the presenter
   * factory expects.
   */
  private static class com_belnetec_quicklove_app_d_AppComponent_commonRepository implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_app_d_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Asks the app component again on every call and fails fast if it returns null.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
