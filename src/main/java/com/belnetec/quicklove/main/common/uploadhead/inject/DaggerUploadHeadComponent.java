/*
 * Builds the object graph for the upload-head screen and injects it into an UploadHeadFragment.
 * The Builder collects an UploadHeadModule and an AppComponent, and the constructor wires the
 * providers in initialize. inject then writes the scoped presenter and the app-wide file service
 * into the fragment. The CommonRepository comes from the AppComponent through a small adapter
 * provider, so the presenter factory fetches it only when a presenter is first built.
 */
package com.belnetec.quicklove.main.common.uploadhead.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.common.uploadhead.UploadHeadFragment;
import com.belnetec.quicklove.main.common.uploadhead.UploadHeadFragment_MembersInjector;
import com.belnetec.quicklove.main.common.uploadhead.UploadHeadPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUploadHeadComponent implements UploadHeadComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<UploadHeadPresenter> provideUploadHeadPresenterProvider;

  /**
   * Kept so fileService can be fetched at injection time; the repository adapter holds its own
   * reference.
   */
  private final AppComponent appComponent;

  private DaggerUploadHeadComponent(UploadHeadModule uploadHeadModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(uploadHeadModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UploadHeadModule uploadHeadModuleParam, final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(appComponentParam);
    // DoubleCheck caches the first presenter, so every get() on this component returns the same
    // instance, matching the fragment scope; a new component builds a new presenter.
    this.provideUploadHeadPresenterProvider = DoubleCheck.provider(UploadHeadModule_ProvideUploadHeadPresenterFactory.create(uploadHeadModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(UploadHeadFragment uploadHeadFragment) {
    injectUploadHeadFragment(uploadHeadFragment);
  }

  private UploadHeadFragment injectUploadHeadFragment(UploadHeadFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideUploadHeadPresenterProvider.get())  ;
    // The file service is not cached here: each inject call asks the AppComponent again, and a
    // null result throws a NullPointerException with this message.
    UploadHeadFragment_MembersInjector.injectFileService(instance, Preconditions.checkNotNull(appComponent.fileService(), "Cannot return null from a non-@Nullable component method"))  ;
    return instance;
  }

  public static final class Builder {
    private UploadHeadModule uploadHeadModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder uploadHeadModule(UploadHeadModule uploadHeadModule) {
      this.uploadHeadModule = Preconditions.checkNotNull(uploadHeadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; a missing module or AppComponent makes
     * checkBuilderRequirement throw an IllegalStateException, and a null passed to either setter
     * already fails in checkNotNull.
     */
    public UploadHeadComponent build() {
      Preconditions.checkBuilderRequirement(uploadHeadModule, UploadHeadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUploadHeadComponent(uploadHeadModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's commonRepository() method to a Provider, calling it afresh on each
   * get().
   */
  private static class com_belnetec_quicklove_base_dagger_AppComponent_commonRepository implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
