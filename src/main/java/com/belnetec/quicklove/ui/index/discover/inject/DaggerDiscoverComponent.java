/*
 * Builds the presenter for DiscoverFragment and injects it. The Builder collects a DiscoverModule
 * and an AppComponent, and build() checks that both are present before calling the constructor.
 * initialize then wires a repository provider, backed by the AppComponent, into a caching
 * presenter provider. Every inject call on one instance hands the fragment that same presenter.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.discover.DiscoverFragment;
import com.belnetec.quicklove.ui.index.discover.DiscoverPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDiscoverComponent implements DiscoverComponent {
  // Reads the repository from the parent AppComponent each time get() is called.
  private Provider<AppHaoNanRepository> appHaoNanRepositoryProvider;

  private Provider<DiscoverPresenter> provideDiscoverPresenterProvider;

  private DaggerDiscoverComponent(DiscoverModule discoverModuleParam,
      AppComponent appComponentParam) {

    initialize(discoverModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DiscoverModule discoverModuleParam,
      final AppComponent appComponentParam) {
    this.appHaoNanRepositoryProvider = new AppHaoNanRepositoryProvider(appComponentParam);
    // DoubleCheck keeps the first presenter it creates, so repeated injections through this
    // component share one presenter. This matches the fragment scope.
    this.provideDiscoverPresenterProvider = DoubleCheck.provider(DiscoverModule_ProvideDiscoverPresenterFactory.create(discoverModuleParam, appHaoNanRepositoryProvider));
  }

  @Override
  public void inject(DiscoverFragment frament) {
    injectDiscoverFragment(frament);
  }

  // Sets the fragment's mPresenter through the BaseFragment members injector. The presenter is
  // created on the first call only.
  private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideDiscoverPresenterProvider.get());
    return instance;
  }

  private static class AppHaoNanRepositoryProvider implements Provider<AppHaoNanRepository> {
    private final AppComponent appComponent;

    AppHaoNanRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppHaoNanRepository get() {
      // Throws a NullPointerException with this message if the AppComponent returns null.
      return Preconditions.checkNotNull(appComponent.appHaoNanRepository(), "Cannot return null from a non-@Nullable component method");
    }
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
     * Throws an IllegalStateException if either setter was never called. The setters themselves
     * already reject null arguments.
     */
    public DiscoverComponent build() {
      Preconditions.checkBuilderRequirement(discoverModule, DiscoverModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDiscoverComponent(discoverModule, appComponent);
    }
  }
}
