/*
 * Supplies PhotoLimitReachedTracker objects to Dagger, building each one from a TrackingRepository
 * taken from the stored provider. create wraps a provider in a new factory, and get delegates to
 * newInstance.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoLimitReachedTracker_Factory implements Factory<PhotoLimitReachedTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public PhotoLimitReachedTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PhotoLimitReachedTracker get() {
    // Each get call makes a new tracker through its constructor. newInstance can also be called on
    // its own when a repository is already in hand and no provider is involved.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static PhotoLimitReachedTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PhotoLimitReachedTracker_Factory(trackingRepositoryProvider);
  }

  public static PhotoLimitReachedTracker newInstance(TrackingRepository trackingRepository) {
    return new PhotoLimitReachedTracker(trackingRepository);
  }
}
