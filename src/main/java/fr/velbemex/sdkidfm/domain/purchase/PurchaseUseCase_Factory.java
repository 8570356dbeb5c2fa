/*
 * Supplies PurchaseUseCase instances to Dagger from four providers: three repositories and an
 * ExceptionHandler. The constructor and create only store providers, so no dependency is resolved
 * until get runs. get then asks each provider for one value and passes them to newInstance, which
 * is the only place here that calls the PurchaseUseCase constructor.
 */
package fr.velbemex.sdkidfm.domain.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified, so Dagger
 * keeps no cached instance and every get call builds a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseUseCase_Factory implements Factory<PurchaseUseCase> {
  public final Provider<PurchaseOfferRepository> purchaseOfferRepositoryProvider;

  public final Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public PurchaseUseCase_Factory(Provider<PurchaseOfferRepository> purchaseOfferRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.purchaseOfferRepositoryProvider = purchaseOfferRepositoryProvider;
    this.calypsoIdRepositoryProvider = calypsoIdRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public PurchaseUseCase get() {
    // Java evaluates arguments left to right, so providers are queried in parameter order; if one
    // throws, the later providers are not called and no use case is built.
    return newInstance(purchaseOfferRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), exceptionHandlerProvider.get());
  }

  public static PurchaseUseCase_Factory create(
      Provider<PurchaseOfferRepository> purchaseOfferRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new PurchaseUseCase_Factory(purchaseOfferRepositoryProvider, calypsoIdRepositoryProvider, nfcSelectedFeatureRepositoryProvider, exceptionHandlerProvider);
  }

  /**
   * Lets component code or tests build the use case from ready instances without wrapping each one
   * in a Provider first.
   */
  public static PurchaseUseCase newInstance(PurchaseOfferRepository purchaseOfferRepository,
      CalypsoIdRepository calypsoIdRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      ExceptionHandler exceptionHandler) {
    return new PurchaseUseCase(purchaseOfferRepository, calypsoIdRepository, nfcSelectedFeatureRepository, exceptionHandler);
  }
}
