/*
 * Declares the fragment-scoped injector for UploadHeadFragment, fed by AppComponent and
 * UploadHeadModule. Its only member, inject, fills the fragment's injected fields.
 */
package com.belnetec.quicklove.ui.index.common.uploadhead.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UploadHeadModule.class)
public interface UploadHeadComponent {
    void inject(UploadHeadFragment fragment);
}
