/*
 * Produces SavGenericViewModel instances through constructor injection, not field injection. get()
 * asks the provider for an NfcInitialisationUseCase and passes it straight to the view model's
 * constructor through newInstance.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavGenericViewModel_Factory implements Factory<SavGenericViewModel> {
  public final Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider;

  public SavGenericViewModel_Factory(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    this.nfcInitialisationUseCaseProvider = nfcInitialisationUseCaseProvider;
  }

  @Override
  public SavGenericViewModel get() {
    // A new view model is built on every call. The static newInstance lets a caller that already
    // holds a use case bypass the provider.
    return newInstance(nfcInitialisationUseCaseProvider.get());
  }

  public static SavGenericViewModel_Factory create(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    return new SavGenericViewModel_Factory(nfcInitialisationUseCaseProvider);
  }

  public static SavGenericViewModel newInstance(
      NfcInitialisationUseCase nfcInitialisationUseCase) {
    return new SavGenericViewModel(nfcInitialisationUseCase);
  }
}
