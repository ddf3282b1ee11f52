/*
 * Wires one UploadHeadFragment. Builder collects an UploadHeadModule and the AppComponent, and
 * both are required. build creates the component, and its initialize sets up the presenter
 * provider. inject then writes a presenter and a FileService into the fragment. CommonRepository
 * and FileService are fetched from AppComponent when requested, while the presenter is wrapped in
 * DoubleCheck, so one component instance hands out a single presenter.
 */
package com.belnetec.quicklove.ui.index.common.uploadhead.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadFragment;
import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadFragment_MembersInjector;
import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUploadHeadComponent implements UploadHeadComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<UploadHeadPresenter> provideUploadHeadPresenterProvider;

  /**
   * Kept for injectUploadHeadFragment, which asks it for a FileService on each injection.
   */
  private final AppComponent appComponent;

  private DaggerUploadHeadComponent(UploadHeadModule uploadHeadModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(uploadHeadModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final UploadHeadModule uploadHeadModuleParam,
      final AppComponent appComponentParam) {
    // Fetches the repository from AppComponent each time get is called. Through DoubleCheck this
    // happens only when the presenter is first created.
    this.commonRepositoryProvider =
        new com_belnetec_quicklove_app_d_AppComponent_commonRepository(appComponentParam);
    // DoubleCheck caches the first presenter built, so repeated inject calls on this component
    // return the same presenter. Each ComponentInject builds a new component, and that component
    // makes a new presenter.
    this.provideUploadHeadPresenterProvider = DoubleCheck.provider(UploadHeadModule_ProvideUploadHeadPresenterFactory.create(uploadHeadModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(UploadHeadFragment fragment) {
    injectUploadHeadFragment(fragment);
  }

  private UploadHeadFragment injectUploadHeadFragment(UploadHeadFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideUploadHeadPresenterProvider.get());
    // A null FileService from AppComponent throws a NullPointerException here instead of leaving
    // the field empty.
    UploadHeadFragment_MembersInjector.injectFileService(instance, Preconditions.checkNotNull(appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private UploadHeadModule uploadHeadModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder uploadHeadModule(UploadHeadModule uploadHeadModule) {
      // A null argument is rejected at once, and a setter that was never called is caught later by
      // build.
      this.uploadHeadModule = Preconditions.checkNotNull(uploadHeadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UploadHeadComponent build() {
      if (uploadHeadModule == null) {
        throw new IllegalStateException(UploadHeadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUploadHeadComponent(uploadHeadModule, appComponent);
    }
  }

  private static class com_belnetec_quicklove_app_d_AppComponent_commonRepository implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_app_d_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
