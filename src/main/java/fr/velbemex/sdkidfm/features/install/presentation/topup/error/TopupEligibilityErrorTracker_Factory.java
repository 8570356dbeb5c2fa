/*
 * Builds TopupEligibilityErrorTracker objects from a TrackingRepository provider. get() resolves
 * the repository and hands it to newInstance, which calls the constructor. Nothing is cached, so
 * each get() returns a new tracker.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopupEligibilityErrorTracker_Factory implements Factory<TopupEligibilityErrorTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public TopupEligibilityErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TopupEligibilityErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor. The repository is not fetched until get() is called.
   */
  public static TopupEligibilityErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new TopupEligibilityErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, so a tracker can be built without any provider.
   */
  public static TopupEligibilityErrorTracker newInstance(
      TrackingRepository trackingRepository) {
    return new TopupEligibilityErrorTracker(trackingRepository);
  }
}
