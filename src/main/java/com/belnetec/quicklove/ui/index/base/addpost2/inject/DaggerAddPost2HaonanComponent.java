package com.belnetec.quicklove.ui.index.base.addpost2.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.ui.index.base.addpost2.AddPost2Activity;
import com.belnetec.quicklove.ui.index.base.addpost2.AddPost2Activity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects AddPost2Activity. AppComponent exposes no CommonService of its own, so the service is
 * taken from the HttpMethods it exposes: the same instance App.getService() returns.
 */
public final class DaggerAddPost2HaonanComponent implements AddPost2HaonanComponent {
  private final AppComponent appComponent;

  private DaggerAddPost2HaonanComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AddPost2Activity activity) {
    injectAddPost2Activity(activity);
  }

  private AddPost2Activity injectAddPost2Activity(AddPost2Activity instance) {
    // Asked again on every inject; a null from the AppComponent throws.
    AddPost2Activity_MembersInjector.injectCommonService(instance, Preconditions.checkNotNull(appComponent.httpMethods(), "Cannot return null from a non-@Nullable component method").getCommonService());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The AppComponent is required; build throws IllegalStateException if it was not set.
     */
    public AddPost2HaonanComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddPost2HaonanComponent(appComponent);
    }
  }
}
