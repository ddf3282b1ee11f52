/*
 * Builds the object graph for PersonInfo2Fragment with the Dagger runtime. The Builder takes a
 * PersonInfo2Module and an AppComponent, and the constructor wires the providers once in
 * initialize. inject then fills the fragment's fields. The repository comes from the AppComponent
 * through a small adapter provider, and the presenter comes from the module's factory wrapped in
 * DoubleCheck. The file service is read from the AppComponent each time the fragment is injected.
 * build must succeed with both inputs set before inject can be used.
 */
package com.belnetec.quicklove.ui.index.base.personinfo2.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Fragment;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Fragment_MembersInjector;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonInfo2Component implements PersonInfo2Component {
  private final AppComponent appComponent;

  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<PersonInfo2Presenter> providePersonInfo2PresenterProvider;

  private DaggerPersonInfo2Component(PersonInfo2Module personInfo2ModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(personInfo2ModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PersonInfo2Module personInfo2Module,
      final AppComponent appComponentParam) {
    // Each get asks the AppComponent again, so any caching of the repository is up to the
    // AppComponent.
    this.commonRepositoryProvider =
        new AppComponentCommonRepositoryProvider(appComponentParam);
    // DoubleCheck memoizes the factory, so one presenter is created per component instance and
    // every inject call on the same component hands out that same presenter.
    this.providePersonInfo2PresenterProvider =
        DoubleCheck.provider(
            PersonInfo2Module_ProvidePersonInfo2PresenterFactory.create(
                personInfo2Module, commonRepositoryProvider));
  }

  @Override
  public void inject(PersonInfo2Fragment fragment) {
    injectPersonInfo2Fragment(fragment);
  }

  private PersonInfo2Fragment injectPersonInfo2Fragment(PersonInfo2Fragment instance) {
    // The presenter is set first and the file service second. The first call builds the presenter,
    // which also pulls the repository from the AppComponent.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePersonInfo2PresenterProvider.get());
    PersonInfo2Fragment_MembersInjector.injectFileService(
        instance,
        Preconditions.checkNotNull(
            appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the AppComponent's commonRepository accessor to a Provider so the presenter factory can
   * take it. A null repository fails with a NullPointerException carrying the given message
   * instead of being injected.
   */
  private static class AppComponentCommonRepositoryProvider
      implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(
          appComponent.commonRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private PersonInfo2Module personInfo2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder personInfo2Module(PersonInfo2Module personInfo2Module) {
      this.personInfo2Module = Preconditions.checkNotNull(personInfo2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. The setters reject null at once, and build throws
     * IllegalStateException naming the missing class if either setter was never called.
     */
    public PersonInfo2Component build() {
      Preconditions.checkBuilderRequirement(personInfo2Module, PersonInfo2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonInfo2Component(personInfo2Module, appComponent);
    }
  }
}
