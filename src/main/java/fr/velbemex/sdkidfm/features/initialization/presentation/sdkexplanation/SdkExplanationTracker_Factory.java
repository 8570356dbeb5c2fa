/*
 * Builds SdkExplanationTracker objects. get() resolves a TrackingRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. Nothing is cached, so each
 * get() yields a new tracker. create only wraps the provider.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkExplanationTracker_Factory implements Factory<SdkExplanationTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SdkExplanationTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SdkExplanationTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SdkExplanationTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SdkExplanationTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Lets a caller build a tracker directly when it already holds a repository, without going
   * through a provider.
   */
  public static SdkExplanationTracker newInstance(TrackingRepository trackingRepository) {
    return new SdkExplanationTracker(trackingRepository);
  }
}
