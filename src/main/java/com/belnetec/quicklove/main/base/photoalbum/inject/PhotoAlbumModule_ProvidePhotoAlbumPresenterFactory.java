/*
 * Wraps PhotoAlbumModule.providePhotoAlbumPresenter as a Factory. On each get() it pulls a
 * repository from its Provider and passes it to the module, which builds a new presenter.
 */
package com.belnetec.quicklove.main.base.photoalbum.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.photoalbum.PhotoAlbumPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoAlbumModule_ProvidePhotoAlbumPresenterFactory implements Factory<PhotoAlbumPresenter> {
  private final PhotoAlbumModule module;

  private final Provider<CommonRepository> iModelProvider;

  public PhotoAlbumModule_ProvidePhotoAlbumPresenterFactory(
      PhotoAlbumModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PhotoAlbumPresenter get() {
    // Uncached, each call builds a fresh presenter. DaggerPhotoAlbumComponent wraps this factory
    // in DoubleCheck, so only one presenter is made per component.
    return providePhotoAlbumPresenter(module, iModelProvider.get());
  }

  public static PhotoAlbumModule_ProvidePhotoAlbumPresenterFactory create(
      PhotoAlbumModule module, Provider<CommonRepository> iModelProvider) {
    return new PhotoAlbumModule_ProvidePhotoAlbumPresenterFactory(module, iModelProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below instead of
   * reaching the fragment.
   */
  public static PhotoAlbumPresenter providePhotoAlbumPresenter(
      PhotoAlbumModule instance, CommonRepository iModel) {
    return Preconditions.checkNotNull(
        instance.providePhotoAlbumPresenter(iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
