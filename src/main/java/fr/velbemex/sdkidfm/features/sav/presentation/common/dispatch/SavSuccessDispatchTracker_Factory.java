/*
 * Builds SavSuccessDispatchTracker objects through constructor injection. get() takes a
 * TrackingRepository from the provider and passes it to the tracker's constructor through
 * newInstance, so each call returns a new tracker.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavSuccessDispatchTracker_Factory implements Factory<SavSuccessDispatchTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavSuccessDispatchTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavSuccessDispatchTracker get() {
    // The repository is requested on each call, so whether trackers share one repository depends
    // on how its provider is bound.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavSuccessDispatchTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavSuccessDispatchTracker_Factory(trackingRepositoryProvider);
  }

  public static SavSuccessDispatchTracker newInstance(TrackingRepository trackingRepository) {
    return new SavSuccessDispatchTracker(trackingRepository);
  }
}
