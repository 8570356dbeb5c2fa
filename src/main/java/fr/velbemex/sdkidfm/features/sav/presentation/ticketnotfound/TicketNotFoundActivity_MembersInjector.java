/*
 * Fills the injectable fields of a TicketNotFoundActivity from five providers. injectMembers asks
 * each provider for one value. It passes four values to static helpers of
 * BaseActivity_MembersInjector and sets the activity's own navigationManager through
 * injectNavigationManager. The four BaseActivity helpers always run first, in a fixed order, and
 * navigationManager is set last.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound;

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
public final class TicketNotFoundActivity_MembersInjector implements MembersInjector<TicketNotFoundActivity> {
  /**
   * Each provider is read once per injectMembers call, so an injected activity receives whatever
   * its provider returns at that time.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Only stores the five providers. No value is fetched until injectMembers runs.
   */
  public TicketNotFoundActivity_MembersInjector(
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
  public static MembersInjector<TicketNotFoundActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new TicketNotFoundActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(TicketNotFoundActivity instance) {
    // The four BaseActivity helpers run in this order before the activity's own field is set. A
    // provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Public and static, so other code can set navigationManager on its own. The annotation records
   * the name of the field this method writes.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundActivity.navigationManager")
  public static void injectNavigationManager(TicketNotFoundActivity instance,
      NavigationManager navigationManager) {
    // This is a plain field write, so navigationManager must be visible to this class from the
    // same package. Any earlier value is overwritten.
    instance.navigationManager = navigationManager;
  }
}
