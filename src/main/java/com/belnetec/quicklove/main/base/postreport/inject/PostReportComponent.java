/*
 * Declares the fragment-scoped component whose only job is to inject PostReportFragment, using
 * AppComponent and PostReportModule as its sources.
 */
package com.belnetec.quicklove.main.base.postreport.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.postreport.PostReportFragment;

import dagger.Component;

@FragmentScope
@Component(//注入中要使用的部分AppComponent
        dependencies = AppComponent.class,
        //提供该Fragment内对象
        modules = PostReportModule.class)
public interface PostReportComponent {

    void inject(PostReportFragment fragment);
}
