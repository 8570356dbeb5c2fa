/*
 * Builds TopUpPendingOperationResultViewModel objects for Dagger from one NfcInitialisationUseCase
 * provider. get() reads the provider and hands the value to newInstance, which calls the view
 * model constructor, so each get() returns a new view model. create wraps the constructor, and the
 * factory holds no other state.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.topup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpPendingOperationResultViewModel_Factory implements Factory<TopUpPendingOperationResultViewModel> {
  public final Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider;

  public TopUpPendingOperationResultViewModel_Factory(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    this.nfcInitialisationUseCaseProvider = nfcInitialisationUseCaseProvider;
  }

  @Override
  public TopUpPendingOperationResultViewModel get() {
    // The provider is consulted on every call, not once, so each view model receives whatever the
    // provider returns at that moment.
    return newInstance(nfcInitialisationUseCaseProvider.get());
  }

  public static TopUpPendingOperationResultViewModel_Factory create(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    return new TopUpPendingOperationResultViewModel_Factory(nfcInitialisationUseCaseProvider);
  }

  public static TopUpPendingOperationResultViewModel newInstance(
      NfcInitialisationUseCase nfcInitialisationUseCase) {
    return new TopUpPendingOperationResultViewModel(nfcInitialisationUseCase);
  }
}
