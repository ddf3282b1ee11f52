/*
 * Supplies an AddPost2Activity with its CommonService. Each injectMembers call takes one instance
 * from the provider and writes it into the activity's commonService field through the static
 * injectCommonService.
 */
package com.belnetec.quicklove.ui.index.base.addpost2;

import com.belnetec.quicklove.base.netapi.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPost2Activity_MembersInjector implements MembersInjector<AddPost2Activity> {
  private final Provider<CommonService> commonServiceProvider;

  public AddPost2Activity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<AddPost2Activity> create(Provider<CommonService> commonServiceProvider) {
    return new AddPost2Activity_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(AddPost2Activity instance) {
    injectCommonService(instance, commonServiceProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a CommonService set the field directly,
   * with no provider involved.
   */
  public static void injectCommonService(AddPost2Activity instance, CommonService commonService) {
    instance.commonService = commonService;
  }
}
