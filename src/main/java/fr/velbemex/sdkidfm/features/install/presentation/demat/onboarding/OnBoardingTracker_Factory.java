/*
 * Builds OnBoardingTracker instances from a TrackingRepository provider. get resolves the
 * repository at call time and passes it to newInstance, so every get call constructs a new
 * tracker. The static create and newInstance methods serve callers that hold a provider or an
 * already resolved repository.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingTracker_Factory implements Factory<OnBoardingTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public OnBoardingTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public OnBoardingTracker get() {
    // Nothing is cached here. Any reuse of a tracker comes from how the caller scopes this
    // factory.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static OnBoardingTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new OnBoardingTracker_Factory(trackingRepositoryProvider);
  }

  public static OnBoardingTracker newInstance(TrackingRepository trackingRepository) {
    return new OnBoardingTracker(trackingRepository);
  }
}
