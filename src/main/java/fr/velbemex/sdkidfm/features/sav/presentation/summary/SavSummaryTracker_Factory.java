/*
 * Creates SavSummaryTracker objects from a provider of the tracking repository; get reads the
 * provider and hands the repository to newInstance.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavSummaryTracker_Factory implements Factory<SavSummaryTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavSummaryTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavSummaryTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavSummaryTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavSummaryTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold a repository.
   */
  public static SavSummaryTracker newInstance(TrackingRepository trackingRepository) {
    return new SavSummaryTracker(trackingRepository);
  }
}
