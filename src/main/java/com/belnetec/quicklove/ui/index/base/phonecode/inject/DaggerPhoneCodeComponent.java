/*
 * Builds the phone-code injection graph. The Builder requires both a PhoneCodeModule and an
 * AppComponent, and initialize wires a CommonRepository provider backed by AppComponent into the
 * presenter factory. The presenter provider is wrapped in DoubleCheck, so one component instance
 * creates a single PhoneCodePresenter and hands the same one to every inject call. inject stores
 * that presenter in the fragment's mPresenter through BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.ui.index.base.phonecode.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeFragment;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPhoneCodeComponent implements PhoneCodeComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<PhoneCodePresenter> providePhoneCodePresenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked both arguments.
   */
  private DaggerPhoneCodeComponent(PhoneCodeModule phoneCodeModuleParam, AppComponent appComponentParam) {
    initialize(phoneCodeModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PhoneCodeModule phoneCodeModuleParam, final AppComponent appComponentParam) {
    // This provider asks AppComponent on every get. Caching happens only at the presenter level.
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    this.providePhoneCodePresenterProvider = DoubleCheck.provider(PhoneCodeModule_ProvidePhoneCodePresenterFactory.create(phoneCodeModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(PhoneCodeFragment phoneCodeFragment) {
    injectPhoneCodeFragment(phoneCodeFragment);
  }

  private PhoneCodeFragment injectPhoneCodeFragment(PhoneCodeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePhoneCodePresenterProvider.get());
    return instance;
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from AppComponent fails here with a NullPointerException.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private PhoneCodeModule phoneCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder phoneCodeModule(PhoneCodeModule phoneCodeModule) {
      // A null argument fails at once instead of at build time.
      this.phoneCodeModule = Preconditions.checkNotNull(phoneCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PhoneCodeComponent build() {
      // Either setter left uncalled makes build throw an IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(phoneCodeModule, PhoneCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPhoneCodeComponent(phoneCodeModule, appComponent);
    }
  }
}
