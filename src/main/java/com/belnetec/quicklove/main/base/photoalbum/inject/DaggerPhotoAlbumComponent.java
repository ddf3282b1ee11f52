/*
 * Builds the photo-album object graph from a PhotoAlbumModule and an AppComponent, then fills a
 * PhotoAlbumFragment's injected fields. The Builder must receive both before build(). The
 * constructor wires a repository provider, which reads from the AppComponent, into a presenter
 * factory wrapped in DoubleCheck. As a result, every inject() on one component instance hands out
 * the same presenter, created on first use. The file service is fetched from the AppComponent
 * again on each injection.
 */
package com.belnetec.quicklove.main.base.photoalbum.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.photoalbum.PhotoAlbumFragment;
import com.belnetec.quicklove.main.base.photoalbum.PhotoAlbumFragment_MembersInjector;
import com.belnetec.quicklove.main.base.photoalbum.PhotoAlbumPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhotoAlbumComponent implements PhotoAlbumComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<PhotoAlbumPresenter> providePhotoAlbumPresenterProvider;

  private final AppComponent appComponent;

  private DaggerPhotoAlbumComponent(PhotoAlbumModule photoAlbumModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(photoAlbumModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PhotoAlbumModule photoAlbumModuleParam, final AppComponent appComponentParam) {
    // Order matters here: the repository provider must exist before the presenter factory captures
    // it. The repository itself is read lazily, only when the presenter is first built.
    this.commonRepositoryProvider = new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(appComponentParam);
    this.providePhotoAlbumPresenterProvider = DoubleCheck
        .provider(
            PhotoAlbumModule_ProvidePhotoAlbumPresenterFactory.create(
                photoAlbumModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(PhotoAlbumFragment fragment) {
    injectPhotoAlbumFragment(fragment);
  }

  private PhotoAlbumFragment injectPhotoAlbumFragment(PhotoAlbumFragment instance) {
    // The presenter is set before the file service. Both reject null with a NullPointerException,
    // so a null fileService() fails injection after the presenter is already assigned.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePhotoAlbumPresenterProvider.get());
    PhotoAlbumFragment_MembersInjector.injectFileService(
        instance,
        Preconditions.checkNotNull(
            appComponent.fileService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the AppComponent's repository accessor to the Provider type the presenter factory
   * takes. It keeps no cache, so each get() asks the AppComponent again.
   */
  private static class com_belnetec_quicklove_base_dagger_AppComponent_commonRepository implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      CommonRepository componentComponent =
          appComponent.commonRepository();
      return Preconditions.checkNotNull(
          componentComponent, "Cannot return null from a non-@Nullable component method");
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

    /**
     * Both setters reject null at once. build() throws an IllegalStateException naming the missing
     * class if either setter was never called.
     */
    public PhotoAlbumComponent build() {
      Preconditions.checkBuilderRequirement(photoAlbumModule, PhotoAlbumModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPhotoAlbumComponent(photoAlbumModule, appComponent);
    }
  }
}
