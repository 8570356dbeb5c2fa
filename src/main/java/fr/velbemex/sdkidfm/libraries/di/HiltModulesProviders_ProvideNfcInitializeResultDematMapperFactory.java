/*
 * Supplies the NfcResultMapper that turns a UgapNfcServiceResponse into an
 * NfcInitializeDematResult, taken from the module's no-argument
 * provideNfcInitializeResultDematMapper. Only the module is held, since the module method needs no
 * other dependency. The binding is unscoped, so each get asks the module afresh, and a null result
 * is rejected.
 */
package fr.velbemex.sdkidfm.libraries.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideNfcInitializeResultDematMapperFactory implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>> {
  public final HiltModulesProviders module;

  public HiltModulesProviders_ProvideNfcInitializeResultDematMapperFactory(
      HiltModulesProviders module) {
    this.module = module;
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult> get() {
    // Delegates to the static method so that direct callers and get share the same null check.
    return provideNfcInitializeResultDematMapper(module);
  }

  public static HiltModulesProviders_ProvideNfcInitializeResultDematMapperFactory create(
      HiltModulesProviders module) {
    return new HiltModulesProviders_ProvideNfcInitializeResultDematMapperFactory(module);
  }

  public static NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult> provideNfcInitializeResultDematMapper(
      HiltModulesProviders instance) {
    // A null mapper from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcInitializeResultDematMapper());
  }
}
