/*
 * Sets the single injectable field of an already-built UserProofTracker, which is the tracking
 * repository it inherits from its base tracker. It performs the same assignment that
 * UserProofTracker_Factory.get() applies right after construction.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.userproof;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserProofTracker_MembersInjector implements MembersInjector<UserProofTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public UserProofTracker_MembersInjector(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<UserProofTracker> create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UserProofTracker_MembersInjector(trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(UserProofTracker instance) {
    // Resolves the provider on every call, so injecting the same tracker twice may swap in a
    // different repository object, depending on the provider's scope.
    BaseTracker_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }
}
