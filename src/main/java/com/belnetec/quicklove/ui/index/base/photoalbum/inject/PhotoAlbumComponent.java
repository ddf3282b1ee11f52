/*
 * Declares the fragment-scoped injector for the photo-album fragment, drawing shared services from
 * AppComponent and the presenter from PhotoAlbumModule.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PhotoAlbumModule.class)
public interface PhotoAlbumComponent {

    void inject(PhotoAlbumFragment fragment);
}
