/*
 * Fills the injected fields of a SavGenericErrorActivity from six providers. The constructor and
 * the static create only store the providers. injectMembers then calls get on each provider once
 * and writes the results. The four dependencies declared on BaseActivity go through
 * BaseActivity_MembersInjector, and the two declared on the activity itself go through this
 * class's static helpers.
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
public final class SavGenericErrorActivity_MembersInjector implements MembersInjector<SavGenericErrorActivity> {
  /**
   * This provider and the next three serve fields inherited from BaseActivity, not fields of the
   * activity class.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Feeds the activity's savErrorTracker field.
   */
  public final Provider<SavErrorTracker> savErrorTrackerProvider;

  /**
   * Feeds the activity's navigationManager field.
   */
  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Only stores the providers; no dependency is built until injectMembers runs.
   */
  public SavGenericErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavErrorTracker> savErrorTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savErrorTrackerProvider = savErrorTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same parameters in the same order.
   */
  public static MembersInjector<SavGenericErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavErrorTracker> savErrorTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SavGenericErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savErrorTrackerProvider, navigationManagerProvider);
  }

  /**
   * Every call asks each provider again, so the activity receives whatever the providers return at
   * that moment. Shared or fresh objects depend on the providers' scoping.
   */
  @Override
  public void injectMembers(SavGenericErrorActivity instance) {
    // Base-class fields are written before the activity's own ones, so both kinds are set by the
    // time injectMembers returns.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The activity-specific fields go through the static helpers below, which can also be called
    // on their own to set a single field.
    injectSavErrorTracker(instance, savErrorTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package. There is no null
   * check: a null argument leaves the field null, and any earlier value is overwritten.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity.savErrorTracker")
  public static void injectSavErrorTracker(SavGenericErrorActivity instance,
      SavErrorTracker savErrorTracker) {
    instance.savErrorTracker = savErrorTracker;
  }

  /**
   * Same direct assignment for navigationManager, also without a null check.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity.navigationManager")
  public static void injectNavigationManager(SavGenericErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
