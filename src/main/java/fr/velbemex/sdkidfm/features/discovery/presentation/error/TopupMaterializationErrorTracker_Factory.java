/*
 * Creates TopupMaterializationErrorTracker objects from a TrackingRepository. get obtains a
 * repository from the stored provider and hands it to the static newInstance, which calls the
 * constructor. The trackers built here are the kind consumed by
 * GenericErrorActivity_MembersInjector and GenericErrorViewModel_Factory.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopupMaterializationErrorTracker_Factory implements Factory<TopupMaterializationErrorTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public TopupMaterializationErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TopupMaterializationErrorTracker get() {
    // A new tracker results from every get, because the provider is consulted and the constructor
    // is called each time.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static TopupMaterializationErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new TopupMaterializationErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds a tracker directly from a repository the caller already holds.
   */
  public static TopupMaterializationErrorTracker newInstance(
      TrackingRepository trackingRepository) {
    return new TopupMaterializationErrorTracker(trackingRepository);
  }
}
