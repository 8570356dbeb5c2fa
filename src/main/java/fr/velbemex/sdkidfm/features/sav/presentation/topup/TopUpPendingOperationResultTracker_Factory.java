/*
 * Builds TopUpPendingOperationResultTracker objects for Dagger from one TrackingRepository
 * provider. get() reads the provider and passes the value to newInstance, which calls the tracker
 * constructor, so every get() yields a new tracker. create is the static counterpart of the
 * constructor.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.topup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpPendingOperationResultTracker_Factory implements Factory<TopUpPendingOperationResultTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public TopUpPendingOperationResultTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TopUpPendingOperationResultTracker get() {
    // The repository is fetched on every get() rather than at construction, so nothing is resolved
    // until a tracker is requested.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static TopUpPendingOperationResultTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new TopUpPendingOperationResultTracker_Factory(trackingRepositoryProvider);
  }

  public static TopUpPendingOperationResultTracker newInstance(
      TrackingRepository trackingRepository) {
    return new TopUpPendingOperationResultTracker(trackingRepository);
  }
}
