/*
 * Declares a fragment-scoped injector that combines PostReportModule's bindings with those
 * exported by AppComponent. A single inject call fills the fragment's injected members.
 */
package com.belnetec.quicklove.ui.index.base.postreport.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.postreport.PostReportFragment;

import dagger.Component;

@FragmentScope
@Component(modules = PostReportModule.class, dependencies = AppComponent.class)
public interface PostReportComponent {
    void inject(PostReportFragment fragment);
}
