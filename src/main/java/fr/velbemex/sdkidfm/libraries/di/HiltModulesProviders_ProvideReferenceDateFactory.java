/*
 * Supplies a java.util.Date from the module's no-argument provideReferenceDate, after a null
 * check. The binding is unscoped and get caches nothing, so each request asks the module again.
 */
package fr.velbemex.sdkidfm.libraries.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideReferenceDateFactory implements Factory<Date> {
  public final HiltModulesProviders module;

  public HiltModulesProviders_ProvideReferenceDateFactory(HiltModulesProviders module) {
    this.module = module;
  }

  @Override
  public Date get() {
    // Since Date is mutable, anyone changing the injected value affects every holder of that same
    // object.
    return provideReferenceDate(module);
  }

  public static HiltModulesProviders_ProvideReferenceDateFactory create(
      HiltModulesProviders module) {
    return new HiltModulesProviders_ProvideReferenceDateFactory(module);
  }

  public static Date provideReferenceDate(HiltModulesProviders instance) {
    // A null date from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReferenceDate());
  }
}
