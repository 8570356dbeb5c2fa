/*
 * Builds SavValidateRefundViewModel instances for Dagger from four use-case providers: the SAV
 * form, user info, refund, and selected offer. Each get resolves all four providers and passes the
 * results to newInstance in a fixed order, and newInstance forwards them to the view model
 * constructor. No state is kept between calls except the providers themselves.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domain.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.SavRefundUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavValidateRefundViewModel_Factory implements Factory<SavValidateRefundViewModel> {
  /**
   * Provider for the form use case, which goes to the constructor as its first argument.
   */
  public final Provider<SavFormUseCase> savFormUseCaseProvider;

  /**
   * Provider for the user info use case, passed as the second constructor argument.
   */
  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  /**
   * Provider for the refund use case, passed as the third constructor argument.
   */
  public final Provider<SavRefundUseCase> savRefundUseCaseProvider;

  /**
   * Provider for the selected offer use case, passed as the last constructor argument.
   */
  public final Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider;

  /**
   * Stores the providers without resolving them. The parameter order matches create and
   * newInstance.
   */
  public SavValidateRefundViewModel_Factory(Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<SavRefundUseCase> savRefundUseCaseProvider,
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider) {
    this.savFormUseCaseProvider = savFormUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.savRefundUseCaseProvider = savRefundUseCaseProvider;
    this.selectedOfferUseCaseProvider = selectedOfferUseCaseProvider;
  }

  @Override
  public SavValidateRefundViewModel get() {
    // All four providers are resolved on each call, from left to right, before the view model is
    // built. If any provider throws, no view model is created.
    return newInstance(savFormUseCaseProvider.get(), userInfoUseCaseProvider.get(), savRefundUseCaseProvider.get(), selectedOfferUseCaseProvider.get());
  }

  /**
   * Static way to build the factory. It passes the four providers through in the same order.
   */
  public static SavValidateRefundViewModel_Factory create(
      Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<SavRefundUseCase> savRefundUseCaseProvider,
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider) {
    return new SavValidateRefundViewModel_Factory(savFormUseCaseProvider, userInfoUseCaseProvider, savRefundUseCaseProvider, selectedOfferUseCaseProvider);
  }

  /**
   * The arguments go to the view model constructor in the order it declares them. Each parameter
   * has its own type, so a swap will not compile.
   */
  public static SavValidateRefundViewModel newInstance(SavFormUseCase savFormUseCase,
      UserInfoUseCase userInfoUseCase, SavRefundUseCase savRefundUseCase,
      SelectedOfferUseCase selectedOfferUseCase) {
    return new SavValidateRefundViewModel(savFormUseCase, userInfoUseCase, savRefundUseCase, selectedOfferUseCase);
  }
}
