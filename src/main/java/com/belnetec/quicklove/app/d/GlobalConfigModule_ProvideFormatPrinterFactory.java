/*
 * Supplies the FormatPrinter from GlobalConfigModule by delegating get() to the static
 * provideFormatPrinter, which rejects null.
 */
package com.belnetec.quicklove.app.d;

import com.belnetec.quicklove.app.helper.FormatPrinter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalConfigModule_ProvideFormatPrinterFactory implements Factory<FormatPrinter> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideFormatPrinterFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public FormatPrinter get() {
    return provideFormatPrinter(module);
  }

  /**
   * Static creation path; the instance keeps the module and calls it again on every get().
   */
  public static GlobalConfigModule_ProvideFormatPrinterFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideFormatPrinterFactory(module);
  }

  public static FormatPrinter provideFormatPrinter(GlobalConfigModule instance) {
    // Fails fast with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFormatPrinter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
