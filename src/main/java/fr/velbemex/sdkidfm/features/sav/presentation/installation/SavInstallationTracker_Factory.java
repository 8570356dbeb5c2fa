/*
 * Creates SavInstallationTracker objects. get() pulls a TrackingRepository from the stored
 * provider and passes it to newInstance, which calls the tracker's constructor. Nothing is cached
 * here, so each get() yields a new tracker.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavInstallationTracker_Factory implements Factory<SavInstallationTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavInstallationTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavInstallationTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; the repository is not resolved until get() is called on the returned
   * factory.
   */
  public static SavInstallationTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavInstallationTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Takes a ready repository and calls the constructor directly, bypassing any provider.
   */
  public static SavInstallationTracker newInstance(TrackingRepository trackingRepository) {
    return new SavInstallationTracker(trackingRepository);
  }
}
