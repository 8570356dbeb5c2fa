/*
 * Writes the injected fields of a SavPartnerErrorActivity. Six providers are kept from the
 * constructor or from create. On each injectMembers call, every provider's get is called once. The
 * results go to BaseActivity's four fields through BaseActivity_MembersInjector, then to the
 * activity's navigationManager and tracker fields through the static helpers here. The
 * SavErrorTracker provider ends up in a field named tracker, not savErrorTracker as in the generic
 * error activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SavPartnerErrorActivity_MembersInjector implements MembersInjector<SavPartnerErrorActivity> {
  /**
   * This provider and the next three feed fields declared on BaseActivity.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Listed before the tracker provider, so navigationManager is written before tracker.
   */
  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Its value is stored in the activity's tracker field.
   */
  public final Provider<SavErrorTracker> savErrorTrackerProvider;

  /**
   * Stores the providers without calling get, so no dependency is created until injection.
   */
  public SavPartnerErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SavErrorTracker> savErrorTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.savErrorTrackerProvider = savErrorTrackerProvider;
  }

  /**
   * Same as the constructor. Here the navigation provider comes before the tracker provider, the
   * reverse of SavGenericErrorActivity_MembersInjector.create, so callers must not assume the two
   * signatures match.
   */
  public static MembersInjector<SavPartnerErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SavErrorTracker> savErrorTrackerProvider) {
    return new SavPartnerErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, savErrorTrackerProvider);
  }

  @Override
  public void injectMembers(SavPartnerErrorActivity instance) {
    // Each get runs on every injectMembers call, so injecting the same activity twice fetches and
    // assigns all six values again.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The activity-specific fields are set after every base-class field.
    injectNavigationManager(instance, navigationManagerProvider.get());
    // A SavErrorTracker from the provider lands in the field named tracker.
    injectTracker(instance, savErrorTrackerProvider.get());
  }

  /**
   * Writes navigationManager directly: no null check, and any previous value is replaced.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity.navigationManager")
  public static void injectNavigationManager(SavPartnerErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Writes tracker directly; a null tracker is stored as is.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity.tracker")
  public static void injectTracker(SavPartnerErrorActivity instance, SavErrorTracker tracker) {
    instance.tracker = tracker;
  }
}
