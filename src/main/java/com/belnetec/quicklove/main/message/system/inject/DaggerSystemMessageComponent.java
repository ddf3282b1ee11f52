/*
 * Builds the injection graph for a system-message fragment. A repository taken from the app-level
 * component feeds a presenter factory, and the result is cached so each component instance makes
 * at most one presenter. `inject` puts that presenter into the fragment's presenter field. The
 * builder needs both the module and the app component before `build`, or `build` throws.
 */
package com.belnetec.quicklove.main.message.system.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.system.SystemMessageFragment;
import com.belnetec.quicklove.main.message.system.SystemMessagePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSystemMessageComponent implements SystemMessageComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<SystemMessagePresenter> provideSystemMessagePresenterProvider;

  private DaggerSystemMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The repository is not fetched here. This provider asks the app component for it on each
    // `get()`, so the lookup happens only when the presenter is first made.
    this.commonRepositoryProvider = new com.belnetec.quicklove.main.message.system.inject.DaggerSystemMessageComponent.AppComponentCommonRepositoryProvider(builder.appComponent);
    // `DoubleCheck` memoizes the factory, so later `get()` calls and repeated `inject` calls on
    // this component all receive the same presenter.
    this.provideSystemMessagePresenterProvider = DoubleCheck.provider(SystemMessageModule_ProvideSystemMessagePresenterFactory.create(builder.systemMessageModule, commonRepositoryProvider));
  }

  @Override
  public void inject(SystemMessageFragment fragment) {
    injectSystemMessageFragment(fragment);
  }

  private SystemMessageFragment injectSystemMessageFragment(SystemMessageFragment instance) {
    // The first `inject` creates the presenter, which pulls the repository. Later injections reuse
    // it.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideSystemMessagePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SystemMessageModule systemMessageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder systemMessageModule(SystemMessageModule systemMessageModule) {
      this.systemMessageModule = Preconditions.checkNotNull(systemMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SystemMessageComponent build() {
      // Each setter already rejects null with a `NullPointerException`. These checks throw
      // `IllegalStateException` when a setter was never called.
      Preconditions.checkBuilderRequirement(systemMessageModule, SystemMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSystemMessageComponent(this);
    }
  }

  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from the app component fails here with this message rather than being
      // passed into the presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
