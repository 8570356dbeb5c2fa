/*
 * Builds UgapPendingOperationsRepositoryImpl for Dagger from five providers: an entry point
 * provider, a synchronous call for pending operations, a response mapper, a parameters mapper and
 * a secure element support type repository. The constructor and create only store the providers.
 * get() resolves all five and passes them to newInstance, which calls the repository constructor.
 * Calling newInstance directly constructs the repository from dependencies that are already built,
 * without touching any provider.
 */
package fr.velbemex.sdkidfm.data.catalogugap.pendingoperations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.RetrievePendingOperationsSynchronousCall;
import fr.velbemex.sdkidfm.data.catalogugap.offers.mapper.PendingOperationResponseMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UgapPendingOperationsRepositoryImpl_Factory implements Factory<UgapPendingOperationsRepositoryImpl> {
  /**
   * Each provider stays unresolved until get(), so constructing this factory triggers no
   * dependency construction.
   */
  public final Provider<UgapEntryPointProvider> entryPointProvider;

  public final Provider<RetrievePendingOperationsSynchronousCall> retrievePendingOperationsSynchronousCallProvider;

  public final Provider<PendingOperationResponseMapper> pendingOperationResponseMapperProvider;

  public final Provider<UgapParametersMapper> ugapParametersMapperProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  /**
   * Takes the providers in the same order as the repository constructor's parameters and stores
   * them without checking for null. A null provider surfaces later as a NullPointerException in
   * get().
   */
  public UgapPendingOperationsRepositoryImpl_Factory(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<RetrievePendingOperationsSynchronousCall> retrievePendingOperationsSynchronousCallProvider,
      Provider<PendingOperationResponseMapper> pendingOperationResponseMapperProvider,
      Provider<UgapParametersMapper> ugapParametersMapperProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    this.entryPointProvider = entryPointProvider;
    this.retrievePendingOperationsSynchronousCallProvider = retrievePendingOperationsSynchronousCallProvider;
    this.pendingOperationResponseMapperProvider = pendingOperationResponseMapperProvider;
    this.ugapParametersMapperProvider = ugapParametersMapperProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
  }

  @Override
  public UgapPendingOperationsRepositoryImpl get() {
    // Arguments are evaluated left to right, so the entry point provider is resolved first and the
    // secure element support type repository last. An exception from any provider stops the
    // remaining ones from being resolved. The factory caches nothing, so each call yields a
    // separate repository.
    return newInstance(entryPointProvider.get(), retrievePendingOperationsSynchronousCallProvider.get(), pendingOperationResponseMapperProvider.get(), ugapParametersMapperProvider.get(), secureElementSupportTypeRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and each call returns a distinct factory.
   */
  public static UgapPendingOperationsRepositoryImpl_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<RetrievePendingOperationsSynchronousCall> retrievePendingOperationsSynchronousCallProvider,
      Provider<PendingOperationResponseMapper> pendingOperationResponseMapperProvider,
      Provider<UgapParametersMapper> ugapParametersMapperProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    return new UgapPendingOperationsRepositoryImpl_Factory(entryPointProvider, retrievePendingOperationsSynchronousCallProvider, pendingOperationResponseMapperProvider, ugapParametersMapperProvider, secureElementSupportTypeRepositoryProvider);
  }

  /**
   * Parameter order matches the order in which get() resolves the providers, one to one with the
   * repository constructor.
   */
  public static UgapPendingOperationsRepositoryImpl newInstance(
      UgapEntryPointProvider entryPointProvider,
      RetrievePendingOperationsSynchronousCall retrievePendingOperationsSynchronousCall,
      PendingOperationResponseMapper pendingOperationResponseMapper,
      UgapParametersMapper ugapParametersMapper,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository) {
    return new UgapPendingOperationsRepositoryImpl(entryPointProvider, retrievePendingOperationsSynchronousCall, pendingOperationResponseMapper, ugapParametersMapper, secureElementSupportTypeRepository);
  }
}
