/*
 * Keeps the PostDetailFragment given to its constructor and offers it in three forms: as the
 * fragment itself, as PostDetailContract.View, and as input to a new PostDetailPresenter built
 * with the repository.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailContract;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailFragment;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailPresenter;

import dagger.Provides;

@dagger.Module
public class PostDetailModule {

    /**
     * A null fragment is stored as is. The matching factory's non-null check then rejects it.
     */
    private PostDetailFragment rxFragment;

    public PostDetailModule(PostDetailFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public PostDetailFragment providePostDetailFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public PostDetailPresenter providePostDetailPresenter(CommonRepository iModel) {
        // The same fragment is passed as both the second and third argument. Each call builds a
        // new presenter, so sharing one presenter depends on the component's DoubleCheck.
        return new PostDetailPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public PostDetailContract.View provideView(PostDetailFragment fragment) {
        return fragment;
    }
}
