/*
 * Builds SavRefundAutoFailureTracker objects for Dagger from a provider of TrackingRepository.
 * get() asks that provider for a repository and passes it to newInstance, which calls the
 * tracker's constructor. The factory keeps no tracker itself, so every get() returns a new one.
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
public final class SavRefundAutoFailureTracker_Factory implements Factory<SavRefundAutoFailureTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavRefundAutoFailureTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavRefundAutoFailureTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavRefundAutoFailureTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavRefundAutoFailureTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Lets a caller build a tracker from a repository it already holds, without going through the
   * provider.
   */
  public static SavRefundAutoFailureTracker newInstance(TrackingRepository trackingRepository) {
    return new SavRefundAutoFailureTracker(trackingRepository);
  }
}
