/*
 * Wires the profile fragment's dependencies. The builder takes a module and the app component.
 * initialize creates a repository provider that reads from the app component and a presenter
 * provider wrapped in DoubleCheck. inject then sets the presenter and the file service on the
 * fragment. Because of DoubleCheck, every inject through one component instance gets the same
 * presenter, and the repository is fetched only when that presenter is first built.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Fragment;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Fragment_MembersInjector;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonInfo1Component implements PersonInfo1Component {
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Memoized: the first get builds the presenter, and later calls return that same object.
   */
  private Provider<PersonInfo1Presenter> providePersonInfo1PresenterProvider;

  private final AppComponent appComponent;

  private DaggerPersonInfo1Component(PersonInfo1Module personInfo1ModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(personInfo1ModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PersonInfo1Module personInfo1ModuleParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    // DoubleCheck.provider caches the first result using thread-safe double-checked locking.
    this.providePersonInfo1PresenterProvider = DoubleCheck.provider(PersonInfo1Module_ProvidePersonInfo1PresenterFactory.create(personInfo1ModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(PersonInfo1Fragment fragment) {
    injectPersonInfo1Fragment(fragment);
  }

  private PersonInfo1Fragment injectPersonInfo1Fragment(PersonInfo1Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePersonInfo1PresenterProvider.get());
    // The file service is read from the app component on each inject; a null there fails with the
    // given message.
    PersonInfo1Fragment_MembersInjector.injectFileService(instance, Preconditions.checkNotNull(appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the app component to a Provider so the factory can take the repository lazily; a null
   * repository throws here.
   */
  private static final class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters reject null immediately, and build fails if either part was never set.
   */
  public static final class Builder {
    private PersonInfo1Module personInfo1Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder personInfo1Module(PersonInfo1Module personInfo1Module) {
      this.personInfo1Module = Preconditions.checkNotNull(personInfo1Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class when a required part was not supplied.
     */
    public PersonInfo1Component build() {
      Preconditions.checkBuilderRequirement(personInfo1Module, PersonInfo1Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonInfo1Component(personInfo1Module, appComponent);
    }
  }
}
