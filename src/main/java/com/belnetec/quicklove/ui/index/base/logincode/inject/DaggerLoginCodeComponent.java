/*
 * Builds the object graph for LoginCodeFragment. build() insists that both a LoginCodeModule and
 * an AppComponent were supplied. initialize() chains a provider that asks AppComponent for
 * CommonRepository into the module's presenter factory, and wraps the result in DoubleCheck.
 * inject() then hands that presenter to the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belnetec.quicklove.ui.index.base.logincode.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodeFragment;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginCodeComponent implements LoginCodeComponent {
  /**
   * Asks AppComponent for the repository on every get(), since nothing is cached in this provider.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Because of the DoubleCheck wrapper, the first get() builds the presenter and later calls on
   * this component return that same instance.
   */
  private Provider<LoginCodePresenter> provideLoginCodePresenterProvider;

  private DaggerLoginCodeComponent(LoginCodeModule loginCodeModuleParam, AppComponent appComponentParam) {
    initialize(loginCodeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LoginCodeModule loginCodeModuleParam,
      final AppComponent appComponentParam) {
    // This must be assigned before the presenter factory is created below, because the factory
    // captures this field's current value.
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    this.provideLoginCodePresenterProvider =
        DoubleCheck.provider(
            LoginCodeModule_ProvideLoginCodePresenterFactory.create(
                loginCodeModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(LoginCodeFragment fragment) {
    injectLoginCodeFragment(fragment);
  }

  /**
   * Only the presenter is injected here, and the same fragment is returned so the call can be
   * chained.
   */
  private LoginCodeFragment injectLoginCodeFragment(LoginCodeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, provideLoginCodePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginCodeModule loginCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder loginCodeModule(LoginCodeModule loginCodeModule) {
      this.loginCodeModule = Preconditions.checkNotNull(loginCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first; if either is missing, checkBuilderRequirement
     * throws an IllegalStateException naming the missing type.
     */
    public LoginCodeComponent build() {
      Preconditions.checkBuilderRequirement(loginCodeModule, LoginCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginCodeComponent(loginCodeModule, appComponent);
    }
  }

  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null from AppComponent fails here with a NullPointerException carrying this message, so
      // it never reaches the presenter.
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
