/*
 * Wraps SearchMsgModule.provideSearchMsgFragment as a Factory so a graph can ask for the fragment;
 * both get and the static helper go through the module and reject a null result.
 */
package com.belnetec.quicklove.main.message.searchMsg.inject;

import com.belnetec.quicklove.main.message.searchMsg.SearchMsgFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMsgModule_ProvideSearchMsgFragmentFactory implements Factory<SearchMsgFragment> {
    private final SearchMsgModule module;

    public SearchMsgModule_ProvideSearchMsgFragmentFactory(SearchMsgModule module) {
        this.module = module;
    }

    @Override
    public SearchMsgFragment get() {
        return provideSearchMsgFragment(this.module);
    }

    public static SearchMsgModule_ProvideSearchMsgFragmentFactory create(SearchMsgModule module) {
        return new SearchMsgModule_ProvideSearchMsgFragmentFactory(module);
    }

    /**
     * A module built with a null fragment makes this throw NullPointerException with the message,
     * instead of returning null.
     */
    public static SearchMsgFragment provideSearchMsgFragment(SearchMsgModule instance) {
        return Preconditions.checkNotNull(instance.provideSearchMsgFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
