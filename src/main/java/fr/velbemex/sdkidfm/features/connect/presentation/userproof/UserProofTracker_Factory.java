/*
 * Builds UserProofTracker objects in two steps. newInstance calls the no-argument constructor,
 * then get() sets the tracking repository through BaseTracker_MembersInjector, because that
 * dependency is a field on the base tracker rather than a constructor argument. Calling
 * newInstance alone returns a tracker whose repository field is not yet set.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.userproof;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserProofTracker_Factory implements Factory<UserProofTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public UserProofTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public UserProofTracker get() {
    UserProofTracker instance = newInstance();
    // Runs after construction, so nothing in the tracker's constructor can rely on the repository
    // being present.
    BaseTracker_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  public static UserProofTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UserProofTracker_Factory(trackingRepositoryProvider);
  }

  public static UserProofTracker newInstance() {
    return new UserProofTracker();
  }
}
