/*
 * Builds RequestPaymentErrorTracker instances for dependency injection. The three repository
 * providers are stored at construction. Each get() call asks them for values in a fixed order:
 * tracking, NFC selected feature, then secure element support type. It then passes those values to
 * the tracker's constructor through newInstance. create() wraps the providers in a new factory
 * without resolving them, and newInstance() is the direct path when the three repositories are
 * already at hand.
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
    "rawtypes"
})
public final class RequestPaymentErrorTracker_Factory implements Factory<RequestPaymentErrorTracker> {
  // Providers are held instead of resolved repositories, so no repository is looked up until get()
  // runs; the final fields never change after construction.
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public RequestPaymentErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
  }

  @Override
  public RequestPaymentErrorTracker get() {
    // Nothing is cached here: every call constructs a new tracker, so sharing one instance can
    // only come from how the binding is scoped elsewhere.
    return newInstance(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get());
  }

  public static RequestPaymentErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    return new RequestPaymentErrorTracker_Factory(trackingRepositoryProvider, nfcSelectedFeatureRepositoryProvider, secureElementSupportTypeRepositoryProvider);
  }

  public static RequestPaymentErrorTracker newInstance(TrackingRepository trackingRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository) {
    // Positional call: the argument order must match the tracker constructor, and because the
    // three types differ, a swap fails to compile instead of passing the wrong repository.
    return new RequestPaymentErrorTracker(trackingRepository, nfcSelectedFeatureRepository, secureElementSupportTypeRepository);
  }
}
