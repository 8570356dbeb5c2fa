/*
 * Builds SdkEntryPointAnchorViewModel instances from a ConnectUseCase and a
 * NfcInitialisationUseCase supplied by two providers. get() reads both providers and passes the
 * results to newInstance, which calls the constructor. create() wraps the two providers in a new
 * factory.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.anchor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkEntryPointAnchorViewModel_Factory implements Factory<SdkEntryPointAnchorViewModel> {
  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public final Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider;

  public SdkEntryPointAnchorViewModel_Factory(Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.nfcInitialisationUseCaseProvider = nfcInitialisationUseCaseProvider;
  }

  /**
   * Both providers are read on every call, so each call yields a new view model. The use cases it
   * receives are fresh or shared depending on how their providers are bound.
   */
  @Override
  public SdkEntryPointAnchorViewModel get() {
    return newInstance(connectUseCaseProvider.get(), nfcInitialisationUseCaseProvider.get());
  }

  public static SdkEntryPointAnchorViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    return new SdkEntryPointAnchorViewModel_Factory(connectUseCaseProvider, nfcInitialisationUseCaseProvider);
  }

  /**
   * Argument order follows the view model constructor: the connect use case first, then the NFC
   * initialisation use case.
   */
  public static SdkEntryPointAnchorViewModel newInstance(ConnectUseCase connectUseCase,
      NfcInitialisationUseCase nfcInitialisationUseCase) {
    return new SdkEntryPointAnchorViewModel(connectUseCase, nfcInitialisationUseCase);
  }
}
