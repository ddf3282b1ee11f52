/*
 * Builds the objects that a SystemMessageFragment needs and injects them. The Builder collects a
 * SystemMessageModule and an AppComponent, and the constructor wires the providers once. inject
 * then hands the fragment its presenter. The CommonRepository is read from the AppComponent
 * whenever it is requested. The presenter provider is wrapped in DoubleCheck, so one component
 * instance hands out a single presenter.
 */
package com.belnetec.quicklove.ui.index.message.system.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.system.SystemMessageFragment;
import com.belnetec.quicklove.ui.index.message.system.SystemMessagePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSystemMessageComponent implements SystemMessageComponent {

  /**
   * Reads the repository from the AppComponent on every get; nothing is cached at this level.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Memoized: the first get builds the presenter through the module, and later gets on this
   * component return that same instance.
   */
  private Provider<SystemMessagePresenter> provideSystemMessagePresenterProvider;

  private DaggerSystemMessageComponent(SystemMessageModule systemMessageModuleParam, AppComponent appComponentParam) {
    initialize(systemMessageModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SystemMessageModule systemMessageModuleParam, final AppComponent appComponentParam) {
    // This must be assigned first, because the presenter factory on the next line captures this
    // provider.
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    this.provideSystemMessagePresenterProvider = DoubleCheck.provider(SystemMessageModule_ProvideSystemMessagePresenterFactory.create(systemMessageModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SystemMessageFragment fragment) {
    injectSystemMessageFragment(fragment);
  }

  private SystemMessageFragment injectSystemMessageFragment(SystemMessageFragment instance) {
    // Writes the presenter into the fragment's mPresenter field. Injecting a second fragment with
    // the same component reuses the same presenter.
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
      // build throws if either setter was never called. The setters already reject null arguments
      // when they are called.
      Preconditions.checkBuilderRequirement(systemMessageModule, SystemMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSystemMessageComponent(systemMessageModule, appComponent);
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from the AppComponent fails here with a NullPointerException instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
