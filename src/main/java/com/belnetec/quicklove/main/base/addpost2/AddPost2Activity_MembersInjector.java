/*
 * Member injector that sets the CommonService field on an AddPost2Activity. injectMembers asks the
 * provider for a service and the static helper writes it straight into the field.
 */
package com.belnetec.quicklove.main.base.addpost2;

import com.belnetec.quicklove.base.netapi.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPost2Activity_MembersInjector implements MembersInjector<AddPost2Activity> {
  private final Provider<CommonService> commonServiceProvider;

  public AddPost2Activity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<AddPost2Activity> create(
      Provider<CommonService> commonServiceProvider) {
    return new AddPost2Activity_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(AddPost2Activity instance) {
    // A new get is made for each injection, so the activity receives whatever the provider returns
    // at that time.
    injectCommonService(instance, commonServiceProvider.get());
  }

  public static void injectCommonService(AddPost2Activity instance, CommonService commonService) {
    instance.commonService = commonService;
  }
}
