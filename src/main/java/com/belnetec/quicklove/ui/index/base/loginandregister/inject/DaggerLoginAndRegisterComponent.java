/*
 * Builds the object graph for one login and register fragment. The Builder must receive both the
 * module and the AppComponent before build. initialize then connects a repository provider, which
 * reads CommonRepository from the AppComponent, to the module's presenter factory. That factory is
 * wrapped in DoubleCheck, so one component instance makes at most one presenter. inject places
 * that presenter into the fragment's mPresenter field through BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterFragment;
import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLoginAndRegisterComponent implements LoginAndRegisterComponent {
  /**
   * Asks the AppComponent for the repository on every get.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Memoised by DoubleCheck, so repeated inject calls on this component share one presenter.
   */
  private Provider<LoginAndRegisterPresenter> provideLoginAndRegisterPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked both arguments.
   */
  private DaggerLoginAndRegisterComponent(
      LoginAndRegisterModule loginAndRegisterModuleParam, AppComponent appComponentParam) {
    initialize(loginAndRegisterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LoginAndRegisterModule loginAndRegisterModuleParam,
      final AppComponent appComponentParam) {
    // Must be assigned first, because the presenter factory captures this provider.
    this.commonRepositoryProvider =
        new CommonRepositoryProvider(appComponentParam);
    this.provideLoginAndRegisterPresenterProvider =
        DoubleCheck.provider(
            LoginAndRegisterModule_ProvideLoginAndRegisterPresenterFactory.create(
                loginAndRegisterModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(LoginAndRegisterFragment fragment) {
    injectLoginAndRegisterFragment(fragment);
  }

  private LoginAndRegisterFragment injectLoginAndRegisterFragment(
      LoginAndRegisterFragment instance) {
    // The presenter is created on the first get here, not when the component is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideLoginAndRegisterPresenterProvider.get());
     return instance;
  }

  private static final class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from the AppComponent throws a NullPointerException with this message,
      // instead of reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.commonRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each setter rejects null at once. build throws IllegalStateException if either setter was
   * never called.
   */
  public static final class Builder {
    private LoginAndRegisterModule loginAndRegisterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder loginAndRegisterModule(LoginAndRegisterModule loginAndRegisterModule) {
      this.loginAndRegisterModule = Preconditions.checkNotNull(loginAndRegisterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginAndRegisterComponent build() {
      Preconditions.checkBuilderRequirement(loginAndRegisterModule, LoginAndRegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginAndRegisterComponent(loginAndRegisterModule, appComponent);
    }
  }
}
