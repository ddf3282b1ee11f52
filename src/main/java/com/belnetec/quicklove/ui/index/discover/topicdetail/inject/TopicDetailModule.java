/*
 * Holds one fragment and offers it under three bindings: as itself, as the contract's view, and as
 * both the view and the lifecycle owner of a new presenter built with the supplied repository.
 */
package com.belnetec.quicklove.ui.index.discover.topicdetail.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailContract;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailFragment;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicDetailModule {
    private TopicDetailFragment rxFragment;
    public TopicDetailModule(TopicDetailFragment rxFragment){
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public TopicDetailFragment provideTopicDetailFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public TopicDetailPresenter provideTopicDetailPresenter(CommonRepository repository){
        // The same fragment fills both the view and rxFragment arguments. A new presenter is made
        // on each call, and scoping in the component decides whether one is reused.
        return new TopicDetailPresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public TopicDetailContract.View provideView(TopicDetailFragment rxFragment){
        return rxFragment;
    }
}
