/*
 * Holds the fragment passed at construction and supplies it as the fragment itself, as
 * PostReportContract.View, and as both view and lifecycle source of a new presenter.
 */
package com.belnetec.quicklove.main.base.postreport.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.postreport.PostReportContract;
import com.belnetec.quicklove.main.base.postreport.PostReportFragment;
import com.belnetec.quicklove.main.base.postreport.PostReportPresenter;

import dagger.Provides;

@dagger.Module
public class PostReportModule {

    private PostReportFragment rxFragment;
    
    public PostReportModule(PostReportFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public PostReportFragment providePostReportFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public PostReportPresenter providePostReportPresenter(CommonRepository mModel){
        // The rxFragment field is passed for both presenter arguments directly rather than through
        // provideView; the @FragmentScope here matches the caching the component applies.
        return new PostReportPresenter(mModel,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public PostReportContract.View provideView(PostReportFragment rxFragment){
        return rxFragment;
    }

}
