/*
 * Dagger factory for MyInformationTracker, which depends on a TrackerNavigoConnectRepository and a
 * TrackingRepository. get resolves both providers and hands them to newInstance, the one place the
 * constructor is called, while create wraps the two providers in a new factory on every call.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.common.tracker.TrackerNavigoConnectRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyInformationTracker_Factory implements Factory<MyInformationTracker> {
  public final Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepositoryProvider;

  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public MyInformationTracker_Factory(
      Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackerNavigoConnectRepositoryProvider = trackerNavigoConnectRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public MyInformationTracker get() {
    // Java evaluates arguments left to right, so the navigo repository is fetched before the
    // tracking repository; both are fetched anew on each get.
    return newInstance(trackerNavigoConnectRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static MyInformationTracker_Factory create(
      Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new MyInformationTracker_Factory(trackerNavigoConnectRepositoryProvider, trackingRepositoryProvider);
  }

  /**
   * Static, so code holding plain instances can build a tracker without any providers.
   */
  public static MyInformationTracker newInstance(
      TrackerNavigoConnectRepository trackerNavigoConnectRepository,
      TrackingRepository trackingRepository) {
    return new MyInformationTracker(trackerNavigoConnectRepository, trackingRepository);
  }
}
