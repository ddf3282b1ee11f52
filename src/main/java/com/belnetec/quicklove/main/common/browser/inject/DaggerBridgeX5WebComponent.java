/*
 * Generated implementation of the bridge web component. The builder collects the module and
 * AppComponent, and both are required. Construction wires a repository provider that reads from
 * AppComponent and wraps the presenter factory in DoubleCheck, so one component hands out a single
 * presenter. inject then sets the fragment's presenter and its file service, which is read from
 * AppComponent on each call.
 */
package com.belnetec.quicklove.main.common.browser.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.common.browser.BridgeX5WebFragment;
import com.belnetec.quicklove.main.common.browser.BridgeX5WebFragment_MembersInjector;
import com.belnetec.quicklove.main.common.browser.BridgeX5WebPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBridgeX5WebComponent implements BridgeX5WebComponent {
  private final AppComponent appComponent;

  /**
   * Set once in initialize. Each get delegates to appComponent.commonRepository().
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<BridgeX5WebPresenter> provideBridgeX5WebPresenterProvider;

  private DaggerBridgeX5WebComponent(BridgeX5WebModule bridgeX5WebModule,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(bridgeX5WebModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BridgeX5WebModule bridgeX5WebModule,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(appComponentParam);
    // DoubleCheck keeps the first presenter it builds, so two injections through the same
    // component share one presenter. The repository is fetched only when that first presenter is
    // created.
    this.provideBridgeX5WebPresenterProvider = DoubleCheck.provider(BridgeX5WebModule_ProvideBridgeX5WebPresenterFactory.create(bridgeX5WebModule, commonRepositoryProvider));
  }

  @Override
  public void inject(BridgeX5WebFragment bridgeWebFragment) {
    injectBridgeX5WebFragment(bridgeWebFragment);
  }

  /**
   * The presenter is set before the file service. If AppComponent returns a null file service, the
   * NullPointerException comes after the presenter is already assigned.
   */
  private BridgeX5WebFragment injectBridgeX5WebFragment(BridgeX5WebFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideBridgeX5WebPresenterProvider.get());
    BridgeX5WebFragment_MembersInjector.injectFileService(instance, Preconditions.checkNotNull(appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BridgeX5WebModule bridgeX5WebModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bridgeX5WebModule(BridgeX5WebModule bridgeX5WebModule) {
      // Both setters reject null at once, while build rejects a setter that was never called.
      this.bridgeX5WebModule = Preconditions.checkNotNull(bridgeX5WebModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BridgeX5WebComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(bridgeX5WebModule, BridgeX5WebModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBridgeX5WebComponent(bridgeX5WebModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent's repository accessor to a Provider so it can feed the presenter factory,
   * with a null check on each get.
   */
  private static class com_belnetec_quicklove_base_dagger_AppComponent_commonRepository implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
