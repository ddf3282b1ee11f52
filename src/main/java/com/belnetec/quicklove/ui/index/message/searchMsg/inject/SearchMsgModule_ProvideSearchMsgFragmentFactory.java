/*
 * Dagger factory that reads the fragment out of a SearchMsgModule. get() delegates to the static
 * helper, which calls the module method and throws if it returns null. A module built with a null
 * fragment therefore fails here rather than later.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg.inject;

import com.belnetec.quicklove.ui.index.message.searchMsg.SearchMsgFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMsgModule_ProvideSearchMsgFragmentFactory implements Factory<SearchMsgFragment> {
  private final SearchMsgModule module;

  public SearchMsgModule_ProvideSearchMsgFragmentFactory(SearchMsgModule module) {
    this.module = module;
  }

  @Override
  public SearchMsgFragment get() {
    return provideSearchMsgFragment(module);
  }

  public static SearchMsgModule_ProvideSearchMsgFragmentFactory create(SearchMsgModule module) {
    return new SearchMsgModule_ProvideSearchMsgFragmentFactory(module);
  }

  public static SearchMsgFragment provideSearchMsgFragment(SearchMsgModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchMsgFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
