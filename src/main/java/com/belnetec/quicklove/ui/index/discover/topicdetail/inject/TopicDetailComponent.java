/*
 * Declares a fragment-scoped injector that takes its repository from the app component and its
 * bindings from the topic detail module, and uses them to fill the fragment's fields.
 */
package com.belnetec.quicklove.ui.index.discover.topicdetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = TopicDetailModule.class)
public interface TopicDetailComponent {
    void inject(TopicDetailFragment fragment);
}
