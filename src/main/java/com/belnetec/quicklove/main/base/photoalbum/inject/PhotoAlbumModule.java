/*
 * Supplies the photo-album fragment, its presenter and its view contract for one fragment-scoped
 * graph. All three are backed by the fragment instance given to the constructor.
 */
package com.belnetec.quicklove.main.base.photoalbum.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.photoalbum.PhotoAlbumContract;
import com.belnetec.quicklove.main.base.photoalbum.PhotoAlbumFragment;
import com.belnetec.quicklove.main.base.photoalbum.PhotoAlbumPresenter;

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
    public PhotoAlbumPresenter providePhotoAlbumPresenter(CommonRepository iModel) {
        // The same fragment fills two constructor slots of the presenter, while the repository
        // comes from the graph's CommonRepository binding.
        return new PhotoAlbumPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public PhotoAlbumContract.View provideView(PhotoAlbumFragment fragment) {return fragment;}
}
