/*
 * Builds SavValidateRefundTracker instances for Dagger from a single TrackingRepository provider.
 * get asks the provider for a repository and passes it to newInstance, which calls the tracker
 * constructor. create and newInstance give static access to the factory and to the constructor
 * respectively.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavValidateRefundTracker_Factory implements Factory<SavValidateRefundTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavValidateRefundTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavValidateRefundTracker get() {
    // Asks for a repository on every call and keeps no tracker, so every get produces a new
    // tracker object.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavValidateRefundTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavValidateRefundTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds a tracker straight from a repository the caller already has, without any provider.
   */
  public static SavValidateRefundTracker newInstance(TrackingRepository trackingRepository) {
    return new SavValidateRefundTracker(trackingRepository);
  }
}
