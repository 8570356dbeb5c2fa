/*
 * Builds a SavInstallationFailureTracker from a TrackingRepository provider. create() wraps the
 * provider, and get() resolves it and hands the repository to newInstance(), which calls the
 * tracker's constructor.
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
public final class SavInstallationFailureTracker_Factory implements Factory<SavInstallationFailureTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavInstallationFailureTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Fetches the repository from its provider and constructs a new tracker on every call, so two
   * calls give two trackers.
   */
  @Override
  public SavInstallationFailureTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavInstallationFailureTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavInstallationFailureTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a TrackingRepository, bypassing the provider.
   */
  public static SavInstallationFailureTracker newInstance(TrackingRepository trackingRepository) {
    return new SavInstallationFailureTracker(trackingRepository);
  }
}
