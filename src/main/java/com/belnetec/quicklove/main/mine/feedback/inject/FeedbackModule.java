/*
 * Holds the feedback fragment given at construction and supplies it in three ways: as the
 * fragment, as the view contract, and as both view and lifecycle source of a new presenter built
 * around the repository.
 */
package com.belnetec.quicklove.main.mine.feedback.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.feedback.FeedbackContract;
import com.belnetec.quicklove.main.mine.feedback.FeedbackFragment;
import com.belnetec.quicklove.main.mine.feedback.FeedbackPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {
    private FeedbackFragment rxFragment;

    public FeedbackModule(FeedbackFragment fragment) {
        this.rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public FeedbackFragment provideFeedbackFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public FeedbackPresenter provideFeedbackPresenter(CommonRepository model){
        // Uses the stored field rather than an injected fragment for both roles, so the presenter
        // targets the fragment passed to the constructor.
        return new FeedbackPresenter(model, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public FeedbackContract.View provideView(FeedbackFragment fragment){
        return fragment;
    }
}
