/*
 * Supplies PermissionReadPhoneTracker objects to Dagger. get() asks the TrackingRepository
 * provider for a repository on each call and builds a new tracker with it.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionReadPhoneTracker_Factory implements Factory<PermissionReadPhoneTracker> {
  public final Provider<TrackingRepository> repositoryProvider;

  public PermissionReadPhoneTracker_Factory(Provider<TrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PermissionReadPhoneTracker get() {
    // Resolution happens per call, so the factory keeps no repository of its own.
    return newInstance(repositoryProvider.get());
  }

  public static PermissionReadPhoneTracker_Factory create(
      Provider<TrackingRepository> repositoryProvider) {
    return new PermissionReadPhoneTracker_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already have a repository.
   */
  public static PermissionReadPhoneTracker newInstance(TrackingRepository repository) {
    return new PermissionReadPhoneTracker(repository);
  }
}
