/*
 * Creates CatalogErrorTracker objects for Dagger from three repository providers: tracking, NFC
 * selected feature and secure element support type. get asks each provider for an instance, in
 * that order, and passes them to newInstance. newInstance calls the tracker's constructor with the
 * same argument order. The factory keeps no instance, so each get builds a new tracker.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogErrorTracker_Factory implements Factory<CatalogErrorTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public CatalogErrorTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
  }

  @Override
  public CatalogErrorTracker get() {
    // All three providers are queried on every call. If any of their get calls throws, this call
    // throws before a tracker is built.
    return newInstance(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get());
  }

  public static CatalogErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    return new CatalogErrorTracker_Factory(trackingRepositoryProvider, nfcSelectedFeatureRepositoryProvider, secureElementSupportTypeRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the repositories. The argument order
   * must match CatalogErrorTracker's constructor.
   */
  public static CatalogErrorTracker newInstance(TrackingRepository trackingRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository) {
    return new CatalogErrorTracker(trackingRepository, nfcSelectedFeatureRepository, secureElementSupportTypeRepository);
  }
}
