/*
 * Supplies the post-detail bindings from the single fragment given to its constructor: the
 * fragment itself, that fragment as its view contract, and a presenter built from a repository
 * plus the fragment. Every binding refers back to that one stored fragment.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.postdetail.PostDetailContract;
import com.belnetec.quicklove.main.base.postdetail.PostDetailFragment;
import com.belnetec.quicklove.main.base.postdetail.PostDetailPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * PostDetail Module，用来在V层与P层传递实体类，以及提供初始化M层
 */
@Module
public class PostDetailModule {

    private PostDetailFragment rxFragment;

    public PostDetailModule(PostDetailFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public PostDetailFragment providePostDetailFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public PostDetailPresenter providePostDetailPresenter(CommonRepository iModel){
        // Passes the stored fragment in both fragment positions, so the presenter works against
        // exactly the fragment this module was built with; each call constructs a new presenter.
        return new PostDetailPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public PostDetailContract.View provideView(PostDetailFragment fragment){
        // Returns its argument unchanged, so the fragment serves as its own view contract.
        return fragment;
    }
}
