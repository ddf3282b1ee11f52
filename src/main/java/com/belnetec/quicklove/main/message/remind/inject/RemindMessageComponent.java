package com.belnetec.quicklove.main.message.remind.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.message.remind.RemindMessageFragment;

import dagger.Component;

/**
 *  Activity或者Fragment 名 + Component
 * 添加此注解并传入依赖以及module
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = RemindMessageModule.class)
public interface RemindMessageComponent {
    /**
     *  inject 方法 参数改这里
     */
    void inject(RemindMessageFragment rxFragment);
}
