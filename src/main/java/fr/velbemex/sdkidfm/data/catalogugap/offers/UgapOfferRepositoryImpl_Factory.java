/*
 * Builds UgapOfferRepositoryImpl for Dagger from six dependency providers: an entry point
 * provider, two synchronous call objects and three mappers. The constructor and create only store
 * the providers and do not resolve them. Each get() then resolves every provider once and passes
 * the results to newInstance, which calls the repository constructor. newInstance can also be
 * called directly with dependencies that are already built, which skips the providers entirely.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.OfferSynchronousCall;
import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.StartOperationSynchronousCall;
import fr.velbemex.sdkidfm.data.catalogugap.offers.mapper.MaterializationResponseMapper;
import fr.velbemex.sdkidfm.data.catalogugap.offers.mapper.OfferResponseMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UgapOfferRepositoryImpl_Factory implements Factory<UgapOfferRepositoryImpl> {
  /**
   * The providers are kept unresolved, so nothing is obtained from them until get() runs. Building
   * this factory therefore builds none of the repository's dependencies.
   */
  public final Provider<UgapEntryPointProvider> entryPointProvider;

  public final Provider<OfferSynchronousCall> offerSynchronousCallProvider;

  public final Provider<StartOperationSynchronousCall> startOperationSynchronousCallProvider;

  public final Provider<OfferResponseMapper> offerResponseMapperProvider;

  public final Provider<MaterializationResponseMapper> materializationResponseMapperProvider;

  public final Provider<UgapParametersMapper> ugapParametersMapperProvider;

  /**
   * Stores the six providers as given, with no null check. A null provider only fails later, as a
   * NullPointerException when get() calls it.
   */
  public UgapOfferRepositoryImpl_Factory(Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<OfferSynchronousCall> offerSynchronousCallProvider,
      Provider<StartOperationSynchronousCall> startOperationSynchronousCallProvider,
      Provider<OfferResponseMapper> offerResponseMapperProvider,
      Provider<MaterializationResponseMapper> materializationResponseMapperProvider,
      Provider<UgapParametersMapper> ugapParametersMapperProvider) {
    this.entryPointProvider = entryPointProvider;
    this.offerSynchronousCallProvider = offerSynchronousCallProvider;
    this.startOperationSynchronousCallProvider = startOperationSynchronousCallProvider;
    this.offerResponseMapperProvider = offerResponseMapperProvider;
    this.materializationResponseMapperProvider = materializationResponseMapperProvider;
    this.ugapParametersMapperProvider = ugapParametersMapperProvider;
  }

  @Override
  public UgapOfferRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order. If
    // one throws, the ones after it are not called and no repository is made. No instance is
    // cached here, so every get() constructs a new repository, although a provider may still hand
    // back a shared dependency.
    return newInstance(entryPointProvider.get(), offerSynchronousCallProvider.get(), startOperationSynchronousCallProvider.get(), offerResponseMapperProvider.get(), materializationResponseMapperProvider.get(), ugapParametersMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on every call rather than a
   * shared one.
   */
  public static UgapOfferRepositoryImpl_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<OfferSynchronousCall> offerSynchronousCallProvider,
      Provider<StartOperationSynchronousCall> startOperationSynchronousCallProvider,
      Provider<OfferResponseMapper> offerResponseMapperProvider,
      Provider<MaterializationResponseMapper> materializationResponseMapperProvider,
      Provider<UgapParametersMapper> ugapParametersMapperProvider) {
    return new UgapOfferRepositoryImpl_Factory(entryPointProvider, offerSynchronousCallProvider, startOperationSynchronousCallProvider, offerResponseMapperProvider, materializationResponseMapperProvider, ugapParametersMapperProvider);
  }

  /**
   * Parameters match the repository constructor one to one, in the same order that get() supplies
   * them.
   */
  public static UgapOfferRepositoryImpl newInstance(UgapEntryPointProvider entryPointProvider,
      OfferSynchronousCall offerSynchronousCall,
      StartOperationSynchronousCall startOperationSynchronousCall,
      OfferResponseMapper offerResponseMapper,
      MaterializationResponseMapper materializationResponseMapper,
      UgapParametersMapper ugapParametersMapper) {
    return new UgapOfferRepositoryImpl(entryPointProvider, offerSynchronousCall, startOperationSynchronousCall, offerResponseMapper, materializationResponseMapper, ugapParametersMapper);
  }
}
