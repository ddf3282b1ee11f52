/*
 * Builds the injector for the phone-bind fragment from a PhoneBindModule and the app-wide
 * AppComponent. The Builder needs both before build succeeds; initialize then creates the
 * repository provider and a cached presenter provider. inject hands the fragment its presenter
 * through BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.main.base.phonebind.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.phonebind.PhoneBindFragment;
import com.belnetec.quicklove.main.base.phonebind.PhoneBindPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhoneBindComponent implements PhoneBindComponent {
  /**
   * Fetches the repository from the AppComponent on every get.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<PhoneBindPresenter> providePhoneBindPresenterProvider;

  private DaggerPhoneBindComponent(PhoneBindModule phoneBindModuleParam, AppComponent appComponentParam) {

    initialize(phoneBindModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PhoneBindModule phoneBindModuleParam, final AppComponent appComponentParam){
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    // DoubleCheck caches the first presenter, so every inject on this component instance gets the
    // same one.
    this.providePhoneBindPresenterProvider = DoubleCheck.provider(PhoneBindModule_ProvidePhoneBindPresenterFactory.create(phoneBindModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(PhoneBindFragment fragment) {
    injectPhoneBindFragment(fragment);
  }

  private PhoneBindFragment injectPhoneBindFragment(PhoneBindFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePhoneBindPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PhoneBindModule phoneBindModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder phoneBindModule(PhoneBindModule phoneBindModule) {
      // Null arguments are rejected here rather than at build time.
      this.phoneBindModule = Preconditions.checkNotNull(phoneBindModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PhoneBindComponent build() {
      // Throws if either setter was never called.
      Preconditions.checkBuilderRequirement(phoneBindModule, PhoneBindModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPhoneBindComponent(phoneBindModule, appComponent);
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from the AppComponent throws instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
