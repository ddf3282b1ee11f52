/*
 * Supplies the photo-album bindings from the single fragment passed to the constructor: the
 * fragment itself, the fragment as the contract's View, and a presenter built from a repository.
 * The fragment must exist before this module, so one module is made per fragment and handed to the
 * component builder.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumContract;
import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumFragment;
import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PhotoAlbumModule {

    private PhotoAlbumFragment rxFragment;

    public PhotoAlbumModule(PhotoAlbumFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public PhotoAlbumFragment providePhotoAlbumFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public PhotoAlbumPresenter providePhotoAlbumPresenter(CommonRepository commonRepository){
        // The presenter receives the stored fragment twice and ignores any fragment binding from
        // the graph. The repository is the only dependency the graph supplies here.
        return new PhotoAlbumPresenter(commonRepository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public PhotoAlbumContract.View provideView(PhotoAlbumFragment rxFragment) {
        return rxFragment;
    }

}
