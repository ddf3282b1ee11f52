/*
 * Supplies the fragment, its presenter and its view contract, all derived from one fragment
 * instance passed at construction. The module must be built with that fragment before the
 * component is assembled, since every provider here returns it or wraps it.
 */
package com.belnetec.quicklove.ui.index.base.postreport.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postreport.PostReportContract;
import com.belnetec.quicklove.ui.index.base.postreport.PostReportFragment;
import com.belnetec.quicklove.ui.index.base.postreport.PostReportPresenter;

import dagger.Provides;

@dagger.Module
public class PostReportModule {
    private PostReportFragment rxFragment;

    public PostReportModule(PostReportFragment fragment) {
        this.rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public PostReportFragment providePostReportFragment() { return rxFragment; }

    @FragmentScope
    @Provides
    public PostReportPresenter providePostReportPresenter(CommonRepository commonRepository) {
        // The same fragment is passed twice: once as the view contract and once as the lifecycle
        // owner used by the presenter's requests.
        return new PostReportPresenter(commonRepository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public PostReportContract.View provideView(PostReportFragment fragment) {
        return fragment;
    }
}
