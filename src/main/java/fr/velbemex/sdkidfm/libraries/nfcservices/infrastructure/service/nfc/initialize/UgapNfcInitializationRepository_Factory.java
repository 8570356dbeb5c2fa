/*
 * Builds UgapNfcInitializationRepository objects from four dependencies: an entry-point provider,
 * two mappers that turn the same UgapNfcServiceResponse into either an NfcInitializeDematResult or
 * an NfcInitializeTopupResult, and an NfcInitializeSynchronousCall. The factory stores one
 * Provider per dependency; get() resolves all four, and newInstance() passes them to the
 * constructor in that fixed order. create() and the public constructor both only capture the
 * Providers.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

import javax.inject.Provider;

/**
 * The scope metadata is empty: every get() returns a new repository with newly resolved
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UgapNfcInitializationRepository_Factory implements Factory<UgapNfcInitializationRepository> {
  public final Provider<UgapEntryPointProvider> entryPointProvider;

  /**
   * Both mapper Providers share the response type and differ only in the result type, so swapping
   * the two arguments in create() or the constructor fails to compile.
   */
  public final Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>> dematResultMapperProvider;

  public final Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>> topupResultMapperProvider;

  public final Provider<NfcInitializeSynchronousCall> initializeCallProvider;

  public UgapNfcInitializationRepository_Factory(Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>> dematResultMapperProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>> topupResultMapperProvider,
      Provider<NfcInitializeSynchronousCall> initializeCallProvider) {
    this.entryPointProvider = entryPointProvider;
    this.dematResultMapperProvider = dematResultMapperProvider;
    this.topupResultMapperProvider = topupResultMapperProvider;
    this.initializeCallProvider = initializeCallProvider;
  }

  @Override
  public UgapNfcInitializationRepository get() {
    // Java evaluates these left to right, so the entry point is resolved first and the initialize
    // call last.
    return newInstance(entryPointProvider.get(), dematResultMapperProvider.get(), topupResultMapperProvider.get(), initializeCallProvider.get());
  }

  public static UgapNfcInitializationRepository_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>> dematResultMapperProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>> topupResultMapperProvider,
      Provider<NfcInitializeSynchronousCall> initializeCallProvider) {
    return new UgapNfcInitializationRepository_Factory(entryPointProvider, dematResultMapperProvider, topupResultMapperProvider, initializeCallProvider);
  }

  /**
   * Static path for callers already holding all four objects; it skips the Providers and resolves
   * nothing.
   */
  public static UgapNfcInitializationRepository newInstance(UgapEntryPointProvider entryPointProvider,
      NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult> dematResultMapper,
      NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult> topupResultMapper,
      NfcInitializeSynchronousCall initializeCall) {
    return new UgapNfcInitializationRepository(entryPointProvider, dematResultMapper, topupResultMapper, initializeCall);
  }
}
