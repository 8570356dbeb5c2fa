/*
 * Builds SavRefundTracker objects from a TrackingRepository Provider. get() fetches the repository
 * and passes it to newInstance, so every get() call constructs a fresh tracker. create is a static
 * way to build the factory from a Provider, and newInstance serves callers that already hold a
 * repository.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation;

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
public final class SavRefundTracker_Factory implements Factory<SavRefundTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavRefundTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavRefundTracker get() {
    // The repository is looked up anew on each call, so what the tracker receives depends on the
    // Provider's own scoping.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavRefundTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavRefundTracker_Factory(trackingRepositoryProvider);
  }

  public static SavRefundTracker newInstance(TrackingRepository trackingRepository) {
    return new SavRefundTracker(trackingRepository);
  }
}
