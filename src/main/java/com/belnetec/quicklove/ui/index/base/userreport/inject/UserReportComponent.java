/*
 * Declares the fragment-scoped injector for the user-report screen, drawing on the parent
 * AppComponent's exposed bindings plus UserReportModule to fill a UserReportFragment.
 */
package com.belnetec.quicklove.ui.index.base.userreport.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserReportModule.class)
public interface UserReportComponent {
    void inject(UserReportFragment fragment);
}
