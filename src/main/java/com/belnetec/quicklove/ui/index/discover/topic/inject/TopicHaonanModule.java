/*
 * Dagger module that holds one TopicHaonanFragment and supplies, within the fragment scope, that
 * fragment, a presenter built around it, and the same fragment typed as the contract view.
 */
package com.belnetec.quicklove.ui.index.discover.topic.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.discover.topic.TopicHaonanContract;
import com.belnetec.quicklove.ui.index.discover.topic.TopicHaonanFragment;
import com.belnetec.quicklove.ui.index.discover.topic.TopicHaonanPresenter;

import dagger.Provides;

@dagger.Module
public class TopicHaonanModule {

    /**
     * Set once at construction; every provider here returns or uses this same instance.
     */
    private TopicHaonanFragment rxFragment;

    public TopicHaonanModule(TopicHaonanFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public TopicHaonanFragment provideTopicHaonanFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public TopicHaonanPresenter provideTopicHaonanPresenter(CommonRepository repository) {
        // Passes the stored fragment as both the second and third constructor arguments, after the
        // repository that comes from AppComponent.
        return new TopicHaonanPresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public TopicHaonanContract.View provideView(TopicHaonanFragment fragment) {
        return fragment;
    }

}
