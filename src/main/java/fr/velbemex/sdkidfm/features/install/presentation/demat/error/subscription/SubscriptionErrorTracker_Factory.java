/*
 * Creates SubscriptionErrorTracker objects for Dagger: get() obtains a TrackingRepository from the
 * stored provider and hands it to newInstance, which calls the constructor, so every get() returns
 * a new tracker.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionErrorTracker_Factory implements Factory<SubscriptionErrorTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SubscriptionErrorTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SubscriptionErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it; the repository is only requested once get() runs.
   */
  public static SubscriptionErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SubscriptionErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Callable directly when a TrackingRepository is already available, with no provider involved;
   * nothing is cached.
   */
  public static SubscriptionErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new SubscriptionErrorTracker(trackingRepository);
  }
}
