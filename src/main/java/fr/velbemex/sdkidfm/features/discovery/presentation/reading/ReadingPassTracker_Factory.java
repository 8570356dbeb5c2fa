/*
 * Builds a ReadingPassTracker from a TrackingRepository. get() resolves the provider and hands the
 * repository to newInstance, which calls the constructor, so each get() yields a new tracker.
 * create() wraps the constructor, and newInstance serves callers that already hold a repository.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.reading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadingPassTracker_Factory implements Factory<ReadingPassTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public ReadingPassTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * The repository is resolved on every call, not once at construction.
   */
  @Override
  public ReadingPassTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static ReadingPassTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new ReadingPassTracker_Factory(trackingRepositoryProvider);
  }

  public static ReadingPassTracker newInstance(TrackingRepository trackingRepository) {
    return new ReadingPassTracker(trackingRepository);
  }
}
