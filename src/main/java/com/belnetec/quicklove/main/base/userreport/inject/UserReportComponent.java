/*
 * Declares a fragment-scoped component that takes UserReportModule, depends on AppComponent for
 * shared services, and offers only injection into a UserReportFragment.
 */
package com.belnetec.quicklove.main.base.userreport.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.userreport.UserReportFragment;

import dagger.Component;

@FragmentScope
@Component(modules = UserReportModule.class, dependencies = AppComponent.class)
public interface UserReportComponent {
    void inject(UserReportFragment userReportFragment);
}
