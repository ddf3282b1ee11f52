/*
 * Fragment-scoped Dagger component that uses AppComponent and SearchMsgModule to fill a
 * SearchMsgFragment's injected fields.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.message.searchMsg.SearchMsgFragment;

import dagger.Component;

@FragmentScope
@Component(modules = { SearchMsgModule.class }, dependencies = AppComponent.class)
public interface SearchMsgComponent {

    void inject(SearchMsgFragment fragment);
}
