/*
 * Declares the fragment-scoped graph for the search-message screen; it takes shared objects from
 * AppComponent and screen objects from SearchMsgModule, and its one method fills the fragment's
 * injected fields.
 */
package com.belnetec.quicklove.main.message.searchMsg.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.message.searchMsg.SearchMsgFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchMsgModule.class)
public interface SearchMsgComponent {

    void inject(SearchMsgFragment rxFragment);
}
