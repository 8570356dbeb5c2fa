/*
 * Builds TicketDetailTracker objects from three repositories. The factory keeps a provider for
 * each one. Every get() asks the providers in turn and hands the results to newInstance, which
 * calls the tracker's constructor. The constructor and create both build the factory itself, and
 * newInstance can be called directly with ready-made repositories. Nothing is cached here, so each
 * get() returns a new tracker, although the repositories inside it may be shared if their
 * providers share them.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail;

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
public final class TicketDetailTracker_Factory implements Factory<TicketDetailTracker> {
  /**
   * These three providers are read only inside get(), never at construction, so a factory can
   * exist before its repositories are available.
   */
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public TicketDetailTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
  }

  @Override
  public TicketDetailTracker get() {
    // Providers are queried in argument order: tracking, then selected NFC feature, then secure
    // element support type; if one throws, the later ones are never asked.
    return newInstance(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static TicketDetailTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    return new TicketDetailTracker_Factory(trackingRepositoryProvider, nfcSelectedFeatureRepositoryProvider, secureElementSupportTypeRepositoryProvider);
  }

  /**
   * The argument order must match TicketDetailTracker's constructor parameters exactly, since the
   * values are passed through positionally.
   */
  public static TicketDetailTracker newInstance(TrackingRepository trackingRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository) {
    return new TicketDetailTracker(trackingRepository, nfcSelectedFeatureRepository, secureElementSupportTypeRepository);
  }
}
