/*
 * Implements ChatMoreComponent. Builder collects the ChatMoreModule and the AppComponent, and
 * build refuses to proceed when either is missing. initialize then links a repository provider
 * backed by AppComponent to a presenter factory wrapped in DoubleCheck. inject stores that
 * presenter in the fragment's mPresenter through BaseFragment_MembersInjector, and every inject on
 * one component instance receives the same cached presenter.
 */
package com.belnetec.quicklove.main.message.chatmore.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.chatmore.ChatMoreFragment;
import com.belnetec.quicklove.main.message.chatmore.ChatMorePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatMoreComponent implements ChatMoreComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<ChatMorePresenter> provideChatMorePresenterProvider;

  private DaggerChatMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Adapts AppComponent.commonRepository to a Provider so it can be fed into the presenter
    // factory.
    this.commonRepositoryProvider =
        new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(builder.appComponent);

    // DoubleCheck caches the first presenter built, matching the FragmentScope on
    // provideChatMorePresenter.
    this.provideChatMorePresenterProvider =
        DoubleCheck.provider(
            ChatMoreModule_ProvideChatMorePresenterFactory.create(
                builder.chatMoreModule, commonRepositoryProvider));
  }

  @Override
  public void inject(ChatMoreFragment fragment) {
    injectChatMoreFragment(fragment);
  }

  private ChatMoreFragment injectChatMoreFragment(ChatMoreFragment instance) {
    // The presenter is created lazily on the first inject, when the DoubleCheck provider is first
    // asked for it.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideChatMorePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChatMoreModule chatMoreModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder chatMoreModule(ChatMoreModule chatMoreModule) {
      // Rejects a null argument at once, so the checks in build catch only a setter that was never
      // called.
      this.chatMoreModule = Preconditions.checkNotNull(chatMoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChatMoreComponent build() {
      // Both dependencies are checked before construction, because initialize reads them without
      // further null checks.
      if (chatMoreModule == null) {
        throw new IllegalStateException(ChatMoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatMoreComponent(this);
    }
  }

  private static class com_belnetec_quicklove_base_dagger_AppComponent_commonRepository
      implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Fails with a NullPointerException if AppComponent hands back a null repository.
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
