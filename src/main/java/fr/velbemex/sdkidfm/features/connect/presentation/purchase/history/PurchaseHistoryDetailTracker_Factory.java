/*
 * Supplies PurchaseHistoryDetailTracker objects to Dagger by setting a field rather than passing a
 * constructor argument. newInstance calls the no-argument constructor, and get then sets the
 * TrackingRepository through BaseTracker_MembersInjector.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryDetailTracker_Factory implements Factory<PurchaseHistoryDetailTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public PurchaseHistoryDetailTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PurchaseHistoryDetailTracker get() {
    // A tracker made by newInstance alone has no repository set by this factory. get fills it in
    // right after construction and only then returns the instance.
    PurchaseHistoryDetailTracker instance = newInstance();
    BaseTracker_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  public static PurchaseHistoryDetailTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PurchaseHistoryDetailTracker_Factory(trackingRepositoryProvider);
  }

  public static PurchaseHistoryDetailTracker newInstance() {
    return new PurchaseHistoryDetailTracker();
  }
}
