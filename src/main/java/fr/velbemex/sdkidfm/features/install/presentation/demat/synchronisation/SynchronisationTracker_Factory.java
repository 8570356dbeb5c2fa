/*
 * Builds SynchronisationTracker instances from a TrackingRepository provider. get resolves the
 * repository at call time and passes it to newInstance, so each get call constructs a new tracker.
 * The static create and newInstance methods let callers start from a provider or from an already
 * resolved repository.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SynchronisationTracker_Factory implements Factory<SynchronisationTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SynchronisationTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SynchronisationTracker get() {
    // Nothing is cached. Any sharing of a tracker depends on how the caller scopes this factory.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SynchronisationTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SynchronisationTracker_Factory(trackingRepositoryProvider);
  }

  public static SynchronisationTracker newInstance(TrackingRepository trackingRepository) {
    return new SynchronisationTracker(trackingRepository);
  }
}
