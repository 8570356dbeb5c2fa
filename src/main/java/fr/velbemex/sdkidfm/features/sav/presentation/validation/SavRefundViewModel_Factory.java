/*
 * Builds SavRefundViewModel instances for Dagger. The factory keeps one Provider for the tracker,
 * and each call to get pulls a tracker from that provider and passes it to newInstance, which
 * calls the view model constructor.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavRefundViewModel_Factory implements Factory<SavRefundViewModel> {
  public final Provider<SavRefundTracker> trackerProvider;

  public SavRefundViewModel_Factory(Provider<SavRefundTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SavRefundViewModel get() {
    // The provider is asked again on every call and no view model is cached here, so each get
    // returns a new view model. Whether the tracker inside it is shared depends on how that
    // binding is scoped.
    return newInstance(trackerProvider.get());
  }

  public static SavRefundViewModel_Factory create(Provider<SavRefundTracker> trackerProvider) {
    return new SavRefundViewModel_Factory(trackerProvider);
  }

  /**
   * Static path to the constructor that does not go through a provider, so callers that already
   * hold a tracker can build the view model directly.
   */
  public static SavRefundViewModel newInstance(SavRefundTracker tracker) {
    return new SavRefundViewModel(tracker);
  }
}
