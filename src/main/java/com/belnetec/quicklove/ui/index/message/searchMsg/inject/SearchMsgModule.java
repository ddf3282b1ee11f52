/*
 * Supplies the search-message screen's bindings from the one fragment handed in at construction.
 * It provides the fragment itself, the same fragment as the contract view, and a presenter built
 * on the app's repository.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.searchMsg.SearchMsgContract;
import com.belnetec.quicklove.ui.index.message.searchMsg.SearchMsgFragment;
import com.belnetec.quicklove.ui.index.message.searchMsg.SearchMsgPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchMsgModule {

    private SearchMsgFragment rxFragment;

    public SearchMsgModule(SearchMsgFragment rxFragment){
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SearchMsgFragment provideSearchMsgFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SearchMsgPresenter provideSearchMsgPresenter(CommonRepository repository){
        // The same fragment fills both of the presenter's last two parameters, so the presenter
        // always works with the fragment this module was built for.
        return new SearchMsgPresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SearchMsgContract.View provideView(SearchMsgFragment searchMsgFragment){
        return searchMsgFragment;
    }
}
