/*
 * Builds the object graph for an InfoDetailFragment and fills that fragment's fields.
 * Builder.build needs both an InfoDetailModule and an AppComponent. The constructor then wires two
 * providers: one asks AppComponent for the CommonRepository on each call, and the other makes the
 * presenter through the module and caches it with DoubleCheck. inject sets the cached presenter
 * and then AppComponent's file service on the fragment. So one component instance gives every
 * fragment it injects the same presenter, built around the fragment the module holds.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailFragment;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailFragment_MembersInjector;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerInfoDetailComponent implements InfoDetailComponent {
  /**
   * Asks AppComponent for the repository on every get and caches nothing, so it is the cached
   * presenter provider that keeps repository lookups to one per component.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<InfoDetailPresenter> provideInfoDetailPresenterProvider;

  /**
   * Held so the file service can be read straight from it at injection time; the repository goes
   * through its own provider instead.
   */
  private final AppComponent appComponent;

  private DaggerInfoDetailComponent(InfoDetailModule infoDetailModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(infoDetailModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository provider is assigned first because the presenter factory captures that
   * reference when it is created.
   */
  private void initialize(final InfoDetailModule infoDetailModule, final AppComponent appComponent) {
    this.commonRepositoryProvider =
        new com_belnetec_quicklove_app_d_AppComponent_commonRepository(appComponent);

    this.provideInfoDetailPresenterProvider =
        DoubleCheck.provider(
            InfoDetailModule_ProvideInfoDetailPresenterFactory.create(
                infoDetailModule, commonRepositoryProvider));
  }

  @Override
  public void inject(InfoDetailFragment fragment) {
    injectInfoDetailFragment(fragment);
  }

  private InfoDetailFragment injectInfoDetailFragment(InfoDetailFragment instance) {
    // DoubleCheck builds the presenter on the first get and returns that same object on every
    // later call, even across threads.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideInfoDetailPresenterProvider.get());
    // A null file service throws NullPointerException with this message, after the presenter has
    // already been set on the fragment.
    InfoDetailFragment_MembersInjector.injectFileService(
        instance,
        Preconditions.checkNotNull(
            appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  public static final class Builder {
    private InfoDetailModule infoDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public InfoDetailComponent build() {
      // A missing module or AppComponent makes build throw IllegalStateException naming that
      // class.
      Preconditions.checkBuilderRequirement(infoDetailModule, InfoDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoDetailComponent(infoDetailModule, appComponent);
    }

    public Builder infoDetailModule(InfoDetailModule infoDetailModule) {
      this.infoDetailModule = Preconditions.checkNotNull(infoDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_belnetec_quicklove_app_d_AppComponent_commonRepository
      implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_app_d_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
