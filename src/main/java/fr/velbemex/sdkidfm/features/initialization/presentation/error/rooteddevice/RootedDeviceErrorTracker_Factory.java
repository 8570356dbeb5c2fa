/*
 * Builds RootedDeviceErrorTracker objects from a TrackingRepository. create() wraps the repository
 * provider in a new factory, get() fetches a repository from that provider and passes it to
 * newInstance(), and newInstance() invokes the tracker's constructor.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice;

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
public final class RootedDeviceErrorTracker_Factory implements Factory<RootedDeviceErrorTracker> {
  // Asked again on every get(), so each tracker receives whatever the repository binding yields at
  // that moment, whether a shared object or a new one.
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public RootedDeviceErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public RootedDeviceErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static RootedDeviceErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new RootedDeviceErrorTracker_Factory(trackingRepositoryProvider);
  }

  // Can be called directly when a TrackingRepository is already available, skipping the provider
  // entirely.
  public static RootedDeviceErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new RootedDeviceErrorTracker(trackingRepository);
  }
}
