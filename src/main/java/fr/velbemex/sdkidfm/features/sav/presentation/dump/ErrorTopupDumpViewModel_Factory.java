/*
 * Creates ErrorTopupDumpViewModel instances for Dagger. create stores a provider of
 * NfcInitialisationUseCase. Each get takes a use case from that provider and passes it to
 * newInstance, which calls the view model constructor. This is the only dependency the view model
 * receives here.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorTopupDumpViewModel_Factory implements Factory<ErrorTopupDumpViewModel> {
  public final Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider;

  public ErrorTopupDumpViewModel_Factory(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    this.nfcInitialisationUseCaseProvider = nfcInitialisationUseCaseProvider;
  }

  @Override
  public ErrorTopupDumpViewModel get() {
    // A new view model is built on every call; only the use case may be shared, depending on its
    // provider.
    return newInstance(nfcInitialisationUseCaseProvider.get());
  }

  public static ErrorTopupDumpViewModel_Factory create(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    return new ErrorTopupDumpViewModel_Factory(nfcInitialisationUseCaseProvider);
  }

  /**
   * Builds the view model from a use case already in hand, without going through a Provider.
   */
  public static ErrorTopupDumpViewModel newInstance(
      NfcInitialisationUseCase nfcInitialisationUseCase) {
    return new ErrorTopupDumpViewModel(nfcInitialisationUseCase);
  }
}
