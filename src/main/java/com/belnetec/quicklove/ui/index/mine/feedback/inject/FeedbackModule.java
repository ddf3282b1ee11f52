/*
 * Holds the feedback fragment and hands it out three ways: as the fragment, as the view contract,
 * and inside a new presenter built with the shared repository.
 */
package com.belnetec.quicklove.ui.index.mine.feedback.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackContract;
import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackFragment;
import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {
    /**
     * Set once in the constructor; the same instance serves as view and as lifecycle owner.
     */
    private FeedbackFragment rxFragment;

    public FeedbackModule(FeedbackFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public FeedbackFragment provideFeedbackFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public FeedbackPresenter provideFeedbackPresenter(CommonRepository repository){
        // Passes the fragment twice, once as FeedbackContract.View and once as the lifecycle
        // fragment, so the fragment must implement the view contract.
        return new FeedbackPresenter(repository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public FeedbackContract.View provideView(FeedbackFragment rxFragment){
        return rxFragment;
    }
}
