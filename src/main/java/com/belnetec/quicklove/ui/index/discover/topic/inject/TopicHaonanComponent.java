/*
 * Dagger component for the fragment scope, built from TopicHaonanModule plus AppComponent, whose
 * single job is injecting a TopicHaonanFragment.
 */
package com.belnetec.quicklove.ui.index.discover.topic.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.discover.topic.TopicHaonanFragment;

import dagger.Component;

@FragmentScope
@Component(modules = TopicHaonanModule.class, dependencies = AppComponent.class)
public interface TopicHaonanComponent {

    void inject(TopicHaonanFragment fragment);

}
