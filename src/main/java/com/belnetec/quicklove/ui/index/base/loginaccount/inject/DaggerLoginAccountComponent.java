/*
 * Wires a LoginAccountFragment to its presenter. A Builder collects a LoginAccountModule and an
 * AppComponent, and the constructor builds a provider chain once. inject then hands the fragment
 * the presenter from that chain. The repository is fetched from the AppComponent only when the
 * presenter factory asks for it, while the presenter itself is cached per component instance, so
 * build must run before inject.
 */
package com.belnetec.quicklove.ui.index.base.loginaccount.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountFragment;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginAccountComponent implements LoginAccountComponent {
  /**
   * Pulls the repository from the AppComponent on demand; the non-null check happens in
   * CommonRepositoryProvider.get.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<LoginAccountPresenter> provideLoginAccountPresenterProvider;

  private DaggerLoginAccountComponent(LoginAccountModule loginAccountModuleParam,
      AppComponent appComponentParam) {
    initialize(loginAccountModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoginAccountModule loginAccountModuleParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    // DoubleCheck wraps the factory so the first get creates the presenter and every later get on
    // this component returns that same instance, matching the fragment scope.
    this.provideLoginAccountPresenterProvider =
        DoubleCheck.provider(
            LoginAccountModule_ProvideLoginAccountPresenterFactory.create(
                loginAccountModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(LoginAccountFragment rxLfFragment) {
    injectLoginAccountFragment(rxLfFragment);
  }

  private LoginAccountFragment injectLoginAccountFragment(LoginAccountFragment instance) {
    // Asks the provider for the presenter and passes it with the fragment to the base fragment
    // injector; a second inject on the same component reuses the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideLoginAccountPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginAccountModule loginAccountModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder loginAccountModule(LoginAccountModule loginAccountModule) {
      this.loginAccountModule = Preconditions.checkNotNull(loginAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginAccountComponent build() {
      // Both setters must have been called; a missing one makes build throw instead of yielding a
      // component with a null dependency.
      Preconditions.checkBuilderRequirement(loginAccountModule, LoginAccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginAccountComponent(loginAccountModule, appComponent);
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Rejects a null repository from the AppComponent at the moment it is requested, throwing
      // with the given message.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
