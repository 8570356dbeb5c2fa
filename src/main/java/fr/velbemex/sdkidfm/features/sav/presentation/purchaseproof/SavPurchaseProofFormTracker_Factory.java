/*
 * Builds SavPurchaseProofFormTracker objects from a TrackingRepository provider: create wraps the
 * provider, and get fetches a repository and passes it to newInstance, which calls the tracker's
 * constructor.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavPurchaseProofFormTracker_Factory implements Factory<SavPurchaseProofFormTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavPurchaseProofFormTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavPurchaseProofFormTracker get() {
    // A new tracker is constructed on every get(); any sharing comes from how this factory is
    // bound, not from this method.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavPurchaseProofFormTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavPurchaseProofFormTracker_Factory(trackingRepositoryProvider);
  }

  /** Proxies {@link SavPurchaseProofFormTracker#SavPurchaseProofFormTracker(TrackingRepository)}. */
  public static SavPurchaseProofFormTracker newInstance(
      TrackingRepository trackingRepository) {
    // Because newInstance is static, a tracker can be built from a repository already in hand,
    // without a provider.
    return new SavPurchaseProofFormTracker(trackingRepository);
  }
}
