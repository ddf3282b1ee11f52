/*
 * Declares the fragment-scoped component for the feedback screen; it is built from FeedbackModule
 * and the app component, and its inject method fills a FeedbackFragment's dependencies.
 */
package com.belnetec.quicklove.ui.index.mine.feedback.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackFragment;

import dagger.Component;

@FragmentScope
@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackFragment fragment);
}
