/*
 * Wraps PhotoAlbumModule.providePhotoAlbumFragment as a Factory. Both get() and the static method
 * call the module and turn a null result into a NullPointerException.
 */
package com.belnetec.quicklove.main.base.photoalbum.inject;

import com.belnetec.quicklove.main.base.photoalbum.PhotoAlbumFragment;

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
   * Returns the fragment the module holds, so every call on one module yields the same instance.
   */
  public static PhotoAlbumFragment providePhotoAlbumFragment(PhotoAlbumModule instance) {
    return Preconditions.checkNotNull(instance.providePhotoAlbumFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
