/*
 * Creates TopupGenericErrorTracker objects from a TrackingRepository provider. get() resolves the
 * repository and passes it to newInstance, which calls the constructor. Nothing is cached, so each
 * get() builds a new tracker.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopupGenericErrorTracker_Factory implements Factory<TopupGenericErrorTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public TopupGenericErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TopupGenericErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor. The repository is fetched later, in get().
   */
  public static TopupGenericErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new TopupGenericErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Accepts an already resolved repository, so a tracker can be built without a provider.
   */
  public static TopupGenericErrorTracker newInstance(
      TrackingRepository trackingRepository) {
    return new TopupGenericErrorTracker(trackingRepository);
  }
}
