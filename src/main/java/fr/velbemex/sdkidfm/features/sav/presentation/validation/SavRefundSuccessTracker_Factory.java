/*
 * Builds SavRefundSuccessTracker objects from a TrackingRepository Provider. get() resolves the
 * repository on every call and passes it to newInstance, which calls the tracker's constructor, so
 * two get() calls yield two separate trackers. create wraps the constructor, and newInstance lets
 * callers that already hold a repository skip the Provider.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavRefundSuccessTracker_Factory implements Factory<SavRefundSuccessTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavRefundSuccessTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavRefundSuccessTracker get() {
    // No instance is kept between calls; any sharing of the repository comes from the Provider
    // alone.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavRefundSuccessTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavRefundSuccessTracker_Factory(trackingRepositoryProvider);
  }

  public static SavRefundSuccessTracker newInstance(TrackingRepository trackingRepository) {
    return new SavRefundSuccessTracker(trackingRepository);
  }
}
