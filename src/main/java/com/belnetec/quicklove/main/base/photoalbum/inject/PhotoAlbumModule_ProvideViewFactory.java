/*
 * Wraps PhotoAlbumModule.provideView as a Factory. get() asks the fragment Provider for the
 * fragment and has the module return it typed as PhotoAlbumContract.View.
 */
package com.belnetec.quicklove.main.base.photoalbum.inject;

import com.belnetec.quicklove.main.base.photoalbum.PhotoAlbumContract;
import com.belnetec.quicklove.main.base.photoalbum.PhotoAlbumFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoAlbumModule_ProvideViewFactory implements Factory<PhotoAlbumContract.View> {
  private final PhotoAlbumModule module;

  private final Provider<PhotoAlbumFragment> fragmentProvider;

  public PhotoAlbumModule_ProvideViewFactory(
      PhotoAlbumModule module, Provider<PhotoAlbumFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PhotoAlbumContract.View get() {
    // The fragment is resolved on every call, so the Provider passed to create decides whether the
    // same fragment comes back each time.
    return provideView(module, fragmentProvider.get());
  }

  public static PhotoAlbumModule_ProvideViewFactory create(
      PhotoAlbumModule module, Provider<PhotoAlbumFragment> fragmentProvider) {
    return new PhotoAlbumModule_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * A null from the module fails here with a NullPointerException.
   */
  public static PhotoAlbumContract.View provideView(
      PhotoAlbumModule instance, PhotoAlbumFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
