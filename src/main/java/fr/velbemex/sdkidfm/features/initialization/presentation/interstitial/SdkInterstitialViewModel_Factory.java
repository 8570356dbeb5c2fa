/*
 * Builds SdkInterstitialViewModel objects from two providers, one for NfcInitialisationUseCase and
 * one for SdkInterstitialTracker. get() resolves both and passes them to newInstance, which calls
 * the view model's constructor with them in that order.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkInterstitialViewModel_Factory implements Factory<SdkInterstitialViewModel> {
  public final Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider;

  /**
   * Any Factory<SdkInterstitialTracker>, such as SdkInterstitialTracker_Factory, can serve here,
   * since Factory extends Provider.
   */
  public final Provider<SdkInterstitialTracker> trackerProvider;

  public SdkInterstitialViewModel_Factory(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider,
      Provider<SdkInterstitialTracker> trackerProvider) {
    this.nfcInitialisationUseCaseProvider = nfcInitialisationUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The use case is resolved before the tracker, and a new view model is made on each call.
   */
  @Override
  public SdkInterstitialViewModel get() {
    return newInstance(nfcInitialisationUseCaseProvider.get(), trackerProvider.get());
  }

  public static SdkInterstitialViewModel_Factory create(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider,
      Provider<SdkInterstitialTracker> trackerProvider) {
    return new SdkInterstitialViewModel_Factory(nfcInitialisationUseCaseProvider, trackerProvider);
  }

  public static SdkInterstitialViewModel newInstance(
      NfcInitialisationUseCase nfcInitialisationUseCase, SdkInterstitialTracker tracker) {
    return new SdkInterstitialViewModel(nfcInitialisationUseCase, tracker);
  }
}
