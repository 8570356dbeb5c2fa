/*
 * Creates NotCompatibleCardErrorTracker objects, each built around one TrackingRepository. get
 * fetches a repository from the stored provider and passes it to the static newInstance, which
 * calls the constructor. create wraps a provider in a new factory.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotCompatibleCardErrorTracker_Factory implements Factory<NotCompatibleCardErrorTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public NotCompatibleCardErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public NotCompatibleCardErrorTracker get() {
    // The provider is asked on every call, so each get returns a new tracker, even when the
    // repository it receives is shared.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static NotCompatibleCardErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new NotCompatibleCardErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds a tracker straight from a repository the caller already has, without a provider.
   */
  public static NotCompatibleCardErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new NotCompatibleCardErrorTracker(trackingRepository);
  }
}
