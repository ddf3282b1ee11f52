/*
 * Fills a BaseLoadPresenter from three providers. injectMembers first sets the fields declared in
 * BasePresenter through that class's static injectors, then the same-named fields declared here,
 * which the overridden getters read. Each field gets its own provider.get() call, so one injection
 * makes six calls.
 */
package com.belnetec.quicklove.base.mvp;

import com.belnetec.quicklove.app.base.IModel;
import com.belnetec.quicklove.app.base.IView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoadPresenter_MembersInjector<M extends IModel, V extends IView, Vx extends RxFragment>
    implements MembersInjector<BaseLoadPresenter<M, V, Vx>> {
  private final Provider<M> mModelProvider;

  private final Provider<V> mViewProvider;

  private final Provider<Vx> rxFragmentProvider;

  public BaseLoadPresenter_MembersInjector(
      Provider<M> mModelProvider, Provider<V> mViewProvider, Provider<Vx> rxFragmentProvider) {
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
    this.rxFragmentProvider = rxFragmentProvider;
  }

  /**
   * Static factory that only wraps the constructor. The providers are stored here and not called
   * until injectMembers runs.
   */
  public static <M extends IModel, V extends IView, Vx extends RxFragment>
      MembersInjector<BaseLoadPresenter<M, V, Vx>> create(
          Provider<M> mModelProvider, Provider<V> mViewProvider, Provider<Vx> rxFragmentProvider) {
    return new BaseLoadPresenter_MembersInjector<M, V, Vx>(
        mModelProvider, mViewProvider, rxFragmentProvider);
  }

  @Override
  public void injectMembers(BaseLoadPresenter<M, V, Vx> instance) {
    // The inherited fields must be set as well because they are hidden, not shared. Code that
    // reads mModel, mView or rxFragment through a BasePresenter reference sees these values, not
    // the subclass fields.
    BasePresenter_MembersInjector.<M, V, Vx>injectMModel(instance, mModelProvider.get());
    BasePresenter_MembersInjector.<M, V, Vx>injectMView(instance, mViewProvider.get());
    BasePresenter_MembersInjector.<M, V, Vx>injectRxFragment(instance, rxFragmentProvider.get());
    // Each provider is asked a second time here. With an unscoped provider, the subclass fields
    // can hold different instances from the inherited ones.
    injectMModel(instance, mModelProvider.get());
    injectMView(instance, mViewProvider.get());
    injectRxFragment(instance, rxFragmentProvider.get());
  }

  public static <M extends IModel, V extends IView, Vx extends RxFragment> void injectMModel(
      BaseLoadPresenter<M, V, Vx> instance, M mModel) {
    instance.mModel = mModel;
  }

  public static <M extends IModel, V extends IView, Vx extends RxFragment> void injectMView(
      BaseLoadPresenter<M, V, Vx> instance, V mView) {
    instance.mView = mView;
  }

  public static <M extends IModel, V extends IView, Vx extends RxFragment> void injectRxFragment(
      BaseLoadPresenter<M, V, Vx> instance, Vx rxFragment) {
    instance.rxFragment = rxFragment;
  }
}
