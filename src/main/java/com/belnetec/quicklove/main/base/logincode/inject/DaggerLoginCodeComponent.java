/*
 * Builds the login-code dependency graph. A Builder collects a LoginCodeModule and an
 * AppComponent, and build refuses to continue unless both were given. The private constructor then
 * wires the providers in initialize. The CommonRepository is fetched from the AppComponent each
 * time it is asked for. The presenter provider is wrapped in DoubleCheck, so the first get builds
 * the presenter and every later get on this component returns that same object. inject passes that
 * presenter to a LoginCodeFragment through BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.main.base.logincode.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.logincode.LoginCodeFragment;
import com.belnetec.quicklove.main.base.logincode.LoginCodePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLoginCodeComponent implements LoginCodeComponent {
  /**
   * Adapter over AppComponent.commonRepository(); nothing is cached here, so each get asks the
   * AppComponent again.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<LoginCodePresenter> provideLoginCodePresenterProvider;

  private DaggerLoginCodeComponent(LoginCodeModule loginCodeModuleParam,
      AppComponent appComponentParam) {
    initialize(loginCodeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LoginCodeModule loginCodeModuleParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    // DoubleCheck keeps one presenter per component instance; without it, each inject call would
    // build a fresh presenter with a fresh repository lookup.
    this.provideLoginCodePresenterProvider = DoubleCheck.provider(LoginCodeModule_ProvideLoginCodePresenterFactory.create(loginCodeModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(LoginCodeFragment loginCodeFragment) {
    injectLoginCodeFragment(loginCodeFragment);
  }

  private LoginCodeFragment injectLoginCodeFragment(LoginCodeFragment instance) {
    // Only the presenter is set on the fragment; no other field is touched by this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideLoginCodePresenterProvider.get());
    return instance;
  }

  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Throws NullPointerException with this message if the AppComponent hands back null.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private LoginCodeModule loginCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginCodeModule(LoginCodeModule loginCodeModule) {
      this.loginCodeModule = Preconditions.checkNotNull(loginCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginCodeComponent build() {
      // Throws IllegalStateException if either setter was skipped; the setters themselves already
      // reject null arguments.
      Preconditions.checkBuilderRequirement(loginCodeModule, LoginCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginCodeComponent(loginCodeModule, appComponent);
    }
  }
}
