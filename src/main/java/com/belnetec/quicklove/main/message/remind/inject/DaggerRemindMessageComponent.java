/*
 * Builds the remind-message fragment's object graph. The Builder collects a RemindMessageModule
 * and an AppComponent, rejects null for either, and refuses to build if either was never set; the
 * constructor then wires the providers once in initialize. The repository comes from the
 * AppComponent through a small adapter provider. The presenter provider is wrapped in DoubleCheck,
 * so every inject on one component instance receives the same presenter, stored in the fragment's
 * base-class mPresenter field.
 */
package com.belnetec.quicklove.main.message.remind.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.remind.RemindMessageFragment;
import com.belnetec.quicklove.main.message.remind.RemindMessagePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRemindMessageComponent implements RemindMessageComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<RemindMessagePresenter> provideRemindMessagePresenterProvider;

  private DaggerRemindMessageComponent(RemindMessageModule remindMessageModuleParam,
      AppComponent appComponent) {
    initialize(remindMessageModuleParam, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RemindMessageModule remindMessageModuleParam,
      final AppComponent appComponent) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponent);
    // DoubleCheck caches the first presenter created; without it each get would call the module
    // again and build a fresh presenter around the same fragment.
    this.provideRemindMessagePresenterProvider = DoubleCheck.provider(RemindMessageModule_ProvideRemindMessagePresenterFactory.create(remindMessageModuleParam, commonRepositoryProvider));

  }

  @Override
  public void inject(RemindMessageFragment remindMessageFragment) {
    injectRemindMessageFragment(remindMessageFragment);
  }

  private RemindMessageFragment injectRemindMessageFragment(
      RemindMessageFragment instance) {
    // The first call here is when the presenter is created and when the AppComponent's repository
    // is first requested.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideRemindMessagePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RemindMessageModule remindMessageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder remindMessageModule(RemindMessageModule remindMessageModule) {
      this.remindMessageModule = Preconditions.checkNotNull(remindMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RemindMessageComponent build() {
      // A builder missing the module or the AppComponent fails here with an IllegalStateException
      // instead of later during inject.
      Preconditions.checkBuilderRequirement(remindMessageModule, RemindMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRemindMessageComponent(remindMessageModule, appComponent);
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from the AppComponent becomes an immediate NullPointerException with
      // this message.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
