/*
 * Builds PurchaseHistoryViewModel objects for Dagger from two providers, one for a
 * purchase-history use case and one for a tracker. create and the constructor only store the
 * providers. Each get() asks both providers for a value and passes the pair to newInstance, which
 * calls the view model constructor. Nothing is cached here, so every get() call returns a new view
 * model.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryViewModel_Factory implements Factory<PurchaseHistoryViewModel> {
  /**
   * Not queried at construction; the value is fetched only when get() runs, so resolution waits
   * until a view model is requested.
   */
  public final Provider<PurchaseHistoryUseCase> purchaseHistoryUseCaseProvider;

  public final Provider<PurchaseHistoryTracker> purchaseHistoryTrackerProvider;

  public PurchaseHistoryViewModel_Factory(
      Provider<PurchaseHistoryUseCase> purchaseHistoryUseCaseProvider,
      Provider<PurchaseHistoryTracker> purchaseHistoryTrackerProvider) {
    this.purchaseHistoryUseCaseProvider = purchaseHistoryUseCaseProvider;
    this.purchaseHistoryTrackerProvider = purchaseHistoryTrackerProvider;
  }

  @Override
  public PurchaseHistoryViewModel get() {
    // Argument order must match newInstance and the constructor: use case first, tracker second.
    return newInstance(purchaseHistoryUseCaseProvider.get(), purchaseHistoryTrackerProvider.get());
  }

  public static PurchaseHistoryViewModel_Factory create(
      javax.inject.Provider<PurchaseHistoryUseCase> purchaseHistoryUseCaseProvider,
      javax.inject.Provider<PurchaseHistoryTracker> purchaseHistoryTrackerProvider) {
    return new PurchaseHistoryViewModel_Factory(purchaseHistoryUseCaseProvider, purchaseHistoryTrackerProvider);
  }

  public static PurchaseHistoryViewModel newInstance(
      PurchaseHistoryUseCase purchaseHistoryUseCase,
      PurchaseHistoryTracker purchaseHistoryTracker) {
    return new PurchaseHistoryViewModel(purchaseHistoryUseCase, purchaseHistoryTracker);
  }
}
