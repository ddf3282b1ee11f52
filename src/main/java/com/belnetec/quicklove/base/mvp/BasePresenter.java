/*
 * Presenter base holding the injected model, view and RxFragment. Its getters can be overridden,
 * so subclasses can return fields of their own.
 */
package com.belnetec.quicklove.base.mvp;

import com.belnetec.quicklove.app.base.IModel;
import com.belnetec.quicklove.app.base.IView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Presenter基类
 */
public class BasePresenter<M extends IModel, V extends IView, Vx extends RxFragment> {
    @Inject
    protected M mModel;
    @Inject
    public V mView;
    @Inject
    protected Vx rxFragment;

    public M getModel() {
        return mModel;
    }

    public V getView() {
        return mView;
    }

    public Vx getRxFragment() {
        return rxFragment;
    }

}
