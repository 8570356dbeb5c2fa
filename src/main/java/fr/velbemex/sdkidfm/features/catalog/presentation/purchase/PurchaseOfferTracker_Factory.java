/*
 * Supplies PurchaseOfferTracker objects from a tracking repository provider and an NFC
 * selected-feature repository provider. get reads both providers in constructor order and passes
 * the values to newInstance, which calls the constructor; create is a static alternative to new.
 * Compared with PaymentTracker_Factory, no secure element repository is involved.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PurchaseOfferTracker_Factory implements Factory<PurchaseOfferTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public PurchaseOfferTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
  }

  @Override
  public PurchaseOfferTracker get() {
    return newInstance(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
  }

  public static PurchaseOfferTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    return new PurchaseOfferTracker_Factory(trackingRepositoryProvider, nfcSelectedFeatureRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both repositories build a tracker directly, in constructor
   * order.
   */
  public static PurchaseOfferTracker newInstance(TrackingRepository trackingRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository) {
    return new PurchaseOfferTracker(trackingRepository, nfcSelectedFeatureRepository);
  }
}
