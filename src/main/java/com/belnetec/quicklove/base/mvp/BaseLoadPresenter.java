/*
 * Presenter base with a page counter for paged loading. It declares its own model, view and
 * fragment fields, which hide the inherited ones, and its getters return these own fields.
 */
package com.belnetec.quicklove.base.mvp;

import com.belnetec.quicklove.app.base.IModel;
import com.belnetec.quicklove.app.base.IView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * 带分页页码的Presenter基类
 */
public class BaseLoadPresenter<M extends IModel, V extends IView, Vx extends RxFragment> extends BasePresenter<M, V, Vx> {
    protected int page;

    @Inject
    protected M mModel;
    @Inject
    protected V mView;
    @Inject
    protected Vx rxFragment;

    @Override
    public M getModel() {
        return mModel;
    }

    @Override
    public V getView() {
        return mView;
    }

    @Override
    public Vx getRxFragment() {
        return rxFragment;
    }
}
