/*
 * Assembles the signature screen's object graph. Builder collects a SignatureModule and the
 * app-wide AppComponent, build checks that both are present, and initialize chains the providers:
 * the repository comes from AppComponent and the presenter from the module. inject then writes
 * that presenter into the fragment's BaseFragment field. Because the presenter provider is wrapped
 * in DoubleCheck, one component instance hands out a single presenter however often inject is
 * called.
 */
package com.belnetec.quicklove.main.base.signature.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.base.signature.SignatureFragment;
import com.belnetec.quicklove.main.base.signature.SignaturePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSignatureComponent implements SignatureComponent {
  /**
   * Asks AppComponent for the repository on every get; nothing is cached at this level.
   */
  private Provider<AppHaoNanRepository> appHaoNanRepositoryProvider;

  private Provider<SignaturePresenter> provideSignaturePresenterProvider;

  private DaggerSignatureComponent(SignatureModule signatureModuleParam, AppComponent appComponent) {
    initialize(signatureModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(SignatureModule signatureModuleParam, AppComponent appComponent) {
    this.appHaoNanRepositoryProvider = new AppHaoNanRepositoryProvider(appComponent);
    // DoubleCheck keeps the first presenter built, which matches the FragmentScope on the module
    // method; without it, every inject would create a new presenter.
    this.provideSignaturePresenterProvider =
        DoubleCheck.provider(
            SignatureModule_ProvideSignaturePresenterFactory.create(
                signatureModuleParam, appHaoNanRepositoryProvider));
  }

  @Override
  public void inject(SignatureFragment signatureFragment) {
    injectSignatureFragment(signatureFragment);
  }

  private SignatureFragment injectSignatureFragment(SignatureFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideSignaturePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SignatureModule signatureModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder signatureModule(SignatureModule signatureModule) {
      // A null argument throws NullPointerException here, before build is reached.
      this.signatureModule = Preconditions.checkNotNull(signatureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SignatureComponent build() {
      // Throws IllegalStateException naming the class when a setter was never called, for example
      // when appComponent(...) is left out.
      Preconditions.checkBuilderRequirement(signatureModule, SignatureModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSignatureComponent(signatureModule, appComponent);
    }
  }

  private static class AppHaoNanRepositoryProvider implements Provider<AppHaoNanRepository> {
    private final AppComponent appComponent;

    AppHaoNanRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppHaoNanRepository get() {
      // A null repository from AppComponent fails here with this message instead of reaching the
      // presenter.
      return Preconditions.checkNotNull(
          appComponent.appHaoNanRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
