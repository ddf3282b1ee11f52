/*
 * Declares the fragment-scoped injector for MemberFragment, built from MemberModule and depending
 * on AppComponent for shared bindings such as the repository.
 */
package com.belnetec.quicklove.ui.index.common.member.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.common.member.MemberFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MemberModule.class, dependencies = AppComponent.class)
public interface MemberComponent {

	void inject(MemberFragment fragment);
}
