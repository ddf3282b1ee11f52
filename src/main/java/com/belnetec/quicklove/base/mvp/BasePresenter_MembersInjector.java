/*
 * Fills a BasePresenter's model, view and RxFragment fields from three providers, with one get()
 * per field on each injectMembers call. The static inject methods are public, so the
 * BaseLoadPresenter injector reuses them for the inherited fields.
 */
package com.belnetec.quicklove.base.mvp;

import com.belnetec.quicklove.app.base.IModel;
import com.belnetec.quicklove.app.base.IView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<M extends IModel, V extends IView, Vx extends RxFragment>
    implements MembersInjector<BasePresenter<M, V, Vx>> {
  private final Provider<M> mModelProvider;

  private final Provider<V> mViewProvider;

  private final Provider<Vx> rxFragmentProvider;

  public BasePresenter_MembersInjector(
      Provider<M> mModelProvider, Provider<V> mViewProvider, Provider<Vx> rxFragmentProvider) {
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
    this.rxFragmentProvider = rxFragmentProvider;
  }

  /**
   * Only wraps the constructor. Providers are stored, not called, until injectMembers runs.
   */
  public static <M extends IModel, V extends IView, Vx extends RxFragment>
      MembersInjector<BasePresenter<M, V, Vx>> create(
          Provider<M> mModelProvider, Provider<V> mViewProvider, Provider<Vx> rxFragmentProvider) {
    return new BasePresenter_MembersInjector<M, V, Vx>(
        mModelProvider, mViewProvider, rxFragmentProvider);
  }

  @Override
  public void injectMembers(BasePresenter<M, V, Vx> instance) {
    // Fields are set in the order model, view, fragment. Values are fetched at injection time, so
    // a provider that throws leaves the later fields unset.
    injectMModel(instance, mModelProvider.get());
    injectMView(instance, mViewProvider.get());
    injectRxFragment(instance, rxFragmentProvider.get());
  }

  public static <M extends IModel, V extends IView, Vx extends RxFragment> void injectMModel(
      BasePresenter<M, V, Vx> instance, M mModel) {
    instance.mModel = mModel;
  }

  public static <M extends IModel, V extends IView, Vx extends RxFragment> void injectMView(
      BasePresenter<M, V, Vx> instance, V mView) {
    instance.mView = mView;
  }

  public static <M extends IModel, V extends IView, Vx extends RxFragment> void injectRxFragment(
      BasePresenter<M, V, Vx> instance, Vx rxFragment) {
    instance.rxFragment = rxFragment;
  }
}
