/*
 * Builds the object graph for PersonInfo1SigFragment. A caller passes a PersonInfo1SigModule and
 * an AppComponent to the Builder, build() checks that both were set, and initialize() chains the
 * repository provider into the presenter factory. inject() then hands the fragment its presenter
 * through BaseFragment_MembersInjector. The presenter provider is the only state that repeated
 * inject calls share.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1sig.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.personinfo1sig.PersonInfo1SigFragment;
import com.belnetec.quicklove.ui.index.base.personinfo1sig.PersonInfo1SigPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked"
})
public final class DaggerPersonInfo1SigComponent implements PersonInfo1SigComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<PersonInfo1SigPresenter> providePersonInfo1SigPresenterProvider;

  private DaggerPersonInfo1SigComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(builder.appComponent);
    // DoubleCheck wraps the factory so the presenter is created on the first get() and that same
    // instance is returned afterwards, so two inject calls on one component share one presenter.
    this.providePersonInfo1SigPresenterProvider =
        DoubleCheck.provider(PersonInfo1SigModule_ProvidePersonInfo1SigPresenterFactory.create(builder.personInfo1SigModule, commonRepositoryProvider));
  }

  @Override
  public void inject(PersonInfo1SigFragment fragment) {
    injectPersonInfo1SigFragment(fragment);
  }

  private PersonInfo1SigFragment injectPersonInfo1SigFragment(PersonInfo1SigFragment instance) {
    // The presenter is fetched here, not at build time, so AppComponent is first asked for the
    // repository when the first fragment is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePersonInfo1SigPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PersonInfo1SigModule personInfo1SigModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PersonInfo1SigComponent build() {
      // If either setter was skipped, build() throws IllegalStateException, and the setters
      // themselves reject null with a NullPointerException.
      Preconditions.checkBuilderRequirement(personInfo1SigModule, PersonInfo1SigModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonInfo1SigComponent(this);
    }

    public Builder personInfo1SigModule(PersonInfo1SigModule personInfo1SigModule) {
      this.personInfo1SigModule = Preconditions.checkNotNull(personInfo1SigModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Nothing is cached here, so each get() asks AppComponent again, and a null result fails
      // with a NullPointerException that carries this message.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
