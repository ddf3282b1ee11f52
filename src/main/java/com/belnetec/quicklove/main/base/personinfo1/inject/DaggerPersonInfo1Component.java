/*
 * Builds the object graph for the first-person profile screen from a PersonInfo1Module and the
 * application-wide AppComponent. The builder must receive both before build, and the constructor
 * wires the providers once. inject then fills a fragment's presenter and file service fields.
 * CommonRepository and the file service are fetched from AppComponent on each request, while the
 * presenter is created once per component.
 */
package com.belnetec.quicklove.main.base.personinfo1.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.personinfo1.PersonInfo1Fragment;
import com.belnetec.quicklove.main.base.personinfo1.PersonInfo1Fragment_MembersInjector;
import com.belnetec.quicklove.main.base.personinfo1.PersonInfo1Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonInfo1Component implements PersonInfo1Component {
  /**
   * Not cached: each get asks AppComponent again and rejects a null result.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<PersonInfo1Presenter> providePersonInfo1PresenterProvider;

  private final AppComponent appComponent;

  private DaggerPersonInfo1Component(
      PersonInfo1Module personInfo1Module,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(personInfo1Module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(PersonInfo1Module personInfo1Module, AppComponent appComponent) {
    this.commonRepositoryProvider =
        new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(appComponent);
    // DoubleCheck makes the presenter lazy and single per component instance, so repeated inject
    // calls on this component hand out the same presenter.
    this.providePersonInfo1PresenterProvider =
        DoubleCheck.provider(
            PersonInfo1Module_ProvidePersonInfo1PresenterFactory.create(
                personInfo1Module, commonRepositoryProvider));
  }

  @Override
  public void inject(PersonInfo1Fragment personInfo1Fragment) {
    injectPersonInfo1Fragment(personInfo1Fragment);
  }

  private PersonInfo1Fragment injectPersonInfo1Fragment(PersonInfo1Fragment instance) {
    // The presenter goes in through the base fragment's injector first. The file service is then
    // read from AppComponent at each injection, and a null from it fails with the message below.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, providePersonInfo1PresenterProvider.get());
    PersonInfo1Fragment_MembersInjector.injectFileService(
        instance,
        Preconditions.checkNotNull(
            appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PersonInfo1Module personInfo1Module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder personInfo1Module(PersonInfo1Module personInfo1Module) {
      // A null argument is rejected here, at the setter call, rather than later at build.
      this.personInfo1Module = Preconditions.checkNotNull(personInfo1Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PersonInfo1Component build() {
      // Each missing piece makes build throw, naming the class that was not supplied.
      Preconditions.checkBuilderRequirement(personInfo1Module, PersonInfo1Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonInfo1Component(personInfo1Module, appComponent);
    }
  }

  private static class com_belnetec_quicklove_base_dagger_AppComponent_commonRepository
      implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(
          appComponent.commonRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
