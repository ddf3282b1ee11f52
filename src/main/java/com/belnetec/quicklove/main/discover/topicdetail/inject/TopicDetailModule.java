/*
 * Supplies the topic detail screen's objects from the one fragment given to the constructor: the
 * fragment itself, the fragment in its view role, and a presenter built on the injected
 * repository. Each provider is fragment-scoped, so a single component keeps one instance of each.
 */
package com.belnetec.quicklove.main.discover.topicdetail.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.discover.topicdetail.TopicDetailContract;
import com.belnetec.quicklove.main.discover.topicdetail.TopicDetailFragment;
import com.belnetec.quicklove.main.discover.topicdetail.TopicDetailPresenter;

import dagger.Provides;

@dagger.Module
public class TopicDetailModule {

    private TopicDetailFragment rxFragment;

    public TopicDetailModule(TopicDetailFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public TopicDetailFragment provideTopicDetailFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public TopicDetailPresenter provideTopicDetailPresenter(CommonRepository model){
        // The held fragment is passed twice, as the view and as the lifecycle owner, rather than
        // taking the View from provideView.
        return new TopicDetailPresenter(model, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public TopicDetailContract.View provideView(TopicDetailFragment fragment){
        return fragment;
    }


}
