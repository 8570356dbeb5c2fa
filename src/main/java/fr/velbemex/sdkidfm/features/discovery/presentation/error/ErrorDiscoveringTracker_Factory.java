/*
 * Dagger factory for ErrorDiscoveringTracker, which is built from a single TrackingRepository. The
 * graph wraps the repository provider with create and calls get for each tracker it needs.
 * newInstance builds a tracker from a repository the caller already has.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorDiscoveringTracker_Factory implements Factory<ErrorDiscoveringTracker> {
  public final Provider<TrackingRepository> repositoryProvider;

  public ErrorDiscoveringTracker_Factory(Provider<TrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ErrorDiscoveringTracker get() {
    // The repository is requested again on every get, and a new tracker is constructed each time;
    // any sharing depends on scoping elsewhere.
    return newInstance(repositoryProvider.get());
  }

  public static ErrorDiscoveringTracker_Factory create(
      Provider<TrackingRepository> repositoryProvider) {
    return new ErrorDiscoveringTracker_Factory(repositoryProvider);
  }

  public static ErrorDiscoveringTracker newInstance(TrackingRepository repository) {
    return new ErrorDiscoveringTracker(repository);
  }
}
