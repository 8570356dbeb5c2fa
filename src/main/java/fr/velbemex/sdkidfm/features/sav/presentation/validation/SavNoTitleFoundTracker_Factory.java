/*
 * Builds SavNoTitleFoundTracker objects from a TrackingRepository Provider. get() resolves the
 * repository and hands it to newInstance, which calls the tracker's constructor, so each get()
 * returns a new tracker. create wraps the constructor for callers that hold only a Provider, and
 * newInstance serves callers that already hold a repository.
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
public final class SavNoTitleFoundTracker_Factory implements Factory<SavNoTitleFoundTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavNoTitleFoundTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavNoTitleFoundTracker get() {
    // Nothing is cached here; whether trackers share one repository depends only on the Provider.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavNoTitleFoundTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavNoTitleFoundTracker_Factory(trackingRepositoryProvider);
  }

  public static SavNoTitleFoundTracker newInstance(TrackingRepository trackingRepository) {
    return new SavNoTitleFoundTracker(trackingRepository);
  }
}
