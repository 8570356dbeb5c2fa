/*
 * Supplies PhotoDisclaimerTracker objects to Dagger by pairing a TrackingRepository provider with
 * the tracker's constructor. The static create method wires up the factory, and get then builds
 * trackers on demand.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoDisclaimerTracker_Factory implements Factory<PhotoDisclaimerTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public PhotoDisclaimerTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PhotoDisclaimerTracker get() {
    // The repository is fetched from the provider on every call, so whether trackers share one
    // repository depends on how TrackingRepository is bound, not on this factory.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static PhotoDisclaimerTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PhotoDisclaimerTracker_Factory(trackingRepositoryProvider);
  }

  public static PhotoDisclaimerTracker newInstance(TrackingRepository trackingRepository) {
    return new PhotoDisclaimerTracker(trackingRepository);
  }
}
