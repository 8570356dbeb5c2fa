/*
 * Builds OnBoardingViewModel instances from a tracker provider and an InitializeUseCase provider.
 * Each get call resolves both providers and passes them, tracker first, to newInstance, which
 * calls the view model constructor. No instance is kept between calls.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.install.InitializeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  public final Provider<OnBoardingTracker> onBoardingTrackerProvider;

  public final Provider<InitializeUseCase> initializeUseCaseProvider;

  public OnBoardingViewModel_Factory(Provider<OnBoardingTracker> onBoardingTrackerProvider,
      Provider<InitializeUseCase> initializeUseCaseProvider) {
    this.onBoardingTrackerProvider = onBoardingTrackerProvider;
    this.initializeUseCaseProvider = initializeUseCaseProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The tracker is resolved before the use case. If the tracker provider throws, the use case
    // provider is never called.
    return newInstance(onBoardingTrackerProvider.get(), initializeUseCaseProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<OnBoardingTracker> onBoardingTrackerProvider,
      Provider<InitializeUseCase> initializeUseCaseProvider) {
    return new OnBoardingViewModel_Factory(onBoardingTrackerProvider, initializeUseCaseProvider);
  }

  /**
   * The argument order follows the view model constructor: tracker, then use case.
   */
  public static OnBoardingViewModel newInstance(OnBoardingTracker onBoardingTracker,
      InitializeUseCase initializeUseCase) {
    return new OnBoardingViewModel(onBoardingTracker, initializeUseCase);
  }
}
