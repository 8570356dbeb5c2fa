/*
 * Dagger factory for EligibilityErrorTracker, which receives its TrackingRepository through the
 * constructor rather than by field injection. get therefore just queries the provider and passes
 * the result to newInstance.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EligibilityErrorTracker_Factory implements Factory<EligibilityErrorTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public EligibilityErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public EligibilityErrorTracker get() {
    // Each call builds a new tracker; whether the repository is shared across trackers depends on
    // how the repository binding is scoped.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static EligibilityErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new EligibilityErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static EligibilityErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new EligibilityErrorTracker(trackingRepository);
  }
}
