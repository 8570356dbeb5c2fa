/*
 * Injects the TrackingRepository declared on the base tracker into an existing
 * UserAccountHomeTracker. This is the same step UserAccountHomeTracker_Factory.get performs after
 * construction.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserAccountHomeTracker_MembersInjector implements MembersInjector<UserAccountHomeTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public UserAccountHomeTracker_MembersInjector(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<UserAccountHomeTracker> create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UserAccountHomeTracker_MembersInjector(trackingRepositoryProvider);
  }

  /**
   * Resolves the provider on each call and delegates the write to BaseTracker_MembersInjector, so
   * a second call replaces the field with whatever the provider then returns.
   */
  @Override
  public void injectMembers(UserAccountHomeTracker instance) {
    BaseTracker_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }
}
