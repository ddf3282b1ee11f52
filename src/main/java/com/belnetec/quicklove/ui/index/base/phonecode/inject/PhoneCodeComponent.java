/*
 * Declares a fragment-scoped Dagger component that takes shared objects from AppComponent and the
 * presenter from PhoneCodeModule, and fills a PhoneCodeFragment's fields.
 */
package com.belnetec.quicklove.ui.index.base.phonecode.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeFragment;

import dagger.Component;

/**
 * 使用dagger2 ，在inject 包下生成的注入器代码 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PhoneCodeModule.class )
public interface PhoneCodeComponent {

    void inject(PhoneCodeFragment fragment);
}
