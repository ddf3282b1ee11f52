/*
 * Implements AttentionMessageComponent by wiring its providers once at construction and using them
 * in inject. The AppComponent supplies the CommonRepository through a small adapter, and the
 * module's presenter factory turns it into a presenter. DoubleCheck keeps that presenter as a
 * single instance per component. Callers must go through builder(), set both the module and the
 * AppComponent, and call build(); inject then hands the shared presenter to the fragment's
 * mPresenter field.
 */
package com.belnetec.quicklove.ui.index.message.attention.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.attention.AttentionMessageFragment;
import com.belnetec.quicklove.ui.index.message.attention.AttentionMessagePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttentionMessageComponent implements AttentionMessageComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<AttentionMessagePresenter> provideAttentionMessagePresenterProvider;

  private DaggerAttentionMessageComponent(
      AttentionMessageModule attentionMessageModuleParam, AppComponent appComponentParam) {
    initialize(attentionMessageModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AttentionMessageModule attentionMessageModuleParam,
      final AppComponent appComponentParam) {

    // The adapter reads the repository from the AppComponent lazily, each time a presenter is
    // made, not at wiring time.
    this.commonRepositoryProvider =
        new CommonRepositoryProvider(appComponentParam);

    // With DoubleCheck, the first get() builds the presenter and later calls, including a second
    // inject, return that same object.
    this.provideAttentionMessagePresenterProvider =
        DoubleCheck.provider(
            AttentionMessageModule_ProvideAttentionMessagePresenterFactory.create(
                attentionMessageModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(AttentionMessageFragment fragment) {
    injectAttentionMessageFragment(fragment);
  }

  private AttentionMessageFragment injectAttentionMessageFragment(AttentionMessageFragment instance) {
    // Only mPresenter is set, and the assignment goes through the base fragment's members
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, provideAttentionMessagePresenterProvider.get());
    return instance;
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from the AppComponent fails here with NullPointerException instead of
      // reaching the presenter.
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
      // Both inputs are required: build() throws IllegalStateException naming the missing type
      // rather than creating a half-wired component. The setters already reject null arguments.
      if (attentionMessageModule == null) {
        throw new IllegalStateException(
            AttentionMessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttentionMessageComponent(attentionMessageModule, appComponent);
    }
  }
}
