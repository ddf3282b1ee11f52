/*
 * Component implementation for the about screen. The Builder requires both an AboutModule and an
 * AppComponent before build. initialize then wires a repository provider that reads from
 * AppComponent, and a presenter provider over the module's presenter factory. inject uses that
 * presenter provider to set the fragment's presenter field.
 */
package com.belnetec.quicklove.ui.index.mine.about.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.mine.about.AboutFragment;
import com.belnetec.quicklove.ui.index.mine.about.AboutPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
  /**
   * Each get reads appHaoNanRepository from the AppComponent given at build time.
   */
  private Provider<AppHaoNanRepository> appHaoNanRepositoryProvider;

  /**
   * Holds the DoubleCheck-wrapped provider, so its first get creates the presenter and later gets
   * return that same object.
   */
  private Provider<AboutPresenter> provideAboutPresenterProvider;

  private DaggerAboutComponent(AboutModule aboutModuleParam, AppComponent appComponent) {
    initialize(aboutModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AboutModule aboutModuleParam, final AppComponent appComponent) {
    this.appHaoNanRepositoryProvider = new AppHaoNanRepositoryProvider(appComponent);
    // DoubleCheck gives one presenter per component instance. Injecting the same fragment twice
    // through one component therefore reuses the presenter, while a new component builds a fresh
    // one.
    this.provideAboutPresenterProvider = DoubleCheck.provider(AboutModule_ProvideAboutPresenterFactory.create(aboutModuleParam, appHaoNanRepositoryProvider));
  }

  @Override
  public void inject(AboutFragment fragment) {
    injectAboutFragment(fragment);
  }

  private AboutFragment injectAboutFragment(AboutFragment instance) {
    // Only the presenter is injected, through the base fragment's member injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideAboutPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AboutComponent build() {
      // Both checks throw if the matching setter was never called, so a component cannot exist
      // without its module and parent component.
      Preconditions.checkBuilderRequirement(aboutModule, AboutModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutComponent(aboutModule, appComponent);
    }

    public Builder aboutModule(AboutModule aboutModule) {
      // Rejects null immediately, so build can only fail because a setter was skipped, not because
      // it was given null.
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's repository accessor to the Provider interface the presenter factory
   * expects.
   */
  private static class AppHaoNanRepositoryProvider implements Provider<AppHaoNanRepository> {
    private final AppComponent appComponent;

    AppHaoNanRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppHaoNanRepository get() {
      // A null repository from AppComponent throws here instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.appHaoNanRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
