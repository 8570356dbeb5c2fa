/*
 * Builds SavInstallationSuccessTracker objects from a TrackingRepository provider. get() resolves
 * the repository and hands it to newInstance, which calls the tracker's constructor. The factory
 * keeps no instance, so each get() builds a new tracker unless the caller caches it.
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
public final class SavInstallationSuccessTracker_Factory implements Factory<SavInstallationSuccessTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavInstallationSuccessTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Calls the provider on every invocation, so the repository passed in is whatever that
   * provider's binding yields at that moment.
   */
  @Override
  public SavInstallationSuccessTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavInstallationSuccessTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavInstallationSuccessTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Can be used when a repository is already in hand and no provider is involved; it does nothing
   * beyond calling the constructor.
   */
  public static SavInstallationSuccessTracker newInstance(
      TrackingRepository trackingRepository) {
    return new SavInstallationSuccessTracker(trackingRepository);
  }
}
