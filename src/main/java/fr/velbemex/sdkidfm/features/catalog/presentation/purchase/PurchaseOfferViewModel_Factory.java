/*
 * Supplies PurchaseOfferViewModel objects from nine providers: user info, purchase, zone date,
 * selected offer and total price use cases, three validity-check use cases, and the purchase offer
 * tracker. get asks every provider for a value in constructor order and passes all nine to
 * newInstance, which only calls the view model constructor. create is a static alternative to the
 * constructor. No state is kept besides the stored providers, so each get call is independent of
 * the ones before it.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.catalog.CheckDateValidityUseCase;
import fr.velbemex.sdkidfm.domain.catalog.CheckQuantityValidityUseCase;
import fr.velbemex.sdkidfm.domain.catalog.OfferTotalPriceUseCase;
import fr.velbemex.sdkidfm.domain.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.domain.purchase.PurchaseUseCase;
import fr.velbemex.sdkidfm.domain.purchase.ZoneDateUseCase;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PurchaseOfferViewModel_Factory implements Factory<PurchaseOfferViewModel> {
  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  public final Provider<ZoneDateUseCase> zoneDateUseCaseProvider;

  public final Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider;

  public final Provider<OfferTotalPriceUseCase> offerTotalPriceUseCaseProvider;

  public final Provider<CheckDateValidityUseCase> checkDateValidityUseCaseProvider;

  public final Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider;

  public final Provider<CheckQuantityValidityUseCase> checkQuantityValidityUseCaseProvider;

  /**
   * The tracker arrives through its own provider like the use cases, so this factory does not
   * decide how the tracker is built or whether it is shared.
   */
  public final Provider<PurchaseOfferTracker> purchaseOfferTrackerProvider;

  public PurchaseOfferViewModel_Factory(Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<ZoneDateUseCase> zoneDateUseCaseProvider,
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider,
      Provider<OfferTotalPriceUseCase> offerTotalPriceUseCaseProvider,
      Provider<CheckDateValidityUseCase> checkDateValidityUseCaseProvider,
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<CheckQuantityValidityUseCase> checkQuantityValidityUseCaseProvider,
      Provider<PurchaseOfferTracker> purchaseOfferTrackerProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.zoneDateUseCaseProvider = zoneDateUseCaseProvider;
    this.selectedOfferUseCaseProvider = selectedOfferUseCaseProvider;
    this.offerTotalPriceUseCaseProvider = offerTotalPriceUseCaseProvider;
    this.checkDateValidityUseCaseProvider = checkDateValidityUseCaseProvider;
    this.checkEmailValidityUseCaseProvider = checkEmailValidityUseCaseProvider;
    this.checkQuantityValidityUseCaseProvider = checkQuantityValidityUseCaseProvider;
    this.purchaseOfferTrackerProvider = purchaseOfferTrackerProvider;
  }

  @Override
  public PurchaseOfferViewModel get() {
    return newInstance(userInfoUseCaseProvider.get(), purchaseUseCaseProvider.get(), zoneDateUseCaseProvider.get(), selectedOfferUseCaseProvider.get(), offerTotalPriceUseCaseProvider.get(), checkDateValidityUseCaseProvider.get(), checkEmailValidityUseCaseProvider.get(), checkQuantityValidityUseCaseProvider.get(), purchaseOfferTrackerProvider.get());
  }

  /**
   * All nine provider types differ, so passing them in the wrong order is a compile error rather
   * than a view model wired with the wrong use case.
   */
  public static PurchaseOfferViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<ZoneDateUseCase> zoneDateUseCaseProvider,
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider,
      Provider<OfferTotalPriceUseCase> offerTotalPriceUseCaseProvider,
      Provider<CheckDateValidityUseCase> checkDateValidityUseCaseProvider,
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<CheckQuantityValidityUseCase> checkQuantityValidityUseCaseProvider,
      Provider<PurchaseOfferTracker> purchaseOfferTrackerProvider) {
    return new PurchaseOfferViewModel_Factory(userInfoUseCaseProvider, purchaseUseCaseProvider, zoneDateUseCaseProvider, selectedOfferUseCaseProvider, offerTotalPriceUseCaseProvider, checkDateValidityUseCaseProvider, checkEmailValidityUseCaseProvider, checkQuantityValidityUseCaseProvider, purchaseOfferTrackerProvider);
  }

  /**
   * Builds the view model from ready values without providers; the parameters keep the constructor
   * order, with the tracker last.
   */
  public static PurchaseOfferViewModel newInstance(UserInfoUseCase userInfoUseCase,
      PurchaseUseCase purchaseUseCase, ZoneDateUseCase zoneDateUseCase,
      SelectedOfferUseCase selectedOfferUseCase, OfferTotalPriceUseCase offerTotalPriceUseCase,
      CheckDateValidityUseCase checkDateValidityUseCase,
      CheckEmailValidityUseCase checkEmailValidityUseCase,
      CheckQuantityValidityUseCase checkQuantityValidityUseCase, PurchaseOfferTracker tracker) {
    return new PurchaseOfferViewModel(userInfoUseCase, purchaseUseCase, zoneDateUseCase, selectedOfferUseCase, offerTotalPriceUseCase, checkDateValidityUseCase, checkEmailValidityUseCase, checkQuantityValidityUseCase, tracker);
  }
}
