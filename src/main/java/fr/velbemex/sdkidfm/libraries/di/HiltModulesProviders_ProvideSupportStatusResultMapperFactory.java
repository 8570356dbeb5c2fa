/*
 * Supplies the NfcResultMapper that turns a UgapNfcServiceResponse into a SupportsStatusResult,
 * taken from the module's no-argument provideSupportStatusResultMapper. Only the module is held,
 * as the mapper needs no injected input. The binding is unscoped, so each get reaches the module
 * again, and a null result is rejected.
 */
package fr.velbemex.sdkidfm.libraries.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportsStatusResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideSupportStatusResultMapperFactory implements Factory<NfcResultMapper<UgapNfcServiceResponse, SupportsStatusResult>> {
  public final HiltModulesProviders module;

  public HiltModulesProviders_ProvideSupportStatusResultMapperFactory(HiltModulesProviders module) {
    this.module = module;
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, SupportsStatusResult> get() {
    // Delegates to the static method so that direct callers and get share the same null check.
    return provideSupportStatusResultMapper(module);
  }

  public static HiltModulesProviders_ProvideSupportStatusResultMapperFactory create(
      HiltModulesProviders module) {
    return new HiltModulesProviders_ProvideSupportStatusResultMapperFactory(module);
  }

  public static NfcResultMapper<UgapNfcServiceResponse, SupportsStatusResult> provideSupportStatusResultMapper(
      HiltModulesProviders instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportStatusResultMapper());
  }
}
