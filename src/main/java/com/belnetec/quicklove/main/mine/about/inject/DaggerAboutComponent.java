/*
 * Wires the about screen: the builder collects an AboutModule and an AppComponent, the constructor
 * links a repository provider backed by the AppComponent into a cached presenter provider, and
 * inject() writes that presenter into the fragment through the base fragment's injector. Both
 * builder inputs must be set before build(), and initialize() runs inside the constructor, so the
 * providers are ready before inject() can be called.
 */
package com.belnetec.quicklove.main.mine.about.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.mine.about.AboutFragment;
import com.belnetec.quicklove.main.mine.about.AboutPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
  private Provider<AppHaoNanRepository> appHaoNanRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the presenter is created on the first get() and the same instance
   * comes back on every later call for this component.
   */
  private Provider<AboutPresenter> provideAboutPresenterProvider;

  private DaggerAboutComponent(AboutModule aboutModuleParam, AppComponent appComponentParam) {

    initialize(aboutModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AboutModule aboutModuleParam, final AppComponent appComponentParam) {
    // Every get() on this provider calls appComponent.appHaoNanRepository() again; whether the
    // repository is shared is up to the AppComponent.
    this.appHaoNanRepositoryProvider = 
        new com_belnetec_quicklove_base_dagger_AppComponent_appHaoNanRepository(appComponentParam);

    this.provideAboutPresenterProvider =
        DoubleCheck.provider(
            AboutModule_ProvideAboutPresenterFactory.create(
                aboutModuleParam, appHaoNanRepositoryProvider));
  }

  @Override
  public void inject(AboutFragment fragment) {
    injectAboutFragment(fragment);
  }

  private AboutFragment injectAboutFragment(AboutFragment instance) {
    // Only the presenter field is set here, through the base fragment's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideAboutPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder aboutModule(AboutModule aboutModule) {
      // Null is rejected at once with NullPointerException, so build() only sees a missing module
      // when this setter was never called.
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AboutComponent build() {
      // Either missing input stops the build with an IllegalStateException naming the absent type.
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(aboutModule, appComponent);
    }
  }

  private static class com_belnetec_quicklove_base_dagger_AppComponent_appHaoNanRepository implements Provider<AppHaoNanRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_base_dagger_AppComponent_appHaoNanRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppHaoNanRepository get() {
      // A null repository from the AppComponent throws here, when the presenter is first requested
      // during inject(), not at build time.
      return Preconditions.checkNotNull(appComponent.appHaoNanRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
