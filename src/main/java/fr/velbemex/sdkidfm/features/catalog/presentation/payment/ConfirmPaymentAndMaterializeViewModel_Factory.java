/*
 * Produces ConfirmPaymentAndMaterializeViewModel instances from seven providers. These are three
 * use cases (confirm payment, selected offer, materialize), the payment and materialization
 * trackers, and the NFC selected feature and secure element support type repositories. get()
 * resolves all seven in that order and hands the results to newInstance, which calls the view
 * model constructor. The factory keeps no view model between calls, and create() wraps providers
 * in a new factory without resolving any of them.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domain.confirmpayment.ConfirmPaymentUseCase;
import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmPaymentAndMaterializeViewModel_Factory implements Factory<ConfirmPaymentAndMaterializeViewModel> {
  // All seven providers are final and assigned once; none is resolved at construction, so building
  // the factory creates no use case, tracker or repository.
  public final Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;

  public final Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider;

  public final Provider<MaterializeUseCase> materializeUseCaseProvider;

  // MaterializationTracker's own factory appears further down and needs three repositories, two of
  // which this factory also resolves directly for the view model.
  public final Provider<PaymentTracker> paymentTrackerProvider;

  public final Provider<MaterializationTracker> materializationTrackerProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public ConfirmPaymentAndMaterializeViewModel_Factory(
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider,
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<PaymentTracker> paymentTrackerProvider,
      Provider<MaterializationTracker> materializationTrackerProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    this.confirmPaymentUseCaseProvider = confirmPaymentUseCaseProvider;
    this.selectedOfferUseCaseProvider = selectedOfferUseCaseProvider;
    this.materializeUseCaseProvider = materializeUseCaseProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
    this.materializationTrackerProvider = materializationTrackerProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
  }

  @Override
  public ConfirmPaymentAndMaterializeViewModel get() {
    // Providers are resolved left to right before the constructor runs; if one throws, the later
    // providers are not asked and no view model is created.
    return newInstance(confirmPaymentUseCaseProvider.get(), selectedOfferUseCaseProvider.get(), materializeUseCaseProvider.get(), paymentTrackerProvider.get(), materializationTrackerProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get());
  }

  public static ConfirmPaymentAndMaterializeViewModel_Factory create(
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider,
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<PaymentTracker> paymentTrackerProvider,
      Provider<MaterializationTracker> materializationTrackerProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    return new ConfirmPaymentAndMaterializeViewModel_Factory(confirmPaymentUseCaseProvider, selectedOfferUseCaseProvider, materializeUseCaseProvider, paymentTrackerProvider, materializationTrackerProvider, nfcSelectedFeatureRepositoryProvider, secureElementSupportTypeRepositoryProvider);
  }

  public static ConfirmPaymentAndMaterializeViewModel newInstance(
      ConfirmPaymentUseCase confirmPaymentUseCase, SelectedOfferUseCase selectedOfferUseCase,
      MaterializeUseCase materializeUseCase, PaymentTracker paymentTracker,
      MaterializationTracker materializationTracker,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository) {
    // Positional constructor call: the parameter order must match the view model constructor
    // exactly, and since all seven types are distinct, a reordering shows up as a compile error.
    return new ConfirmPaymentAndMaterializeViewModel(confirmPaymentUseCase, selectedOfferUseCase, materializeUseCase, paymentTracker, materializationTracker, nfcSelectedFeatureRepository, secureElementSupportTypeRepository);
  }
}
