/*
 * Builds the object graph that gives a MessageFragment its presenter. The Builder collects a
 * MessageModule and an AppComponent, and both are required. build() passes them to the
 * constructor, which wires the providers once in initialize(). The repository is fetched from the
 * AppComponent each time its provider is asked. The presenter provider is wrapped in DoubleCheck,
 * so one MessagePresenter is created per component and reused across inject calls. inject() stores
 * that presenter into the fragment through BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.main.message.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.message.MessageFragment;
import com.belnetec.quicklove.main.message.MessagePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  private Provider<AppHaoNanRepository> appHaoNanRepositoryProvider;

  private Provider<MessagePresenter> provideMessagePresenterProvider;

  private DaggerMessageComponent(MessageModule messageModuleParam, AppComponent appComponentParam) {

    initialize(messageModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(MessageModule messageModuleParam, AppComponent appComponentParam) {
    this.appHaoNanRepositoryProvider = new AppHaoNanRepositoryProvider(appComponentParam);
    // The repository provider must be assigned first because it is passed into the presenter
    // factory here.
    this.provideMessagePresenterProvider =
        DoubleCheck.provider(
            MessageModule_ProvideMessagePresenterFactory.create(
                messageModuleParam, appHaoNanRepositoryProvider));
  }

  @Override
  public void inject(MessageFragment MessageFragment) {
    injectMessageFragment(MessageFragment);
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    // The first get() here is what builds the presenter, and that is also when the repository is
    // first requested from the AppComponent.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideMessagePresenterProvider.get());
    return instance;
  }

  private static class AppHaoNanRepositoryProvider implements Provider<AppHaoNanRepository> {
    private final AppComponent appComponent;

    AppHaoNanRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppHaoNanRepository get() {
      // If the AppComponent returns null, this throws a NullPointerException with this message
      // instead of handing null to the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.appHaoNanRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageComponent build() {
      // Throws IllegalStateException if either setter was never called. The setters themselves
      // already reject null arguments.
      Preconditions.checkBuilderRequirement(messageModule, MessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageComponent(messageModule, appComponent);
    }
  }
}
