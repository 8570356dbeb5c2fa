/*
 * Builds PendingOperationsUseCase for Dagger from a pending operations repository, an NFC selected
 * feature repository, an offer retrieval use case and a refund repository. create wraps the four
 * providers, get resolves them in field order, and newInstance hands the results to the use case
 * constructor. The factory holds nothing but the providers, so each get builds a new use case from
 * freshly resolved dependencies.
 */
package fr.velbemex.sdkidfm.domain.pendingoperations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.catalog.RetrieveOfferUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.repository.RefundRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingOperationsUseCase_Factory implements Factory<PendingOperationsUseCase> {
  /**
   * PendingOperationsRepository is in this package, so it needs no import.
   */
  public final Provider<PendingOperationsRepository> pendingOperationsRepositoryProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  /**
   * Supplies a use case rather than a repository; it is resolved through its provider just like
   * the others.
   */
  public final Provider<RetrieveOfferUseCase> retrieveOfferUseCaseProvider;

  public final Provider<RefundRepository> refundRepositoryProvider;

  public PendingOperationsUseCase_Factory(
      Provider<PendingOperationsRepository> pendingOperationsRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<RetrieveOfferUseCase> retrieveOfferUseCaseProvider,
      Provider<RefundRepository> refundRepositoryProvider) {
    this.pendingOperationsRepositoryProvider = pendingOperationsRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.retrieveOfferUseCaseProvider = retrieveOfferUseCaseProvider;
    this.refundRepositoryProvider = refundRepositoryProvider;
  }

  /**
   * Calls each of the four providers once per invocation; the order must match the newInstance
   * parameters.
   */
  @Override
  public PendingOperationsUseCase get() {
    return newInstance(pendingOperationsRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), retrieveOfferUseCaseProvider.get(), refundRepositoryProvider.get());
  }

  public static PendingOperationsUseCase_Factory create(
      Provider<PendingOperationsRepository> pendingOperationsRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<RetrieveOfferUseCase> retrieveOfferUseCaseProvider,
      Provider<RefundRepository> refundRepositoryProvider) {
    return new PendingOperationsUseCase_Factory(pendingOperationsRepositoryProvider, nfcSelectedFeatureRepositoryProvider, retrieveOfferUseCaseProvider, refundRepositoryProvider);
  }

  /**
   * Passes its four arguments straight to the constructor without checks, so nulls are not caught
   * here.
   */
  public static PendingOperationsUseCase newInstance(
      PendingOperationsRepository pendingOperationsRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      RetrieveOfferUseCase retrieveOfferUseCase, RefundRepository refundRepository) {
    return new PendingOperationsUseCase(pendingOperationsRepository, nfcSelectedFeatureRepository, retrieveOfferUseCase, refundRepository);
  }
}
