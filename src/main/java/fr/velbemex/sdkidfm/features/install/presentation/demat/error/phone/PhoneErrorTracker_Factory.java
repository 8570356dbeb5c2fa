/*
 * Builds PhoneErrorTracker objects for Dagger: get() takes a TrackingRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() yields a new
 * tracker.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneErrorTracker_Factory implements Factory<PhoneErrorTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public PhoneErrorTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PhoneErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it; the repository is only requested when get() runs.
   */
  public static PhoneErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PhoneErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Usable without a provider when a TrackingRepository is already at hand; it does no caching.
   */
  public static PhoneErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new PhoneErrorTracker(trackingRepository);
  }
}
