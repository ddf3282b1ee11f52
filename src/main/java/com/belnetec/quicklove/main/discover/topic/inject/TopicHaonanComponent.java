/*
 * Dagger component, scoped to one fragment, that depends on AppComponent and TopicHaonanModule and
 * injects a TopicHaonanFragment.
 */
package com.belnetec.quicklove.main.discover.topic.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.discover.topic.TopicHaonanFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TopicHaonanModule.class)
public interface TopicHaonanComponent {
    void inject(TopicHaonanFragment view);
}
