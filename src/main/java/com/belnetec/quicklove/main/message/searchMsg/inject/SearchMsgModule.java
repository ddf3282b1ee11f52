/*
 * Supplies the search-message screen's objects from the one fragment given at construction: the
 * fragment itself, its presenter, and the fragment again as the contract View.
 */
package com.belnetec.quicklove.main.message.searchMsg.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.searchMsg.SearchMsgContract;
import com.belnetec.quicklove.main.message.searchMsg.SearchMsgFragment;
import com.belnetec.quicklove.main.message.searchMsg.SearchMsgPresenter;

import dagger.Provides;

@dagger.Module
public class SearchMsgModule {

    private SearchMsgFragment rxFragment;

    public SearchMsgModule(SearchMsgFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SearchMsgFragment provideSearchMsgFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SearchMsgPresenter provideSearchMsgPresenter(CommonRepository model) {
        // The same fragment is passed twice, as the second and third constructor arguments, while
        // the repository comes from the graph.
        return new SearchMsgPresenter(model, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SearchMsgContract.View provideView(SearchMsgFragment rxFragment) {
        // Returns its parameter unchanged, which the graph resolves through
        // provideSearchMsgFragment; the field of the same name is shadowed here.
        return rxFragment;
    }
}
