/*
 * Supplies the bindings for SubHaoNan1FragmentNew from one fragment given to the constructor. That
 * fragment is exposed as itself and as SubHaoNan1ContractNew.View, and it is combined with the
 * repository from the component's dependency to build a SubHaoNan1PresenterNew, all under fragment
 * scope.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1ContractNew;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1FragmentNew;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1PresenterNew;

import dagger.Provides;

@dagger.Module
public class SubHaoNan1ModuleNew {
    private SubHaoNan1FragmentNew rxFragment;

    public SubHaoNan1ModuleNew(SubHaoNan1FragmentNew rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SubHaoNan1FragmentNew provideHaoNan1Fragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SubHaoNan1PresenterNew provideHaoNan1Presenter(CommonRepository iModelNew){
        // The stored fragment fills both the second and third constructor arguments, so the
        // presenter and the view it talks to are the same object the module was built with.
        return new SubHaoNan1PresenterNew(iModelNew,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public SubHaoNan1ContractNew.View provideView(SubHaoNan1FragmentNew rxFragment){
        return rxFragment;
    }
}
