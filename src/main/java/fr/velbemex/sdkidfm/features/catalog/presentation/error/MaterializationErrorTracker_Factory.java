/*
 * Builds MaterializationErrorTracker instances from three repository providers. get() resolves the
 * tracking, selected NFC feature and secure element support type repositories and hands them to
 * newInstance, which calls the tracker's constructor. create wraps a set of providers in a new
 * factory.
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
public final class MaterializationErrorTracker_Factory implements Factory<MaterializationErrorTracker> {
  // Each of the three providers is read once per get() call.
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public MaterializationErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
  }

  // Nothing is cached here, so every call constructs a new tracker. Whether the repositories are
  // shared depends on what their providers return.
  @Override
  public MaterializationErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get());
  }

  // Static helper matching the constructor. The providers are stored, not called.
  public static MaterializationErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    return new MaterializationErrorTracker_Factory(trackingRepositoryProvider, nfcSelectedFeatureRepositoryProvider, secureElementSupportTypeRepositoryProvider);
  }

  // Usable without providers when the repositories are already at hand. It passes them to the
  // tracker's constructor in the order received.
  public static MaterializationErrorTracker newInstance(TrackingRepository trackingRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository) {
    return new MaterializationErrorTracker(trackingRepository, nfcSelectedFeatureRepository, secureElementSupportTypeRepository);
  }
}
