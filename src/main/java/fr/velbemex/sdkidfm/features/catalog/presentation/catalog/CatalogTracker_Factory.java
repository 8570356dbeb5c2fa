/*
 * Builds CatalogTracker instances from three repository providers. get() resolves each provider
 * and hands the three values to newInstance, which calls the CatalogTracker constructor, so every
 * get() yields a new tracker. Any sharing of one tracker between CatalogActivity,
 * ContractExplanationActivity and CatalogViewModel has to be arranged outside this class.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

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
public final class CatalogTracker_Factory implements Factory<CatalogTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public CatalogTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
  }

  /**
   * Providers are read left to right: trackingRepository, then nfcSelectedFeatureRepository, then
   * secureElementSupportTypeRepository; if one throws, those after it are not called and no
   * tracker is built.
   */
  @Override
  public CatalogTracker get() {
    return newInstance(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; no provider is called until get().
   */
  public static CatalogTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    return new CatalogTracker_Factory(trackingRepositoryProvider, nfcSelectedFeatureRepositoryProvider, secureElementSupportTypeRepositoryProvider);
  }

  /**
   * Builds the tracker from values the caller already holds, bypassing the providers entirely.
   */
  public static CatalogTracker newInstance(TrackingRepository trackingRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository) {
    return new CatalogTracker(trackingRepository, nfcSelectedFeatureRepository, secureElementSupportTypeRepository);
  }
}
