/*
 * Returns the contract view for the fragment. get pulls the fragment from its provider and passes
 * it through the module's provideView. The module returns that argument unchanged, so the result
 * is whatever the fragment provider supplies.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1.inject;

import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Contract;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfo1Module_ProvideViewFactory implements Factory<PersonInfo1Contract.View> {
  private final PersonInfo1Module module;

  private final Provider<PersonInfo1Fragment> fragmentProvider;

  public PersonInfo1Module_ProvideViewFactory(PersonInfo1Module module,
      Provider<PersonInfo1Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PersonInfo1Contract.View get() {
    // Asks the fragment provider on every call; nothing is cached here.
    return provideView(module, fragmentProvider.get());
  }

  public static PersonInfo1Module_ProvideViewFactory create(PersonInfo1Module module,
      Provider<PersonInfo1Fragment> fragmentProvider) {
    return new PersonInfo1Module_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the message.
   */
  public static PersonInfo1Contract.View provideView(PersonInfo1Module instance,
      PersonInfo1Fragment rxFragment) {
    return Preconditions.checkNotNull(instance.provideView(rxFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
