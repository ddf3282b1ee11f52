package com.belnetec.quicklove.ui.index.base.personinfo1.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Fragment;

import dagger.Component;

/**
 * Fragment-scoped component that takes shared objects from AppComponent and the fragment's
 * presenter and view from PersonInfo1Module; inject fills the fragment's fields.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PersonInfo1Module.class)
public interface PersonInfo1Component {
    void inject(PersonInfo1Fragment fragment);
}
