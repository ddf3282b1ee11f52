/*
 * Builds the photo-album fragment's dependencies from a module holding that fragment and an
 * app-wide component. The builder checks that both inputs were set, and the constructor then wires
 * two providers. One asks the app component for the repository on each get. The other wraps the
 * presenter factory in DoubleCheck, so one component instance makes one presenter. inject writes
 * that presenter and the app component's file service into the fragment, and it relies on
 * initialize having run, since both provider fields stay null until then.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumFragment;
import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumFragment_MembersInjector;
import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhotoAlbumComponent implements PhotoAlbumComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<PhotoAlbumPresenter> providePhotoAlbumPresenterProvider;

  private final AppComponent appComponent;

  private DaggerPhotoAlbumComponent(PhotoAlbumModule photoAlbumModuleParam, AppComponent appComponentParam) {

    // The field is set before initialize because injectPhotoAlbumFragment reads it directly to
    // fetch the file service, bypassing the providers.
    this.appComponent = appComponentParam;
    initialize(photoAlbumModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PhotoAlbumModule photoAlbumModuleParam, final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    // DoubleCheck keeps the first presenter it creates, so calling inject twice on one component
    // hands both fragments the same presenter instance.
    this.providePhotoAlbumPresenterProvider = DoubleCheck.provider(PhotoAlbumModule_ProvidePhotoAlbumPresenterFactory.create(photoAlbumModuleParam, commonRepositoryProvider));

  }


  @Override
  public void inject(PhotoAlbumFragment fragment) {
    injectPhotoAlbumFragment(fragment);
  }

  private PhotoAlbumFragment injectPhotoAlbumFragment(PhotoAlbumFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePhotoAlbumPresenterProvider.get());
    // The file service is fetched again from the app component on every injection. A null return
    // throws NullPointerException with this message instead of leaving the field empty.
    PhotoAlbumFragment_MembersInjector.injectFileService(instance, Preconditions.checkNotNull(appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts AppComponent.commonRepository() to a Provider so the presenter factory can pull the
   * repository lazily. The null check repeats on every get.
   */
  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private PhotoAlbumModule photoAlbumModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder photoAlbumModule(PhotoAlbumModule photoAlbumModule) {
      this.photoAlbumModule = Preconditions.checkNotNull(photoAlbumModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PhotoAlbumComponent build() {
      // Each setter rejects null straight away. If a setter was never called,
      // checkBuilderRequirement throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(photoAlbumModule, PhotoAlbumModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPhotoAlbumComponent(photoAlbumModule, appComponent);
    }
  }
}
