/*
 * Produces MaterialzationNoConnectionErrorTracker objects. The three stored providers yield
 * tracking, selected NFC feature and secure element support type repositories, and get() passes
 * them to newInstance, which invokes the tracker constructor. create is the static way to obtain a
 * factory from those providers.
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
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class MaterialzationNoConnectionErrorTracker_Factory implements Factory<MaterialzationNoConnectionErrorTracker> {
  // Every get() call resolves each of the three providers once.
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public MaterialzationNoConnectionErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
  }

  // No instance is kept, so each call returns a freshly constructed tracker. Repository sharing is
  // decided by the providers, not here.
  @Override
  public MaterialzationNoConnectionErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get());
  }

  // Static counterpart of the constructor. It stores the providers without resolving them.
  public static MaterialzationNoConnectionErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    return new MaterialzationNoConnectionErrorTracker_Factory(trackingRepositoryProvider, nfcSelectedFeatureRepositoryProvider, secureElementSupportTypeRepositoryProvider);
  }

  // Lets callers build a tracker from repositories they already hold. The arguments go to the
  // constructor in the order given.
  public static MaterialzationNoConnectionErrorTracker newInstance(
      TrackingRepository trackingRepository, NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository) {
    return new MaterialzationNoConnectionErrorTracker(trackingRepository, nfcSelectedFeatureRepository, secureElementSupportTypeRepository);
  }
}
