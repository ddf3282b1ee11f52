/*
 * Stores the repository, the view and the fragment in the base presenter's fields and adds no
 * requests of its own.
 */
package com.belnetec.quicklove.ui.index.mine.relation;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;

/**
 * 好友管理
 */
public class RelationPresenter extends BasePresenter<AppHaoNanRepository,RelationContract.View,RelationFragment> implements RelationContract.Presenter {
    public RelationPresenter(AppHaoNanRepository model, RelationContract.View view, RelationFragment rxFragment){
        this.mModel=model;
        this.mView=view;
        this.rxFragment=rxFragment;
    }

}
