/*
 * Builds SavTitleVerificationViewModel objects for Dagger from a provider of
 * TitleVerificationUseCase. get() asks the provider for a use case each time and passes it to
 * newInstance, which calls the view model's constructor. Every get() therefore yields a new view
 * model, and the factory keeps none.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.sav.validation.intertitiel.TitleVerificationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavTitleVerificationViewModel_Factory implements Factory<SavTitleVerificationViewModel> {
  public final Provider<TitleVerificationUseCase> titleVerificationUseCaseProvider;

  public SavTitleVerificationViewModel_Factory(
      Provider<TitleVerificationUseCase> titleVerificationUseCaseProvider) {
    this.titleVerificationUseCaseProvider = titleVerificationUseCaseProvider;
  }

  @Override
  public SavTitleVerificationViewModel get() {
    return newInstance(titleVerificationUseCaseProvider.get());
  }

  /**
   * Only stores the provider; no use case is requested until get() runs.
   */
  public static SavTitleVerificationViewModel_Factory create(
      Provider<TitleVerificationUseCase> titleVerificationUseCaseProvider) {
    return new SavTitleVerificationViewModel_Factory(titleVerificationUseCaseProvider);
  }

  /**
   * Builds a view model directly from a use case the caller already holds, without a provider.
   */
  public static SavTitleVerificationViewModel newInstance(
      TitleVerificationUseCase titleVerificationUseCase) {
    return new SavTitleVerificationViewModel(titleVerificationUseCase);
  }
}
