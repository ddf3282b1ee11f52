/*
 * Builds the object graph that gives a RemindMessageFragment its presenter. The Builder requires a
 * RemindMessageModule and an AppComponent, and build() passes both to the private constructor.
 * There, initialize() wires a repository provider backed by the AppComponent into the module's
 * presenter factory, wrapped in DoubleCheck. inject() then sets that presenter on the fragment
 * through BaseFragment_MembersInjector. Because of DoubleCheck, one component instance creates the
 * presenter once and returns the same object on every later inject call.
 */
package com.belnetec.quicklove.ui.index.message.remind.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.remind.RemindMessageFragment;
import com.belnetec.quicklove.ui.index.message.remind.RemindMessagePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRemindMessageComponent implements RemindMessageComponent {
     /**
      * Reads the repository from the AppComponent on each get(), so how often it is read depends
      * on the caching around the presenter provider.
      */
     private Provider<CommonRepository> commonRepositoryProvider;

    private Provider<RemindMessagePresenter> provideRemindMessagePresenterProvider;

    private DaggerRemindMessageComponent(Builder builder) {

      initialize(builder);
    }

     public static Builder builder() {
        return new Builder();
      }

     /**
      * Order matters here: the repository provider must be assigned before it is handed to the
      * presenter factory, or the factory would capture null.
      */
     private void initialize(final Builder builder) {
        this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(builder.appComponent);

        this.provideRemindMessagePresenterProvider =
            DoubleCheck.provider(
                RemindMessageModule_ProvideRemindMessagePresenterFactory.create(
                    builder.remindMessageModule, commonRepositoryProvider));
      }

     /**
      * The presenter is fetched at injection time, so the first inject builds it and reads the
      * repository; later injects on this component reuse it.
      */
     private RemindMessageFragment injectRemindMessageFragment(RemindMessageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, provideRemindMessagePresenterProvider.get());
        return instance;
      }

   @Override
    public void inject(RemindMessageFragment fragment) {
        injectRemindMessageFragment(fragment);
      }

   /**
    * Both setters reject null at once, and build() throws if either was never called, so a
    * component always holds both inputs.
    */
   public static final class Builder {
    private RemindMessageModule remindMessageModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder remindMessageModule(RemindMessageModule remindMessageModule) {
      this.remindMessageModule = Preconditions.checkNotNull(remindMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RemindMessageComponent build() {
      Preconditions.checkBuilderRequirement(remindMessageModule, RemindMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRemindMessageComponent(this);
    }
  }

   /**
    * Adapts the AppComponent's commonRepository() method to a Provider and throws
    * NullPointerException if that method returns null.
    */
   private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
