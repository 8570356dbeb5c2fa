/*
 * Builds ExplanationTracker by constructor injection. get resolves a TrackingRepository from the
 * stored provider on every call and passes it to the constructor, so each get returns a new
 * tracker.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.explanation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExplanationTracker_Factory implements Factory<ExplanationTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public ExplanationTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public ExplanationTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  // Wraps the provider without resolving it.
  public static ExplanationTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new ExplanationTracker_Factory(trackingRepositoryProvider);
  }

  // Creates a tracker from an already resolved repository, bypassing the provider; get uses it,
  // and it can be called directly.
  public static ExplanationTracker newInstance(TrackingRepository trackingRepository) {
    return new ExplanationTracker(trackingRepository);
  }
}
