/*
 * Sets the TrackingRepository on an existing PurchaseHistoryDetailTracker, taking the value from
 * the stored provider each time injectMembers runs. This is the same work as the second step of
 * PurchaseHistoryDetailTracker_Factory.get, but applied to a tracker instance that already exists.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryDetailTracker_MembersInjector implements MembersInjector<PurchaseHistoryDetailTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public PurchaseHistoryDetailTracker_MembersInjector(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<PurchaseHistoryDetailTracker> create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PurchaseHistoryDetailTracker_MembersInjector(trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryDetailTracker instance) {
    // Each call fetches a fresh value from the provider and passes it to the base-class setter.
    BaseTracker_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }
}
