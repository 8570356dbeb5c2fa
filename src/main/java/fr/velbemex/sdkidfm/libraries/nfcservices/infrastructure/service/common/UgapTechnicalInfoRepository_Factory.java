/*
 * Builds UgapTechnicalInfoRepository objects from three dependencies: an entry-point provider, a
 * mapper from UgapServiceVersionResponse to TechnicalInfoResult, and a GetVersionSynchronousCall.
 * The factory keeps only Providers; get() resolves all three on each call and hands them to
 * newInstance(), which forwards them unchanged to the repository constructor. create() and the
 * public constructor are two equivalent ways to build the factory.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse;

import javax.inject.Provider;

/**
 * The scope metadata is empty and get() caches nothing, so two calls return two repositories, each
 * with freshly resolved dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UgapTechnicalInfoRepository_Factory implements Factory<UgapTechnicalInfoRepository> {
  public final Provider<UgapEntryPointProvider> entryPointProvider;

  /**
   * Typed with both the response and the result type, so a mapper for a different pair of types
   * cannot be passed here.
   */
  public final Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> resultMapperProvider;

  public final Provider<GetVersionSynchronousCall> versionCallProvider;

  public UgapTechnicalInfoRepository_Factory(Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> resultMapperProvider,
      Provider<GetVersionSynchronousCall> versionCallProvider) {
    this.entryPointProvider = entryPointProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.versionCallProvider = versionCallProvider;
  }

  @Override
  public UgapTechnicalInfoRepository get() {
    // Arguments resolve left to right: entry point, then mapper, then version call, the same order
    // the constructor takes them.
    return newInstance(entryPointProvider.get(), resultMapperProvider.get(), versionCallProvider.get());
  }

  public static UgapTechnicalInfoRepository_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> resultMapperProvider,
      Provider<GetVersionSynchronousCall> versionCallProvider) {
    return new UgapTechnicalInfoRepository_Factory(entryPointProvider, resultMapperProvider, versionCallProvider);
  }

  /**
   * Static path that skips the Providers entirely when the three objects are already at hand.
   */
  public static UgapTechnicalInfoRepository newInstance(UgapEntryPointProvider entryPointProvider,
      NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult> resultMapper,
      GetVersionSynchronousCall versionCall) {
    return new UgapTechnicalInfoRepository(entryPointProvider, resultMapper, versionCall);
  }
}
