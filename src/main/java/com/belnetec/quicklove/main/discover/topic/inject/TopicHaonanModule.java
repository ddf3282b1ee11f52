/*
 * Dagger module bound to one TopicHaonanFragment instance, passed in through the constructor. Its
 * provide methods return that fragment, a presenter built around it, and the fragment typed as the
 * contract's View, each scoped to the fragment.
 */
package com.belnetec.quicklove.main.discover.topic.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.discover.topic.TopicHaonanContract;
import com.belnetec.quicklove.main.discover.topic.TopicHaonanFragment;
import com.belnetec.quicklove.main.discover.topic.TopicHaonanPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicHaonanModule {

    /**
     * Every presenter this module creates receives this instance.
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
    public TopicHaonanPresenter provideTopicHaonanPresenter(CommonRepository commonRepository) {
        // The same fragment goes into both the second and the third constructor parameter.
        return new TopicHaonanPresenter(commonRepository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public TopicHaonanContract.View provideView(TopicHaonanFragment fragment){
        return fragment;
    }
}
