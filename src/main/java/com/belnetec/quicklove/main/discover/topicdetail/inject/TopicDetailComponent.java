/*
 * Declares the fragment-scoped component for the topic detail screen, taking shared objects from
 * AppComponent and screen objects from TopicDetailModule. Its inject method fills a fragment's
 * fields.
 */
package com.belnetec.quicklove.main.discover.topicdetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.discover.topicdetail.TopicDetailFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TopicDetailModule.class)
public interface TopicDetailComponent {
  void inject(TopicDetailFragment fragment);
}
