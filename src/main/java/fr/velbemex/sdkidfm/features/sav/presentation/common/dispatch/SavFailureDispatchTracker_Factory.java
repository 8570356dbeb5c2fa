/*
 * Builds SavFailureDispatchTracker objects through constructor injection. get() takes a
 * TrackingRepository from the provider and passes it to the tracker's constructor through
 * newInstance, giving a new tracker on each call.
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
public final class SavFailureDispatchTracker_Factory implements Factory<SavFailureDispatchTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavFailureDispatchTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavFailureDispatchTracker get() {
    // The repository is fetched on every call, so whether trackers share one repository depends on
    // how its provider is bound.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavFailureDispatchTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavFailureDispatchTracker_Factory(trackingRepositoryProvider);
  }

  public static SavFailureDispatchTracker newInstance(TrackingRepository trackingRepository) {
    return new SavFailureDispatchTracker(trackingRepository);
  }
}
