/*
 * Assembles UgapNfcStatusRepository from an entry-point provider, the synchronous status call, and
 * two mappers that turn the same UgapNfcServiceResponse into different results: one into
 * SupportsStatusResult and one into NfcStatusResultWithFailure. The factory stores one Provider
 * per collaborator and resolves all four only when get() is called, then passes them through
 * newInstance() to the repository constructor. create() and the public constructor do the same
 * thing and resolve nothing.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportsStatusResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UgapNfcStatusRepository_Factory implements Factory<UgapNfcStatusRepository> {
  public final Provider<UgapEntryPointProvider> entryPointProvider;

  public final Provider<NfcStatusSynchronousCall> synchronousCallProvider;

  /**
   * Supplies the mapper that reads a service response as a SupportsStatusResult.
   */
  public final Provider<NfcResultMapper<UgapNfcServiceResponse, SupportsStatusResult>> supportsStatusResultMapperProvider;

  /**
   * Supplies the mapper that reads the same kind of response as an NfcStatusResultWithFailure. Its
   * type differs from the previous mapper only in the second generic argument.
   */
  public final Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> statusResultWithFailureMapperProvider;

  /**
   * The constructor only stores the providers. Any provider that cannot produce its value fails
   * later, at the first get(), not here.
   */
  public UgapNfcStatusRepository_Factory(Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcStatusSynchronousCall> synchronousCallProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, SupportsStatusResult>> supportsStatusResultMapperProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> statusResultWithFailureMapperProvider) {
    this.entryPointProvider = entryPointProvider;
    this.synchronousCallProvider = synchronousCallProvider;
    this.supportsStatusResultMapperProvider = supportsStatusResultMapperProvider;
    this.statusResultWithFailureMapperProvider = statusResultWithFailureMapperProvider;
  }

  @Override
  public UgapNfcStatusRepository get() {
    // Each get() resolves all four providers and builds a new repository. Two calls yield separate
    // repositories, which may still share collaborators if their providers are scoped.
    return newInstance(entryPointProvider.get(), synchronousCallProvider.get(), supportsStatusResultMapperProvider.get(), statusResultWithFailureMapperProvider.get());
  }

  public static UgapNfcStatusRepository_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcStatusSynchronousCall> synchronousCallProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, SupportsStatusResult>> supportsStatusResultMapperProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> statusResultWithFailureMapperProvider) {
    return new UgapNfcStatusRepository_Factory(entryPointProvider, synchronousCallProvider, supportsStatusResultMapperProvider, statusResultWithFailureMapperProvider);
  }

  /**
   * The two mapper parameters differ only in their output type, so generic type checking rejects
   * them if they are passed in the wrong order. The order here must follow the repository
   * constructor.
   */
  public static UgapNfcStatusRepository newInstance(UgapEntryPointProvider entryPointProvider,
      NfcStatusSynchronousCall synchronousCall,
      NfcResultMapper<UgapNfcServiceResponse, SupportsStatusResult> supportsStatusResultMapper,
      NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure> statusResultWithFailureMapper) {
    return new UgapNfcStatusRepository(entryPointProvider, synchronousCall, supportsStatusResultMapper, statusResultWithFailureMapper);
  }
}
