/*
 * Fragment-scoped injector that takes the repository from AppComponent and the presenter from
 * MemberModule; its only entry point fills a MemberFragment.
 */
package com.belnetec.quicklove.main.common.member.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.common.member.MemberFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MemberModule.class)
public interface MemberComponent {

    void inject(MemberFragment memberFragment);
}
