/*
 * Builds the NfcResultMapper binding from UgapNfcServiceResponse to
 * NfcExternalCardSourceTypeStatus. It resolves a concrete NfcExternalCardSourceTypeStatusMapper
 * from its provider and hands it to the module's provideNfcEcSourceTypeStatusMapper. Code that
 * injects the generic mapper type then receives whatever the module returns for that argument,
 * after a null check. The binding is unscoped and get caches nothing, so every request resolves
 * the concrete mapper and calls the module again.
 */
package fr.velbemex.sdkidfm.libraries.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcExternalCardSourceTypeStatus;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcExternalCardSourceTypeStatusMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideNfcEcSourceTypeStatusMapperFactory implements Factory<NfcResultMapper<UgapNfcServiceResponse, NfcExternalCardSourceTypeStatus>> {
  public final HiltModulesProviders module;

  /**
   * Consulted on each get, not at construction, so the concrete mapper is created only when the
   * generic mapper is requested.
   */
  public final Provider<NfcExternalCardSourceTypeStatusMapper> mapperProvider;

  public HiltModulesProviders_ProvideNfcEcSourceTypeStatusMapperFactory(
      HiltModulesProviders module,
      Provider<NfcExternalCardSourceTypeStatusMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NfcResultMapper<UgapNfcServiceResponse, NfcExternalCardSourceTypeStatus> get() {
    // Resolution order is fixed: the concrete mapper is obtained first because the module method
    // needs it as input.
    return provideNfcEcSourceTypeStatusMapper(module, mapperProvider.get());
  }

  public static HiltModulesProviders_ProvideNfcEcSourceTypeStatusMapperFactory create(
      HiltModulesProviders module,
      Provider<NfcExternalCardSourceTypeStatusMapper> mapperProvider) {
    return new HiltModulesProviders_ProvideNfcEcSourceTypeStatusMapperFactory(module, mapperProvider);
  }

  public static NfcResultMapper<UgapNfcServiceResponse, NfcExternalCardSourceTypeStatus> provideNfcEcSourceTypeStatusMapper(
      HiltModulesProviders instance, NfcExternalCardSourceTypeStatusMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // injected mapper is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcEcSourceTypeStatusMapper(mapper));
  }
}
