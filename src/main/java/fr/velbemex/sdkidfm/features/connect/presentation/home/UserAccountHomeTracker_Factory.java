/*
 * Builds UserAccountHomeTracker by field injection rather than constructor injection. get creates
 * it with the no-argument constructor, then sets the TrackingRepository field declared on the base
 * tracker through BaseTracker_MembersInjector.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.home;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAccountHomeTracker_Factory implements Factory<UserAccountHomeTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public UserAccountHomeTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public UserAccountHomeTracker get() {
    // The order matters: the instance must exist before its repository can be injected, and it is
    // returned only after that step.
    UserAccountHomeTracker instance = newInstance();
    BaseTracker_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  public static UserAccountHomeTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UserAccountHomeTracker_Factory(trackingRepositoryProvider);
  }

  // Returns a tracker whose repository is not yet set; a caller using this alone must inject the
  // repository itself.
  public static UserAccountHomeTracker newInstance() {
    return new UserAccountHomeTracker();
  }
}
