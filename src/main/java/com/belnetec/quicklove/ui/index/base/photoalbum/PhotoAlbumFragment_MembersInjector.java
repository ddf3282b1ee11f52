/*
 * Injects a PhotoAlbumFragment's dependencies: it holds one provider for the presenter and one for
 * the file service, and injectMembers takes an instance from each and writes it into the fragment.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.base.netapi.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoAlbumFragment_MembersInjector implements MembersInjector<PhotoAlbumFragment> {
  private final Provider<PhotoAlbumPresenter> mPresenterProvider;

  private final Provider<FileService> fileServiceProvider;

  public PhotoAlbumFragment_MembersInjector(Provider<PhotoAlbumPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<PhotoAlbumFragment> create(
      Provider<PhotoAlbumPresenter> mPresenterProvider, Provider<FileService> fileServiceProvider) {
    return new PhotoAlbumFragment_MembersInjector(mPresenterProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(PhotoAlbumFragment instance) {
    // Sets mPresenter through the base fragment's injector first, then fileService, each taken
    // from its provider at the moment of injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  /**
   * Writes the fragment's field directly, so that field must not be private.
   */
  public static void injectFileService(PhotoAlbumFragment instance, FileService fileService) {
    instance.fileService = fileService;
  }
}
