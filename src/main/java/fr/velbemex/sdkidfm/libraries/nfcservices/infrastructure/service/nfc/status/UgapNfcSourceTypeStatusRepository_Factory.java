/*
 * Assembles UgapNfcSourceTypeStatusRepository from four collaborators: the entry-point provider,
 * the synchronous status call, the secure-element source-type mapper, and a mapper from
 * UgapNfcServiceResponse to NfcExternalCardSourceTypeStatus. Each collaborator is held as a
 * Provider and resolved only when get() runs, so building the factory through create() touches no
 * dependency yet. get() and newInstance() both pass the four values in the same order to the
 * repository constructor.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcExternalCardSourceTypeStatus;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UgapNfcSourceTypeStatusRepository_Factory implements Factory<UgapNfcSourceTypeStatusRepository> {
  /**
   * Holds a Provider of the UgapEntryPointProvider object itself, not of an entry point. The
   * resolved provider object is what the repository receives.
   */
  public final Provider<UgapEntryPointProvider> entryPointProvider;

  public final Provider<NfcStatusSynchronousCall> synchronousCallProvider;

  public final Provider<NfcSeSourceTypeStatusMapper> seSourceTypeStatusMapperProvider;

  /**
   * The generic arguments must match the repository constructor exactly: the service response as
   * input and the external-card source-type status as output.
   */
  public final Provider<NfcResultMapper<UgapNfcServiceResponse, NfcExternalCardSourceTypeStatus>> resultMapperProvider;

  public UgapNfcSourceTypeStatusRepository_Factory(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcStatusSynchronousCall> synchronousCallProvider,
      Provider<NfcSeSourceTypeStatusMapper> seSourceTypeStatusMapperProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcExternalCardSourceTypeStatus>> resultMapperProvider) {
    this.entryPointProvider = entryPointProvider;
    this.synchronousCallProvider = synchronousCallProvider;
    this.seSourceTypeStatusMapperProvider = seSourceTypeStatusMapperProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public UgapNfcSourceTypeStatusRepository get() {
    // The providers are resolved left to right on each call, and a new repository is built every
    // time. Whether the collaborators are shared or fresh depends on each provider's own scope.
    return newInstance(entryPointProvider.get(), synchronousCallProvider.get(), seSourceTypeStatusMapperProvider.get(), resultMapperProvider.get());
  }

  public static UgapNfcSourceTypeStatusRepository_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<NfcStatusSynchronousCall> synchronousCallProvider,
      Provider<NfcSeSourceTypeStatusMapper> seSourceTypeStatusMapperProvider,
      Provider<NfcResultMapper<UgapNfcServiceResponse, NfcExternalCardSourceTypeStatus>> resultMapperProvider) {
    return new UgapNfcSourceTypeStatusRepository_Factory(entryPointProvider, synchronousCallProvider, seSourceTypeStatusMapperProvider, resultMapperProvider);
  }

  /**
   * This is the direct path when the collaborators are already resolved. The argument order is
   * entry point, synchronous call, secure-element mapper, result mapper. The two mapper parameters
   * have different types, so swapping them fails to compile.
   */
  public static UgapNfcSourceTypeStatusRepository newInstance(UgapEntryPointProvider entryPointProvider,
      NfcStatusSynchronousCall synchronousCall, NfcSeSourceTypeStatusMapper seSourceTypeStatusMapper,
      NfcResultMapper<UgapNfcServiceResponse, NfcExternalCardSourceTypeStatus> resultMapper) {
    return new UgapNfcSourceTypeStatusRepository(entryPointProvider, synchronousCall, seSourceTypeStatusMapper, resultMapper);
  }
}
