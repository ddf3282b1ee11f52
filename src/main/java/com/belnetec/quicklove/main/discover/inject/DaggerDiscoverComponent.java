/*
 * Wires the presenter into DiscoverFragment. A builder collects the DiscoverModule and the
 * AppComponent. The component then creates a repository provider that reads from AppComponent and
 * a presenter provider that feeds that repository into the module's factory, and inject hands the
 * presenter to the fragment. The presenter provider is wrapped in DoubleCheck, so the first get
 * creates the presenter and later injections through the same component reuse it.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.discover.DiscoverFragment;
import com.belnetec.quicklove.main.discover.DiscoverPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDiscoverComponent implements DiscoverComponent {
  /**
   * Asks AppComponent for the repository on every get; nothing is cached at this level.
   */
  private Provider<AppHaoNanRepository> appHaoNanRepositoryProvider;

  private Provider<DiscoverPresenter> provideDiscoverPresenterProvider;

  private DaggerDiscoverComponent(DiscoverModule discoverModuleParam,
      AppComponent appComponentParam) {
    initialize(discoverModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final DiscoverModule discoverModuleParam,
      final AppComponent appComponentParam) {
    this.appHaoNanRepositoryProvider =
        new AppHaoNanRepositoryProvider(appComponentParam);
    // DoubleCheck memoizes the factory, so the module builds the presenter at most once per
    // component instance.
    this.provideDiscoverPresenterProvider =
        DoubleCheck.provider(DiscoverModule_ProvideDiscoverPresenterFactory.create(discoverModuleParam, appHaoNanRepositoryProvider));
  }

  @Override
  public void inject(DiscoverFragment fragment) {
    injectDiscoverFragment(fragment);
  }

  /**
   * Sets the fragment's mPresenter through the base-fragment injector, which is the only member
   * this component fills.
   */
  private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideDiscoverPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DiscoverModule discoverModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder discoverModule(DiscoverModule discoverModule) {
      this.discoverModule = Preconditions.checkNotNull(discoverModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must be called first; a missing one makes checkBuilderRequirement throw
     * IllegalStateException, and each setter already rejects null.
     */
    public DiscoverComponent build() {
      Preconditions.checkBuilderRequirement(discoverModule, DiscoverModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDiscoverComponent(discoverModule, appComponent);
    }
  }

  private static class AppHaoNanRepositoryProvider implements Provider<AppHaoNanRepository> {
    private final AppComponent appComponent;

    AppHaoNanRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppHaoNanRepository get() {
      // A null repository from AppComponent fails here with NullPointerException and this message,
      // instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.appHaoNanRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
