/*
 * Exposes PhotoAlbumModule.providePhotoAlbumFragment as a Dagger Factory. get delegates to the
 * static helper, which calls the module and throws NullPointerException if the module returns
 * null. DaggerPhotoAlbumComponent as shown never creates this factory.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum.inject;

import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoAlbumModule_ProvidePhotoAlbumFragmentFactory implements Factory<PhotoAlbumFragment> {
  private final PhotoAlbumModule module;

  public PhotoAlbumModule_ProvidePhotoAlbumFragmentFactory(PhotoAlbumModule module) {
    this.module = module;
  }

  @Override
  public PhotoAlbumFragment get() {
    return providePhotoAlbumFragment(module);
  }

  public static PhotoAlbumModule_ProvidePhotoAlbumFragmentFactory create(PhotoAlbumModule module) {
    return new PhotoAlbumModule_ProvidePhotoAlbumFragmentFactory(module);
  }

  /**
   * Static so that a caller already holding the module can skip the factory object. It performs
   * the same null check.
   */
  public static PhotoAlbumFragment providePhotoAlbumFragment(PhotoAlbumModule instance) {
    return Preconditions.checkNotNull(instance.providePhotoAlbumFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
