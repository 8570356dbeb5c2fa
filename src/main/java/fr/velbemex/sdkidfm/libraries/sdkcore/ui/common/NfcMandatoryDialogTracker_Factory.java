/*
 * Supplies NfcMandatoryDialogTracker objects to Dagger. get() asks the TrackingRepository provider
 * for a repository at call time and wraps it in a new tracker, so each call yields a separate
 * tracker.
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
public final class NfcMandatoryDialogTracker_Factory implements Factory<NfcMandatoryDialogTracker> {
  public final Provider<TrackingRepository> repositoryProvider;

  public NfcMandatoryDialogTracker_Factory(Provider<TrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NfcMandatoryDialogTracker get() {
    // The repository is looked up on every call, not cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static NfcMandatoryDialogTracker_Factory create(
      Provider<TrackingRepository> repositoryProvider) {
    return new NfcMandatoryDialogTracker_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static NfcMandatoryDialogTracker newInstance(TrackingRepository repository) {
    return new NfcMandatoryDialogTracker(repository);
  }
}
