/*
 * Builds TopupDumpTracker objects. get() asks the repository provider for a TrackingRepository and
 * passes it to newInstance, which calls the constructor. Each get() therefore yields a new tracker
 * unless the caller caches it.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopupDumpTracker_Factory implements Factory<TopupDumpTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public TopupDumpTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TopupDumpTracker get() {
    // The repository is resolved here at each call rather than once at construction.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static TopupDumpTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new TopupDumpTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build a tracker without going through a
   * provider.
   */
  public static TopupDumpTracker newInstance(TrackingRepository trackingRepository) {
    return new TopupDumpTracker(trackingRepository);
  }
}
