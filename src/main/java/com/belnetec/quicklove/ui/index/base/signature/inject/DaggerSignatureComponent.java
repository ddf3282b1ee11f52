/*
 * Dagger component for the signature screen. Its Builder needs both a SignatureModule and an
 * AppComponent. build wires a provider that reads AppHaoNanRepository from AppComponent and wraps
 * the module's presenter factory in DoubleCheck. inject pulls the presenter and sets it on the
 * fragment, so repeated inject calls on one component instance reuse one presenter.
 */
package com.belnetec.quicklove.ui.index.base.signature.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.base.signature.SignatureFragment;
import com.belnetec.quicklove.ui.index.base.signature.SignaturePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignatureComponent implements SignatureComponent {
  private Provider<AppHaoNanRepository> appHaoNanRepositoryProvider;

  private Provider<SignaturePresenter> provideSignaturePresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are set.
   */
  private DaggerSignatureComponent(SignatureModule signatureModuleParam, AppComponent appComponent) {
    initialize(signatureModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SignatureModule signatureModuleParam,
      final AppComponent appComponent) {
    // The repository is fetched from AppComponent when the presenter factory asks for it, not when
    // the component is built.
    this.appHaoNanRepositoryProvider =
        new com_belnetec_quicklove_app_d_AppComponent_appHaoNanRepository(appComponent);

    // DoubleCheck keeps the first presenter it creates, so FragmentScope holds per component
    // instance; a component built by a later ComponentInject call gets its own presenter.
    this.provideSignaturePresenterProvider =
        DoubleCheck.provider(SignatureModule_ProvideSignaturePresenterFactory.create(signatureModuleParam, appHaoNanRepositoryProvider));
  }

  @Override
  public void inject(SignatureFragment signatureFragment) {
    injectSignatureFragment(signatureFragment);
  }

  private SignatureFragment injectSignatureFragment(SignatureFragment instance) {
    // The first call creates the presenter with the repository; later calls on this component
    // return the cached one.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideSignaturePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SignatureModule signatureModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder signatureModule(SignatureModule signatureModule) {
      // A null module is rejected here with a NullPointerException, before build is reached.
      this.signatureModule = Preconditions.checkNotNull(signatureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SignatureComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called.
      Preconditions.checkBuilderRequirement(signatureModule, SignatureModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSignatureComponent(signatureModule, appComponent);
    }
  }

  private static class com_belnetec_quicklove_app_d_AppComponent_appHaoNanRepository implements Provider<AppHaoNanRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_app_d_AppComponent_appHaoNanRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppHaoNanRepository get() {
      // A null from AppComponent.appHaoNanRepository fails here with a NullPointerException
      // instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.appHaoNanRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
