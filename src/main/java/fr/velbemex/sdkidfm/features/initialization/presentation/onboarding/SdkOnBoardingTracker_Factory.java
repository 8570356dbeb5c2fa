/*
 * Builds SdkOnBoardingTracker objects from a TrackingRepository provider. get() resolves the
 * repository and passes it to newInstance, which calls the tracker's constructor.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkOnBoardingTracker_Factory implements Factory<SdkOnBoardingTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SdkOnBoardingTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SdkOnBoardingTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SdkOnBoardingTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SdkOnBoardingTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Lets callers build a tracker from a repository they already hold, skipping the provider.
   */
  public static SdkOnBoardingTracker newInstance(TrackingRepository trackingRepository) {
    return new SdkOnBoardingTracker(trackingRepository);
  }
}
