/*
 * Implements AttentionMessageComponent. The Builder collects the module and the AppComponent, the
 * constructor wires the providers once, and inject() then sets the fragment's presenter. The
 * CommonRepository comes from AppComponent through a small adapter provider. The presenter
 * provider is wrapped in DoubleCheck, so every inject on one component instance receives the same
 * presenter.
 */
package com.belnetec.quicklove.main.message.attention.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.attention.AttentionMessageFragment;
import com.belnetec.quicklove.main.message.attention.AttentionMessagePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttentionMessageComponent implements AttentionMessageComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Scoped with DoubleCheck: the first get() builds the presenter, and later calls return that
   * same instance.
   */
  private Provider<AttentionMessagePresenter> provideAttentionMessagePresenterProvider;

  private DaggerAttentionMessageComponent(
      AttentionMessageModule attentionMessageModuleParam, AppComponent appComponent) {
    initialize(attentionMessageModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AttentionMessageModule attentionMessageModuleParam, final AppComponent appComponent) {
    // Adapter that defers appComponent.commonRepository() until the presenter is first built.
    this.commonRepositoryProvider =
        new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(appComponent);
    this.provideAttentionMessagePresenterProvider =
        DoubleCheck.provider(
            AttentionMessageModule_ProvideAttentionMessagePresenterFactory.create(
                attentionMessageModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(AttentionMessageFragment rxFragment) {
    injectAttentionMessageFragment(rxFragment);
  }

  private AttentionMessageFragment injectAttentionMessageFragment(
      AttentionMessageFragment instance) {
    // Sets BaseFragment's mPresenter; a second inject on this component reuses the cached
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, provideAttentionMessagePresenterProvider.get());
    return instance;
  }

  private static class com_belnetec_quicklove_base_dagger_AppComponent_commonRepository
      implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Fails with NullPointerException if AppComponent returns null for the repository.
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AttentionMessageModule attentionMessageModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder attentionMessageModule(AttentionMessageModule attentionMessageModule) {
      this.attentionMessageModule = Preconditions.checkNotNull(attentionMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AttentionMessageComponent build() {
      // Throws IllegalStateException if either setter was skipped; the setters themselves already
      // reject null arguments.
      Preconditions.checkBuilderRequirement(attentionMessageModule, AttentionMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAttentionMessageComponent(attentionMessageModule, appComponent);
    }
  }
}
