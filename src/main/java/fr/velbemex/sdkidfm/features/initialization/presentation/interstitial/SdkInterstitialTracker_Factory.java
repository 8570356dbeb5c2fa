/*
 * Builds SdkInterstitialTracker objects from one TrackingRepository provider. get() resolves the
 * provider and hands the result to newInstance, which calls the tracker's constructor.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkInterstitialTracker_Factory implements Factory<SdkInterstitialTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SdkInterstitialTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Each call constructs a new tracker. The class keeps no instance, so any sharing comes from how
   * the factory itself is bound and used.
   */
  @Override
  public SdkInterstitialTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SdkInterstitialTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SdkInterstitialTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds a tracker from a repository already in hand, with no provider involved.
   */
  public static SdkInterstitialTracker newInstance(TrackingRepository trackingRepository) {
    return new SdkInterstitialTracker(trackingRepository);
  }
}
