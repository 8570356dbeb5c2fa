/*
 * Dagger factory for GenericErrorTracker, which takes its TrackingRepository as a constructor
 * argument. get queries the provider and hands the repository to newInstance.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericErrorTracker_Factory implements Factory<GenericErrorTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public GenericErrorTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public GenericErrorTracker get() {
    // A new tracker is built on every call; sharing of the repository across trackers depends on
    // how that binding is scoped.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static GenericErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new GenericErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Lets callers build a tracker directly from a repository without a provider.
   */
  public static GenericErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new GenericErrorTracker(trackingRepository);
  }
}
