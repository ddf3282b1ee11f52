/*
 * Declares the fragment-scoped graph for the feedback screen, drawing the repository and file
 * service from the app component.
 */
package com.belnetec.quicklove.main.mine.feedback.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.mine.feedback.FeedbackFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FeedbackModule.class)
public interface FeedbackComponent {
    void inject(FeedbackFragment fragment);
}
