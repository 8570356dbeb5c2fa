/*
 * Builds InstallationSuccessTracker objects from a TrackingRepository provider. get() asks the
 * provider for a repository and passes it to newInstance(), which calls the tracker's constructor.
 * create() wraps a provider in a new factory. Nothing is cached here, so every get() call
 * constructs a new tracker.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallationSuccessTracker_Factory implements Factory<InstallationSuccessTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public InstallationSuccessTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public InstallationSuccessTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static InstallationSuccessTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new InstallationSuccessTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Can be called directly when a repository is already at hand, with no provider involved.
   */
  public static InstallationSuccessTracker newInstance(TrackingRepository trackingRepository) {
    return new InstallationSuccessTracker(trackingRepository);
  }
}
