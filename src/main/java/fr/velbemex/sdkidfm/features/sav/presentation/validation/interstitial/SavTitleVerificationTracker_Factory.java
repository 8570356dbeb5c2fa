/*
 * Builds SavTitleVerificationTracker objects for Dagger from a provider of TrackingRepository.
 * get() requests a repository on every call and hands it to newInstance, which calls the tracker's
 * constructor. Each get() therefore returns a new tracker, and the factory holds none.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavTitleVerificationTracker_Factory implements Factory<SavTitleVerificationTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavTitleVerificationTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavTitleVerificationTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get() runs.
   */
  public static SavTitleVerificationTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavTitleVerificationTracker_Factory(trackingRepositoryProvider);
  }

  public static SavTitleVerificationTracker newInstance(TrackingRepository trackingRepository) {
    return new SavTitleVerificationTracker(trackingRepository);
  }
}
