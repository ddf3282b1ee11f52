/*
 * Turns the module's provideView method into a Dagger Factory. On every get it asks a fragment
 * provider for the fragment and passes that fragment to the module, which returns it as
 * PhotoAlbumContract.View. A null result throws NullPointerException. The
 * DaggerPhotoAlbumComponent shown creates no instance of this class.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum.inject;

import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumContract;
import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoAlbumModule_ProvideViewFactory implements Factory<PhotoAlbumContract.View> {
  private final PhotoAlbumModule module;

  private final Provider<PhotoAlbumFragment> rxFragmentProvider;

  public PhotoAlbumModule_ProvideViewFactory(PhotoAlbumModule module, Provider<PhotoAlbumFragment> rxFragmentProvider) {
    this.module = module;
    this.rxFragmentProvider = rxFragmentProvider;
  }

  @Override
  public PhotoAlbumContract.View get() {
    // The fragment is taken from the provider each time, so the provider's own scoping decides
    // whether the same fragment comes back.
    return provideView(module, rxFragmentProvider.get());
  }

  public static PhotoAlbumModule_ProvideViewFactory create(PhotoAlbumModule module, Provider<PhotoAlbumFragment> rxFragmentProvider) {
    return new PhotoAlbumModule_ProvideViewFactory(module, rxFragmentProvider);
  }

  public static PhotoAlbumContract.View provideView(PhotoAlbumModule instance, PhotoAlbumFragment rxFragment) {
    return Preconditions.checkNotNull(instance.provideView(rxFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
