/*
 * Supplies the NfcResultMapper that turns a UgapServiceVersionResponse, not the
 * UgapNfcServiceResponse used by the other NFC mappers here, into a TechnicalInfoResult. The
 * mapper comes from the module's no-argument provideTechnicalInfoResultMapper, so only the module
 * is held. The binding is unscoped, so each get asks the module afresh, and a null result is
 * rejected.
 */
package fr.velbemex.sdkidfm.libraries.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideTechnicalInfoResultMapperFactory implements Factory<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> {
  public final HiltModulesProviders module;

  public HiltModulesProviders_ProvideTechnicalInfoResultMapperFactory(HiltModulesProviders module) {
    this.module = module;
  }

  @Override
  public NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult> get() {
    // Delegates to the static method so that direct callers and get share the same null check.
    return provideTechnicalInfoResultMapper(module);
  }

  public static HiltModulesProviders_ProvideTechnicalInfoResultMapperFactory create(
      HiltModulesProviders module) {
    return new HiltModulesProviders_ProvideTechnicalInfoResultMapperFactory(module);
  }

  public static NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult> provideTechnicalInfoResultMapper(
      HiltModulesProviders instance) {
    // A null mapper from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTechnicalInfoResultMapper());
  }
}
