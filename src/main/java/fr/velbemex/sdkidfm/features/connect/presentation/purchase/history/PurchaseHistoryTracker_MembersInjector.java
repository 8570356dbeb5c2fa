/*
 * Sets the TrackingRepository on an existing PurchaseHistoryTracker by pulling a value from the
 * stored provider and handing it to BaseTracker_MembersInjector. create wraps a provider in a new
 * injector, and injectMembers does the work. PurchaseHistoryTracker_Factory.get performs the same
 * assignment on the trackers it creates itself.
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
public final class PurchaseHistoryTracker_MembersInjector implements MembersInjector<PurchaseHistoryTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public PurchaseHistoryTracker_MembersInjector(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<PurchaseHistoryTracker> create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PurchaseHistoryTracker_MembersInjector(trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryTracker instance) {
    // One provider lookup happens per injectMembers call.
    BaseTracker_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }
}
