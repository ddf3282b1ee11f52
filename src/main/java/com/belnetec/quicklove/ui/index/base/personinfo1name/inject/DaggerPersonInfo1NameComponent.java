/*
 * Wires the nickname screen's presenter into the fragment. The builder must receive both a
 * PersonInfo1NameModule and the app-wide AppComponent before build. initialize then feeds a
 * provider that fetches CommonRepository from AppComponent into the module's presenter factory.
 * Because the presenter provider is wrapped in DoubleCheck, each component instance hands out one
 * presenter however often inject is called.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1name.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.personinfo1name.PersonInfo1NameFragment;
import com.belnetec.quicklove.ui.index.base.personinfo1name.PersonInfo1NamePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonInfo1NameComponent implements PersonInfo1NameComponent {
  /**
   * This provider asks AppComponent for the repository on every get instead of caching it here.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<PersonInfo1NamePresenter> providePersonInfo1NamePresenterProvider;

  private DaggerPersonInfo1NameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.commonRepositoryProvider =
        new com_belnetec_quicklove_app_di_AppComponent_commonRepository(builder.appComponent);

    // DoubleCheck caches the first presenter it creates, which matches the FragmentScope on the
    // module's provider method.
    this.providePersonInfo1NamePresenterProvider =
        DoubleCheck.provider(
            PersonInfo1NameModule_ProvidePersonInfo1NamePresenterFactory.create(
                builder.personInfo1NameModule, commonRepositoryProvider));
  }

  @Override
  public void inject(PersonInfo1NameFragment mFragment) {
    injectPersonInfo1NameFragment(mFragment);
  }

  private PersonInfo1NameFragment injectPersonInfo1NameFragment(
      PersonInfo1NameFragment instance) {
    // Uses the same helper as BaseFragment's injector, so the base class's mPresenter field is the
    // one that gets filled.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, providePersonInfo1NamePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PersonInfo1NameModule personInfo1NameModule;

    private AppComponent appComponent;

    private Builder() {}

    public PersonInfo1NameComponent build() {
      // Throws IllegalStateException if either dependency was never set, instead of failing later
      // inside a provider.
      Preconditions.checkBuilderRequirement(personInfo1NameModule, PersonInfo1NameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonInfo1NameComponent(this);
    }

    public Builder personInfo1NameModule(PersonInfo1NameModule personInfo1NameModule) {
      // Passing null throws immediately instead of being stored.
      this.personInfo1NameModule = Preconditions.checkNotNull(personInfo1NameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_belnetec_quicklove_app_di_AppComponent_commonRepository implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_app_di_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from AppComponent throws here with the message shown, rather than
      // failing later where it is used.
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
