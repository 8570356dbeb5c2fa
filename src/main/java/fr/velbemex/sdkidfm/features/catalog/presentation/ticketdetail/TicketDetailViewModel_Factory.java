/*
 * Builds TicketDetailViewModel objects from a selected NFC feature repository and a
 * TicketDetailTracker. get() fetches one of each from its providers and passes them to
 * newInstance. The tracker provider can be a TicketDetailTracker_Factory, in which case each view
 * model gets a new tracker.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketDetailViewModel_Factory implements Factory<TicketDetailViewModel> {
  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<TicketDetailTracker> trackerProvider;

  public TicketDetailViewModel_Factory(
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<TicketDetailTracker> trackerProvider) {
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TicketDetailViewModel get() {
    // Calls the repository provider first, then the tracker provider, once each per view model.
    return newInstance(nfcSelectedFeatureRepositoryProvider.get(), trackerProvider.get());
  }

  public static TicketDetailViewModel_Factory create(
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<TicketDetailTracker> trackerProvider) {
    return new TicketDetailViewModel_Factory(nfcSelectedFeatureRepositoryProvider, trackerProvider);
  }

  /**
   * Calls the view model constructor directly, with the repository first and the tracker second.
   */
  public static TicketDetailViewModel newInstance(
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository, TicketDetailTracker tracker) {
    return new TicketDetailViewModel(nfcSelectedFeatureRepository, tracker);
  }
}
