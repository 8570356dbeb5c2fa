/*
 * Builds NoNetworkErrorTracker objects from a TrackingRepository. create() wraps the repository
 * provider in a new factory, get() pulls a repository from that provider and passes it to
 * newInstance(), and newInstance() calls the tracker's constructor.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.network;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoNetworkErrorTracker_Factory implements Factory<NoNetworkErrorTracker> {
  // Queried on every get(), so each tracker receives whatever the repository binding yields at
  // that moment, whether shared or new.
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public NoNetworkErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public NoNetworkErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static NoNetworkErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new NoNetworkErrorTracker_Factory(trackingRepositoryProvider);
  }

  // Can be called directly when a repository is already at hand, bypassing the provider.
  public static NoNetworkErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new NoNetworkErrorTracker(trackingRepository);
  }
}
