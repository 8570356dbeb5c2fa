/*
 * Fills the injectable fields of a SavTopupRedirectActivity from five providers. injectMembers
 * takes one value from each provider. Four values go, in a fixed order, to the static helpers of
 * BaseActivity_MembersInjector, and the activity's own navigationManager is set last through
 * injectNavigationManager. The injector holds only the providers and can be reused for many
 * activities.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.topup;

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
public final class SavTopupRedirectActivity_MembersInjector implements MembersInjector<SavTopupRedirectActivity> {
  /**
   * Each provider is final and is read once for every injectMembers call.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Only keeps the providers. No dependency is resolved until injectMembers runs.
   */
  public SavTopupRedirectActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static counterpart of the constructor. The result is typed as the MembersInjector interface.
   */
  public static MembersInjector<SavTopupRedirectActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SavTopupRedirectActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(SavTopupRedirectActivity instance) {
    // The four BaseActivity helpers always run before the activity's own field. A provider that
    // throws stops the sequence and leaves the later fields unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Public and static so navigationManager can be set on its own. The annotation names the field
   * this method writes.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity.navigationManager")
  public static void injectNavigationManager(SavTopupRedirectActivity instance,
      NavigationManager navigationManager) {
    // Plain assignment, which requires navigationManager to be accessible from this package. It
    // overwrites any earlier value.
    instance.navigationManager = navigationManager;
  }
}
