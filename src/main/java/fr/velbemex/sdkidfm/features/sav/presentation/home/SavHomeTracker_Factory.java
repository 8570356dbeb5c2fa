/*
 * Builds SavHomeTracker objects for Dagger from a TrackingRepository provider. get() asks the
 * provider for a repository and passes it to newInstance, which calls the tracker's constructor.
 * create() builds a factory around a given provider.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavHomeTracker_Factory implements Factory<SavHomeTracker> {
  /**
   * The only input get() reads. It is left unset by the no-argument constructor.
   */
  public Provider<TrackingRepository> trackingRepositoryProvider;

  public SavHomeTracker_Factory() {
  }

  public SavHomeTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static SavHomeTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavHomeTracker_Factory(trackingRepositoryProvider);
  }

  @Override
  public SavHomeTracker get() {
    // Each call builds a new tracker and fetches the repository again, and no tracker is cached
    // here.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavHomeTracker newInstance(TrackingRepository trackingRepository) {
    return new SavHomeTracker(trackingRepository);
  }
}
