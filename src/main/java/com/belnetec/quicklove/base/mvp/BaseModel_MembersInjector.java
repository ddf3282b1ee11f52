/*
 * Sets a BaseModel's mApp from a Provider<App>. injectMembers calls get() once per instance, and
 * the static injectMApp lets other code set the field directly.
 */
package com.belnetec.quicklove.base.mvp;

import com.belnetec.quicklove.base.App;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseModel_MembersInjector implements MembersInjector<BaseModel> {
  private final Provider<App> mAppProvider;

  public BaseModel_MembersInjector(Provider<App> mAppProvider) {
    this.mAppProvider = mAppProvider;
  }

  public static MembersInjector<BaseModel> create(Provider<App> mAppProvider) {
    return new BaseModel_MembersInjector(mAppProvider);
  }

  @Override
  public void injectMembers(BaseModel instance) {
    injectMApp(instance, mAppProvider.get());
  }

  public static void injectMApp(BaseModel instance, App mApp) {
    instance.mApp = mApp;
  }
}
