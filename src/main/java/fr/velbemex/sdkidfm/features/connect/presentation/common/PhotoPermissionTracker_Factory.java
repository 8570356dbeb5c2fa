/*
 * Builds PhotoPermissionTracker objects for Dagger from a stored TrackingRepository provider;
 * newInstance is the plain constructor call for callers that hold the repository itself.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoPermissionTracker_Factory implements Factory<PhotoPermissionTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public PhotoPermissionTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PhotoPermissionTracker get() {
    // The repository is fetched on each call, so each tracker gets whatever the provider returns
    // at that moment, shared or new depending on its binding.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static PhotoPermissionTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PhotoPermissionTracker_Factory(trackingRepositoryProvider);
  }

  public static PhotoPermissionTracker newInstance(TrackingRepository trackingRepository) {
    return new PhotoPermissionTracker(trackingRepository);
  }
}
