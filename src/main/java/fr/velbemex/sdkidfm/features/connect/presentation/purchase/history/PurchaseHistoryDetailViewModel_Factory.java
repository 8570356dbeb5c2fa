/*
 * Supplies PurchaseHistoryDetailViewModel objects to Dagger from four providers: the purchase
 * history use case, the user info use case, the email validity check use case and the detail
 * tracker. create stores the providers. get resolves all four and passes them to newInstance,
 * which calls the view model constructor.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryDetailViewModel_Factory implements Factory<PurchaseHistoryDetailViewModel> {
  public final Provider<PurchaseHistoryUseCase> purchaseHistoryUseCaseProvider;

  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public final Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider;

  /**
   * Provider for the tracker passed as the view model's last constructor argument.
   */
  public final Provider<PurchaseHistoryDetailTracker> purchaseHistoryDetailTrackerProvider;

  public PurchaseHistoryDetailViewModel_Factory(
      Provider<PurchaseHistoryUseCase> purchaseHistoryUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<PurchaseHistoryDetailTracker> purchaseHistoryDetailTrackerProvider) {
    // Providers are only stored here; none is called until get, so constructing the factory
    // creates no use cases.
    this.purchaseHistoryUseCaseProvider = purchaseHistoryUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.checkEmailValidityUseCaseProvider = checkEmailValidityUseCaseProvider;
    this.purchaseHistoryDetailTrackerProvider = purchaseHistoryDetailTrackerProvider;
  }

  @Override
  public PurchaseHistoryDetailViewModel get() {
    // Each provider is queried once per call, in the order the constructor expects. A new view
    // model is returned every time, because newInstance always calls the constructor.
    return newInstance(purchaseHistoryUseCaseProvider.get(), userInfoUseCaseProvider.get(), checkEmailValidityUseCaseProvider.get(), purchaseHistoryDetailTrackerProvider.get());
  }

  public static PurchaseHistoryDetailViewModel_Factory create(
      Provider<PurchaseHistoryUseCase> purchaseHistoryUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<PurchaseHistoryDetailTracker> purchaseHistoryDetailTrackerProvider) {
    return new PurchaseHistoryDetailViewModel_Factory(purchaseHistoryUseCaseProvider, userInfoUseCaseProvider, checkEmailValidityUseCaseProvider, purchaseHistoryDetailTrackerProvider);
  }

  /**
   * Builds the view model from ready-made dependencies with no providers involved; get is just
   * this call fed with the provider results.
   */
  public static PurchaseHistoryDetailViewModel newInstance(
      PurchaseHistoryUseCase purchaseHistoryUseCase, UserInfoUseCase userInfoUseCase,
      CheckEmailValidityUseCase checkEmailValidityUseCase,
      PurchaseHistoryDetailTracker purchaseHistoryDetailTracker) {
    return new PurchaseHistoryDetailViewModel(purchaseHistoryUseCase, userInfoUseCase, checkEmailValidityUseCase, purchaseHistoryDetailTracker);
  }
}
