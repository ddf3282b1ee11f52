/*
 * Builds the phone-bind injector. A Builder collects a PhoneBindModule and an AppComponent, both
 * required, and build creates the component. The component feeds a repository provider backed by
 * the AppComponent into the module's presenter factory, wrapped in DoubleCheck. inject hands that
 * presenter to the fragment through BaseFragment's member injector. Calls must go builder, both
 * setters, build, then inject.
 */
package com.belnetec.quicklove.ui.index.base.phonebind.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindFragment;
import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhoneBindComponent implements PhoneBindComponent {
  /**
   * Reads the repository from AppComponent on each get, with no caching of its own.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * DoubleCheck keeps the first presenter, so every inject on this component gets the same
   * instance.
   */
  private Provider<PhoneBindPresenter> providePhoneBindPresenterProvider;

  private DaggerPhoneBindComponent(PhoneBindModule phoneBindModuleParam,
      AppComponent appComponentParam) {

    initialize(phoneBindModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(PhoneBindModule phoneBindModuleParam,
      AppComponent appComponentParam) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    // The order matters: the repository provider must exist before it is passed to the presenter
    // factory.
    this.providePhoneBindPresenterProvider = DoubleCheck.provider(PhoneBindModule_ProvidePhoneBindPresenterFactory.create(phoneBindModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(PhoneBindFragment mainFragment) {
    injectPhoneBindFragment(mainFragment);
  }

  private PhoneBindFragment injectPhoneBindFragment(PhoneBindFragment instance) {
    // The presenter, and through it the repository, is first created here on the first inject, not
    // at build time.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePhoneBindPresenterProvider.get());
    return instance;
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from AppComponent throws NullPointerException with this message instead
      // of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private PhoneBindModule phoneBindModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder phoneBindModule(PhoneBindModule phoneBindModule) {
      // Both setters reject null at once rather than at build.
      this.phoneBindModule = Preconditions.checkNotNull(phoneBindModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PhoneBindComponent build() {
      // build throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(phoneBindModule, PhoneBindModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPhoneBindComponent(phoneBindModule, appComponent);
    }
  }
}
