/*
 * Dagger component that fills a fragment's fields, with the presenter coming from a module and the
 * repository and file service coming from an AppComponent. The Builder collects both and checks
 * that each was set. The constructor then calls initialize to wire the providers: the repository
 * provider reads from AppComponent on each call, and the presenter factory is wrapped in
 * DoubleCheck so that one presenter lasts for the component's life. inject then sets the presenter
 * and the file service on the fragment.
 */
package com.belnetec.quicklove.ui.index.common.browser.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebFragment;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebFragment_MembersInjector;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBridgeX5WebComponent implements BridgeX5WebComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<BridgeX5WebPresenter> provideBridgeX5WebPresenterProvider;

  /**
   * Kept so the file service can be read from AppComponent on every inject, since no stored
   * provider exists for it.
   */
  private final AppComponent appComponent;

  private DaggerBridgeX5WebComponent(BridgeX5WebModule bridgeX5WebModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(bridgeX5WebModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BridgeX5WebModule bridgeX5WebModuleParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider =
        new com_belnetec_quicklove_app_d_AppComponent_commonRepository(appComponentParam);

    // DoubleCheck caches the first presenter, so two fragments injected by one component share a
    // presenter whose view is still the module's fragment.
    this.provideBridgeX5WebPresenterProvider =
        DoubleCheck.provider(BridgeX5WebModule_ProvideBridgeX5WebPresenterFactory.create(bridgeX5WebModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(BridgeX5WebFragment fragment) {
    injectBridgeX5WebFragment(fragment);
  }

  private BridgeX5WebFragment injectBridgeX5WebFragment(BridgeX5WebFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideBridgeX5WebPresenterProvider.get());
    // fileService() is called on every inject, and a null result throws instead of leaving the
    // field empty.
    BridgeX5WebFragment_MembersInjector.injectFileService(instance, Preconditions.checkNotNull(appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BridgeX5WebModule bridgeX5WebModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bridgeX5WebModule(BridgeX5WebModule bridgeX5WebModule) {
      this.bridgeX5WebModule = Preconditions.checkNotNull(bridgeX5WebModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BridgeX5WebComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called.
      Preconditions.checkBuilderRequirement(bridgeX5WebModule, BridgeX5WebModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBridgeX5WebComponent(bridgeX5WebModule, appComponent);
    }
  }

  private static class com_belnetec_quicklove_app_d_AppComponent_commonRepository implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_app_d_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Called when the cached presenter is first built, and a null repository throws here instead
      // of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
