/*
 * Wires a MessageFragment's presenter from a MessageModule and an AppComponent. The Builder
 * collects both and rejects nulls, and build() fails if either was never set. The constructor then
 * runs initialize once to chain the providers. The repository is read from AppComponent on each
 * request, while the presenter provider is wrapped in DoubleCheck so that one presenter is made
 * per component and reused. inject hands that presenter to the fragment's inherited field.
 */
package com.belnetec.quicklove.ui.index.message.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.message.MessageFragment;
import com.belnetec.quicklove.ui.index.message.MessagePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Asks AppComponent for the repository anew on every get; nothing is cached at this level.
   */
  private Provider<AppHaoNanRepository> appHaoNanRepositoryProvider;

  /**
   * DoubleCheck keeps the first presenter it builds, so repeated inject calls on one component
   * share the same presenter.
   */
  private Provider<MessagePresenter> provideMessagePresenterProvider;

  private DaggerMessageComponent(MessageModule messageModuleParam, AppComponent appComponentParam) {

    initialize(messageModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MessageModule messageModuleParam, final AppComponent appComponentParam) {
    this.appHaoNanRepositoryProvider = new AppComponentAppHaoNanRepositoryProvider(appComponentParam);
    // The factory pulls the repository only when the presenter is first built, so AppComponent is
    // not queried while initialize runs.
    this.provideMessagePresenterProvider =
        DoubleCheck.provider(
            MessageModule_ProvideMessagePresenterFactory.create(
                messageModuleParam, appHaoNanRepositoryProvider));
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    // The presenter set here was built with the fragment stored in the module, not with the
    // instance passed to this method.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideMessagePresenterProvider.get());
    return instance;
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
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when its
      // setter was never called.
      Preconditions.checkBuilderRequirement(messageModule, MessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageComponent(messageModule, appComponent);
    }
  }

  private static class AppComponentAppHaoNanRepositoryProvider implements Provider<AppHaoNanRepository> {
    private final AppComponent appComponent;

    AppComponentAppHaoNanRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppHaoNanRepository get() {
      // A null repository from AppComponent fails here with a NullPointerException instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.appHaoNanRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
