/*
 * Builds CalypsoInputViewModel instances around a CalypsoIdValidationUseCase taken from a
 * provider. get() asks the provider for a use case on every call and passes it to newInstance, so
 * each get() returns a new view model. create wraps a provider, and newInstance builds a view
 * model from a use case the caller already holds.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalypsoInputViewModel_Factory implements Factory<CalypsoInputViewModel> {
  public final Provider<CalypsoIdValidationUseCase> calypsoIdValidationUseCaseProvider;

  public CalypsoInputViewModel_Factory(
      Provider<CalypsoIdValidationUseCase> calypsoIdValidationUseCaseProvider) {
    this.calypsoIdValidationUseCaseProvider = calypsoIdValidationUseCaseProvider;
  }

  @Override
  public CalypsoInputViewModel get() {
    // Nothing is cached here, so two get() calls give two separate view models.
    return newInstance(calypsoIdValidationUseCaseProvider.get());
  }

  public static CalypsoInputViewModel_Factory create(
      Provider<CalypsoIdValidationUseCase> calypsoIdValidationUseCaseProvider) {
    return new CalypsoInputViewModel_Factory(calypsoIdValidationUseCaseProvider);
  }

  public static CalypsoInputViewModel newInstance(
      CalypsoIdValidationUseCase calypsoIdValidationUseCase) {
    return new CalypsoInputViewModel(calypsoIdValidationUseCase);
  }
}
