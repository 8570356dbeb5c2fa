/*
 * Builds SavFormTracker objects. get() asks the provider for a TrackingRepository and passes it to
 * newInstance, which calls the tracker constructor. A new tracker therefore results from every
 * get() unless the caller caches it.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavFormTracker_Factory implements Factory<SavFormTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavFormTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavFormTracker get() {
    // The repository is resolved at each call, not when the factory is built.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavFormTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavFormTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds a tracker directly from a repository the caller already holds.
   */
  public static SavFormTracker newInstance(TrackingRepository trackingRepository) {
    return new SavFormTracker(trackingRepository);
  }
}
