/*
 * Wires the chat-more Dagger graph. The Builder demands a ChatMoreModule and an AppComponent.
 * initialize builds a repository provider over the AppComponent and a cached presenter provider
 * over the module. inject then stores that presenter into the fragment's mPresenter.
 */
package com.belnetec.quicklove.ui.index.message.chatmore.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.chatmore.ChatMoreFragment;
import com.belnetec.quicklove.ui.index.message.chatmore.ChatMorePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatMoreComponent implements ChatMoreComponent {
  private Provider<ChatMorePresenter> provideChatMorePresenterProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  private DaggerChatMoreComponent(ChatMoreModule chatMoreModuleParam,
      AppComponent appComponentParam) {
    initialize(chatMoreModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ChatMoreModule chatMoreModuleParam,
      final AppComponent appComponentParam) {
    // Asks AppComponent for the repository on each get. Because the presenter is cached below,
    // that happens only when the first presenter is built.
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    // DoubleCheck builds the presenter on the first get and returns that same instance afterwards,
    // giving one presenter per component instance.
    this.provideChatMorePresenterProvider = DoubleCheck.provider(ChatMoreModule_ProvideChatMorePresenterFactory.create(chatMoreModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(ChatMoreFragment fragment) {
    injectChatMoreFragment(fragment);
  }

  private ChatMoreFragment injectChatMoreFragment(ChatMoreFragment instance) {
    // Injecting again through this component hands over the presenter already cached.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideChatMorePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChatMoreModule chatMoreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ChatMoreComponent build() {
      // Throws IllegalStateException if chatMoreModule or appComponent was never set, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(chatMoreModule, ChatMoreModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatMoreComponent(chatMoreModule, appComponent);
    }

    public Builder chatMoreModule(ChatMoreModule chatMoreModule) {
      // A null module fails here with NullPointerException, not later in build.
      this.chatMoreModule = Preconditions.checkNotNull(chatMoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Fails with NullPointerException and this message if AppComponent hands back null.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
