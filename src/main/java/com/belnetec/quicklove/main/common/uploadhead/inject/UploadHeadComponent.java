/*
 * Declares the fragment-scoped injector for UploadHeadFragment, drawing bindings from
 * UploadHeadModule and from the AppComponent it depends on.
 */
package com.belnetec.quicklove.main.common.uploadhead.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.common.uploadhead.UploadHeadFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UploadHeadModule.class)
public interface UploadHeadComponent {
    void inject(UploadHeadFragment fragment);
}
