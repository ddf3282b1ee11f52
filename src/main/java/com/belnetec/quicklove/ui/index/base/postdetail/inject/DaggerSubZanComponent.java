/*
 * Wires a SubZanFragment to its SubZanPresenter. The Builder needs a SubZanModule and an
 * AppComponent, and initialize turns them into a repository provider and a presenter factory.
 * inject stores the presenter in the fragment via BaseFragment_MembersInjector. The presenter
 * provider is wrapped in DoubleCheck, so each component instance makes one SubZanPresenter and
 * hands that same object to every fragment it injects. The repository comes from AppComponent at
 * first creation.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZanFragment;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZanPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubZanComponent implements SubZanComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<SubZanPresenter> provideInfoDetail1PresenterProvider;

  private DaggerSubZanComponent(SubZanModule subZanModuleParam, AppComponent appComponentParam) {
    initialize(subZanModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SubZanModule subZanModuleParam, final AppComponent appComponentParam) {
    // This field must be filled before the presenter factory is built, because the factory
    // captures this reference. A null reference would make the first inject fail.
    this.commonRepositoryProvider =
        new CommonRepositoryProvider(appComponentParam);

    // DoubleCheck remembers the first presenter. A second inject on this component reuses it and
    // does not call commonRepository again.
    this.provideInfoDetail1PresenterProvider =
        DoubleCheck.provider(
            SubZanModule_ProvideInfoDetail1PresenterFactory.create(
                subZanModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubZanFragment fragment) {
    injectSubZanFragment(fragment);
  }

  private SubZanFragment injectSubZanFragment(SubZanFragment instance) {
    // The get call builds the presenter on the first inject only.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideInfoDetail1PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SubZanModule subZanModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SubZanComponent build() {
      // An unset value makes build throw IllegalStateException naming that class; for example,
      // skipping appComponent names AppComponent.
      Preconditions.checkBuilderRequirement(subZanModule, SubZanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubZanComponent(subZanModule, appComponent);
    }

    public Builder subZanModule(SubZanModule subZanModule) {
      // A null argument fails here at once with NullPointerException.
      this.subZanModule = Preconditions.checkNotNull(subZanModule);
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
      // Every get calls AppComponent anew. A null answer throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
