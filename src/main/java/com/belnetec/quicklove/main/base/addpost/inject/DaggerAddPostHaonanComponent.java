/*
 * Component implementation that wires the presenter into an AddPostHaonanFragment. The Builder
 * must receive both the module and the AppComponent before build; initialize then links a
 * repository provider backed by AppComponent to the presenter factory, and inject assigns the
 * presenter through the base fragment's member injector.
 */
package com.belnetec.quicklove.main.base.addpost.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.addpost.AddPostHaonanFragment;
import com.belnetec.quicklove.main.base.addpost.AddPostHaonanPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddPostHaonanComponent implements AddPostHaonanComponent {
  /**
   * Wrapped in DoubleCheck, so the first presenter built is cached and each later get on this
   * component returns that same instance.
   */
  private Provider<AddPostHaonanPresenter> provideAddPostHaonanPresenterProvider;

  /**
   * Reads the repository from AppComponent on each get rather than holding one copy.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private DaggerAddPostHaonanComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(builder.appComponent);
    // The repository provider has to exist before this line, because the presenter factory
    // captures it when created.
    this.provideAddPostHaonanPresenterProvider = DoubleCheck.provider(AddPostHaonanModule_ProvideAddPostHaonanPresenterFactory.create(builder.addPostHaonanModule, commonRepositoryProvider));
  }

  @Override
  public void inject(AddPostHaonanFragment addPostHaonanFragment) {
    injectAddPostHaonanFragment(addPostHaonanFragment);
  }

  private AddPostHaonanFragment injectAddPostHaonanFragment(AddPostHaonanFragment instance) {
    // The presenter is set on the base fragment's mPresenter field; calling inject again on this
    // component reuses the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideAddPostHaonanPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddPostHaonanModule addPostHaonanModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AddPostHaonanComponent build() {
      // Both inputs are checked here, so a missing module or AppComponent fails at build time
      // rather than when a provider is first used.
      if (addPostHaonanModule == null) {
        throw new IllegalStateException(AddPostHaonanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddPostHaonanComponent(this);
    }

    public Builder addPostHaonanModule(AddPostHaonanModule addPostHaonanModule) {
      this.addPostHaonanModule = Preconditions.checkNotNull(addPostHaonanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // AppComponent's commonRepository must not return null; a null is reported as an exception
      // naming the component method.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
