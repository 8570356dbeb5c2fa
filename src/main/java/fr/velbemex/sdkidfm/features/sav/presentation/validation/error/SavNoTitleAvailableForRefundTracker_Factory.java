/*
 * Builds SavNoTitleAvailableForRefundTracker instances for Dagger from a single TrackingRepository
 * provider. get resolves the repository and passes it to newInstance, which calls the tracker
 * constructor. create wraps a provider in a new factory, and newInstance builds a tracker from a
 * repository the caller already has.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavNoTitleAvailableForRefundTracker_Factory implements Factory<SavNoTitleAvailableForRefundTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavNoTitleAvailableForRefundTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavNoTitleAvailableForRefundTracker get() {
    // Resolves the repository again on each call and keeps no tracker, so each get returns a new
    // tracker.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavNoTitleAvailableForRefundTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavNoTitleAvailableForRefundTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Static path to the constructor that skips the provider.
   */
  public static SavNoTitleAvailableForRefundTracker newInstance(
      TrackingRepository trackingRepository) {
    return new SavNoTitleAvailableForRefundTracker(trackingRepository);
  }
}
