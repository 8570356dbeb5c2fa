/*
 * Builds SavPurchaseProofFormViewModel objects from three use-case providers. The constructor or
 * create stores the providers, and get fetches one of each and hands them to newInstance, which
 * calls the view model's constructor. Each get() call yields a fresh view model.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.domain.sav.form.SavFormUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavPurchaseProofFormViewModel_Factory implements Factory<SavPurchaseProofFormViewModel> {
  /**
   * Kept as providers, so each get() resolves the three use cases again at the moment a view model
   * is built.
   */
  public final Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider;

  public final Provider<SavFormUseCase> savFormUseCaseProvider;

  public final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public SavPurchaseProofFormViewModel_Factory(
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.checkEmailValidityUseCaseProvider = checkEmailValidityUseCaseProvider;
    this.savFormUseCaseProvider = savFormUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public SavPurchaseProofFormViewModel get() {
    // Arguments are fetched left to right in the constructor's parameter order (email check, form
    // use case, user info); if one get() throws, no view model is made.
    return newInstance(checkEmailValidityUseCaseProvider.get(), savFormUseCaseProvider.get(), userInfoUseCaseProvider.get());
  }

  public static SavPurchaseProofFormViewModel_Factory create(
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new SavPurchaseProofFormViewModel_Factory(checkEmailValidityUseCaseProvider, savFormUseCaseProvider, userInfoUseCaseProvider);
  }

  /** Proxies {@link SavPurchaseProofFormViewModel#SavPurchaseProofFormViewModel(CheckEmailValidityUseCase, SavFormUseCase, UserInfoUseCase)}. */
  public static SavPurchaseProofFormViewModel newInstance(
      CheckEmailValidityUseCase checkEmailValidityUseCase,
      SavFormUseCase savFormUseCase,
      UserInfoUseCase userInfoUseCase) {
    // Can be called directly with use cases already in hand, bypassing the providers.
    return new SavPurchaseProofFormViewModel(checkEmailValidityUseCase, savFormUseCase, userInfoUseCase);
  }
}
