package com.belnetec.quicklove.ui.index.base.addpost2.inject;

import com.belnetec.quicklove.app.d.ActivityScope;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.ui.index.base.addpost2.AddPost2Activity;

import dagger.Component;

/**
 * Injects the post composer with the CommonService of AppComponent.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface AddPost2HaonanComponent {
    void inject(AddPost2Activity activity);
}
