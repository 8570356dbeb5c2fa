/*
 * Builds UserAccountTracker objects for Dagger from one tracking-repository provider. get() asks
 * the provider for a repository and passes it to newInstance, which calls the tracker constructor.
 * Nothing is cached here, so each get() call returns a new tracker.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAccountTracker_Factory implements Factory<UserAccountTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public UserAccountTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public UserAccountTracker get() {
    // A repository is fetched on every call, so the repository's provider alone decides whether it
    // is shared or new.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static UserAccountTracker_Factory create(
      javax.inject.Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UserAccountTracker_Factory(trackingRepositoryProvider);
  }

  public static UserAccountTracker newInstance(TrackingRepository trackingRepository) {
    return new UserAccountTracker(trackingRepository);
  }
}
