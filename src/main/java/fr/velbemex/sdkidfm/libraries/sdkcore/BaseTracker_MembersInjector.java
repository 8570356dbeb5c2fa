/*
 * Fills the trackingRepository field of a BaseTracker after the tracker has been constructed,
 * rather than through its constructor. injectMembers() resolves the stored TrackingRepository
 * provider and hands the result to the static injectTrackingRepository(), which writes the field
 * directly.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseTracker_MembersInjector implements MembersInjector<BaseTracker> {
  public final Provider<TrackingRepository> trackingRepositoryProvider;

  public BaseTracker_MembersInjector(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<BaseTracker> create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new BaseTracker_MembersInjector(trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseTracker instance) {
    // The provider is resolved on every call, so injecting the same tracker twice can overwrite
    // its repository with another instance if the provider is unscoped.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  /**
   * This method assigns the field directly, so BaseTracker.trackingRepository must stay accessible
   * from this package and keep the name recorded in the annotation.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker.trackingRepository")
  public static void injectTrackingRepository(BaseTracker instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
