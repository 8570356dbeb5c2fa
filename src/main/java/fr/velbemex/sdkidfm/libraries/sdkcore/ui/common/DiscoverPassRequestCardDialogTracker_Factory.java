/*
 * Builds DiscoverPassRequestCardDialogTracker objects for Dagger from a TrackingRepository
 * provider. get() resolves the repository afresh and constructs a new tracker on every call.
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
public final class DiscoverPassRequestCardDialogTracker_Factory implements Factory<DiscoverPassRequestCardDialogTracker> {
  public final Provider<TrackingRepository> repositoryProvider;

  public DiscoverPassRequestCardDialogTracker_Factory(
      Provider<TrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverPassRequestCardDialogTracker get() {
    // Each tracker receives whatever the provider returns at the moment of the call.
    return newInstance(repositoryProvider.get());
  }

  public static DiscoverPassRequestCardDialogTracker_Factory create(
      Provider<TrackingRepository> repositoryProvider) {
    return new DiscoverPassRequestCardDialogTracker_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static DiscoverPassRequestCardDialogTracker newInstance(TrackingRepository repository) {
    return new DiscoverPassRequestCardDialogTracker(repository);
  }
}
