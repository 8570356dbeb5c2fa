/*
 * Supplies the NfcResultMapper that turns a UgapNfcServiceResponse into an
 * NfcStatusResultWithFailure, taken from the module's no-argument
 * provideNfcStatusResultWithFailureMapper. Only the module is held, since nothing else is needed
 * to build the mapper. The binding is unscoped, so every get reaches the module again, and a null
 * result is rejected.
 */
package fr.velbemex.sdkidfm.libraries.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideNfcStatusResultWithFailureMapperFactory implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> {
  public final HiltModulesProviders module;

  public HiltModulesProviders_ProvideNfcStatusResultWithFailureMapperFactory(
      HiltModulesProviders module) {
    this.module = module;
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure> get() {
    // Delegates to the static method so that direct callers and get share the same null check.
    return provideNfcStatusResultWithFailureMapper(module);
  }

  public static HiltModulesProviders_ProvideNfcStatusResultWithFailureMapperFactory create(
      HiltModulesProviders module) {
    return new HiltModulesProviders_ProvideNfcStatusResultWithFailureMapperFactory(module);
  }

  public static NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure> provideNfcStatusResultWithFailureMapper(
      HiltModulesProviders instance) {
    // A null mapper from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcStatusResultWithFailureMapper());
  }
}
