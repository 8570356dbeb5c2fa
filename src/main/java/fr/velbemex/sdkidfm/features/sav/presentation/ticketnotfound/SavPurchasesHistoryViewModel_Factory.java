/*
 * Creates SavPurchasesHistoryViewModel objects, each built around a PurchaseHistoryUseCase taken
 * from the stored provider. get() does one provider lookup and then calls newInstance. create is
 * the static way to wrap a provider, and newInstance builds a view model from a use case the
 * caller already has.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavPurchasesHistoryViewModel_Factory implements Factory<SavPurchasesHistoryViewModel> {
  public final Provider<PurchaseHistoryUseCase> purchaseHistoryUseCaseProvider;

  public SavPurchasesHistoryViewModel_Factory(
      Provider<PurchaseHistoryUseCase> purchaseHistoryUseCaseProvider) {
    this.purchaseHistoryUseCaseProvider = purchaseHistoryUseCaseProvider;
  }

  @Override
  public SavPurchasesHistoryViewModel get() {
    return newInstance(purchaseHistoryUseCaseProvider.get());
  }

  public static SavPurchasesHistoryViewModel_Factory create(
      Provider<PurchaseHistoryUseCase> purchaseHistoryUseCaseProvider) {
    return new SavPurchasesHistoryViewModel_Factory(purchaseHistoryUseCaseProvider);
  }

  public static SavPurchasesHistoryViewModel newInstance(
      PurchaseHistoryUseCase purchaseHistoryUseCase) {
    // A plain constructor call that stores nothing, so the factory keeps no reference to the view
    // models it creates.
    return new SavPurchasesHistoryViewModel(purchaseHistoryUseCase);
  }
}
