/*
 * Adapts the module's presenter method into a Dagger Factory, which the component wraps in
 * DoubleCheck. On each get, the factory pulls a repository from its provider, calls the module,
 * and rejects a null presenter with NullPointerException. Without that caching wrapper, every get
 * would build a new presenter.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoAlbumModule_ProvidePhotoAlbumPresenterFactory implements Factory<PhotoAlbumPresenter> {
  private final PhotoAlbumModule module;

  /**
   * Held as a Provider rather than a repository, so the app component is queried only when a
   * presenter is actually requested.
   */
  private final Provider<CommonRepository> iModelProvider;

  public PhotoAlbumModule_ProvidePhotoAlbumPresenterFactory(PhotoAlbumModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PhotoAlbumPresenter get() {
    // Resolution happens in order: the repository first, then the module call. An exception from
    // the repository provider therefore stops the presenter from being built.
    return providePhotoAlbumPresenter(module, iModelProvider.get());
  }

  public static PhotoAlbumModule_ProvidePhotoAlbumPresenterFactory create(PhotoAlbumModule module, Provider<CommonRepository> iModelProvider) {
    return new PhotoAlbumModule_ProvidePhotoAlbumPresenterFactory(module, iModelProvider);
  }

  public static PhotoAlbumPresenter providePhotoAlbumPresenter(PhotoAlbumModule instance, CommonRepository iModel) {
    // Callers that already hold a repository can call this static form and skip the Provider
    // entirely.
    return Preconditions.checkNotNull(instance.providePhotoAlbumPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
