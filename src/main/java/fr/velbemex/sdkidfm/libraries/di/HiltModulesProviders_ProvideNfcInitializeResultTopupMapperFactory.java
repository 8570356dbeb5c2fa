/*
 * Supplies the NfcResultMapper that turns a UgapNfcServiceResponse into an
 * NfcInitializeTopupResult, taken from the module's no-argument
 * provideNfcInitializeResultTopupMapper. Only the module is held, since the module method needs no
 * other dependency. The binding is unscoped, so each get asks the module afresh, and a null result
 * is rejected.
 */
package fr.velbemex.sdkidfm.libraries.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideNfcInitializeResultTopupMapperFactory implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>> {
  public final HiltModulesProviders module;

  public HiltModulesProviders_ProvideNfcInitializeResultTopupMapperFactory(
      HiltModulesProviders module) {
    this.module = module;
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult> get() {
    // Delegates to the static method so that direct callers and get share the same null check.
    return provideNfcInitializeResultTopupMapper(module);
  }

  public static HiltModulesProviders_ProvideNfcInitializeResultTopupMapperFactory create(
      HiltModulesProviders module) {
    return new HiltModulesProviders_ProvideNfcInitializeResultTopupMapperFactory(module);
  }

  public static NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult> provideNfcInitializeResultTopupMapper(
      HiltModulesProviders instance) {
    // A null mapper from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcInitializeResultTopupMapper());
  }
}
