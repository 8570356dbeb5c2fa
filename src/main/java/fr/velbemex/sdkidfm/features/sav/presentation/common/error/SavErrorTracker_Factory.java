/*
 * Supplies SavErrorTracker instances to the dependency graph. create wraps a TrackingRepository
 * provider, and each get takes a repository from that provider and hands it to newInstance, which
 * calls the constructor.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavErrorTracker_Factory implements Factory<SavErrorTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavErrorTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavErrorTracker get() {
    // Each call builds a new SavErrorTracker; whether trackers share one repository depends only
    // on what the wrapped provider returns.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds a tracker directly from a repository that is already at hand, without going through a
   * Provider.
   */
  public static SavErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new SavErrorTracker(trackingRepository);
  }
}
