/*
 * Supplies PurchaseHistoryTracker objects to Dagger in two steps: newInstance runs the no-argument
 * constructor, then get sets the tracker's TrackingRepository through BaseTracker_MembersInjector
 * before returning it.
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
public final class PurchaseHistoryTracker_Factory implements Factory<PurchaseHistoryTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public PurchaseHistoryTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PurchaseHistoryTracker get() {
    // Construction and repository assignment are split because the repository is set on the object
    // after creation, not passed to the constructor. A caller that uses newInstance directly gets
    // a tracker whose repository this factory has not set.
    PurchaseHistoryTracker instance = newInstance();
    BaseTracker_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  public static PurchaseHistoryTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PurchaseHistoryTracker_Factory(trackingRepositoryProvider);
  }

  public static PurchaseHistoryTracker newInstance() {
    return new PurchaseHistoryTracker();
  }
}
