/*
 * Turns PersonInfo1SigModule.provideView into a Factory of PersonInfo1SigContract.View. get()
 * takes a fragment from the supplied provider and passes it to the module, which returns that same
 * fragment typed as the view.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1sig.inject;

import com.belnetec.quicklove.ui.index.base.personinfo1sig.PersonInfo1SigContract;
import com.belnetec.quicklove.ui.index.base.personinfo1sig.PersonInfo1SigFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "NullableProblems"
})
public final class PersonInfo1SigModule_ProvideViewFactory implements Factory<PersonInfo1SigContract.View> {
  private final PersonInfo1SigModule module;

  private final Provider<PersonInfo1SigFragment> fragmentProvider;

  public PersonInfo1SigModule_ProvideViewFactory(PersonInfo1SigModule module,
      Provider<PersonInfo1SigFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PersonInfo1SigContract.View get() {
    // The view is whatever fragmentProvider yields, not the module's own field, and a null from
    // the module fails at the checkNotNull below with a NullPointerException.
    return provideView(module, fragmentProvider.get());
  }

  public static PersonInfo1SigModule_ProvideViewFactory create(PersonInfo1SigModule module,
      Provider<PersonInfo1SigFragment> fragmentProvider) {
    return new PersonInfo1SigModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static PersonInfo1SigContract.View provideView(PersonInfo1SigModule instance,
      PersonInfo1SigFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
