/*
 * Builds InstallTracker objects. get() obtains a TrackingRepository from the stored provider and
 * hands it to newInstance(), which calls the tracker's constructor. create() wraps a provider in a
 * new factory. No instance is cached, so each get() returns a fresh tracker.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.install;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallTracker_Factory implements Factory<InstallTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public InstallTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public InstallTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static InstallTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new InstallTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Usable directly when the repository is already available, bypassing the provider.
   */
  public static InstallTracker newInstance(TrackingRepository trackingRepository) {
    return new InstallTracker(trackingRepository);
  }
}
