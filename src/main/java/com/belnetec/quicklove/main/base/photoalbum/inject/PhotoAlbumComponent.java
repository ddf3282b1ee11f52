/*
 * Declares the fragment-scoped component that combines PhotoAlbumModule with the app-wide
 * AppComponent. Its single method fills a PhotoAlbumFragment's injected fields.
 */
package com.belnetec.quicklove.main.base.photoalbum.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.photoalbum.PhotoAlbumFragment;

import dagger.Component;

/**
 * 照片墙模块组件
 */
@FragmentScope
@Component(modules = PhotoAlbumModule.class, dependencies = AppComponent.class)
public interface PhotoAlbumComponent {
    void inject(PhotoAlbumFragment fragment);
}
