/*
 * Builds WritingPassTracker instances from a TrackingRepository provider. get reads the provider
 * and hands the repository to newInstance, which calls the constructor; create and newInstance let
 * callers build the factory or a tracker without calling constructors themselves.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.writing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WritingPassTracker_Factory implements Factory<WritingPassTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public WritingPassTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public WritingPassTracker get() {
    // The repository is fetched on every call and newInstance always uses new, so each get returns
    // a fresh tracker; the factory keeps no instance.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static WritingPassTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new WritingPassTracker_Factory(trackingRepositoryProvider);
  }

  public static WritingPassTracker newInstance(TrackingRepository trackingRepository) {
    return new WritingPassTracker(trackingRepository);
  }
}
