/*
 * Builds PurchaseHistoryUseCase objects for the Dagger graph from one PurchaseHistoryRepository
 * provider. The constructor only stores the provider, and each get call asks it for a repository
 * and passes that to newInstance to build a fresh use case.
 */
package fr.velbemex.sdkidfm.domain.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryUseCase_Factory implements Factory<PurchaseHistoryUseCase> {
  public final Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider;

  public PurchaseHistoryUseCase_Factory(
      Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider) {
    this.purchaseHistoryRepositoryProvider = purchaseHistoryRepositoryProvider;
  }

  @Override
  public PurchaseHistoryUseCase get() {
    // There is no null check on the stored provider, so a null one passes the constructor and only
    // fails here with a NullPointerException.
    return newInstance(purchaseHistoryRepositoryProvider.get());
  }

  public static PurchaseHistoryUseCase_Factory create(
      Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider) {
    return new PurchaseHistoryUseCase_Factory(purchaseHistoryRepositoryProvider);
  }

  public static PurchaseHistoryUseCase newInstance(
      PurchaseHistoryRepository purchaseHistoryRepository) {
    return new PurchaseHistoryUseCase(purchaseHistoryRepository);
  }
}
