/*
 * Produces InitializationGenericErrorTracker objects from a TrackingRepository provider. get()
 * reads the provider and hands the repository to newInstance, which calls the tracker's
 * constructor. create() wraps a provider in a new factory.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.generic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializationGenericErrorTracker_Factory implements Factory<InitializationGenericErrorTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public InitializationGenericErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Builds a new tracker on each call, and nothing here caches the result.
   */
  @Override
  public InitializationGenericErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static InitializationGenericErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new InitializationGenericErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static InitializationGenericErrorTracker newInstance(
      TrackingRepository trackingRepository) {
    return new InitializationGenericErrorTracker(trackingRepository);
  }
}
