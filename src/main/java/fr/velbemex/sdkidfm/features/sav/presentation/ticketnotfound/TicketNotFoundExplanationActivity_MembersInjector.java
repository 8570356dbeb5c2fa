/*
 * Sets the injectable fields of a TicketNotFoundExplanationActivity from five providers. In
 * injectMembers, one value is fetched per provider. Four values go to the static helpers of
 * BaseActivity_MembersInjector, in a fixed order, and the activity's own navigationManager is
 * assigned last through injectNavigationManager. The injector keeps nothing but the providers, so
 * it can inject any number of activities.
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
public final class TicketNotFoundExplanationActivity_MembersInjector implements MembersInjector<TicketNotFoundExplanationActivity> {
  /**
   * All five providers are final and are consulted only inside injectMembers, once per call.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until an activity is injected.
   */
  public TicketNotFoundExplanationActivity_MembersInjector(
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
   * Static counterpart of the constructor. The result is exposed only as MembersInjector.
   */
  public static MembersInjector<TicketNotFoundExplanationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new TicketNotFoundExplanationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(TicketNotFoundExplanationActivity instance) {
    // The BaseActivity helpers run first, in this order. If a provider throws, every field after
    // it stays unset, including navigationManager.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Lets callers set only navigationManager without running the other four steps. The annotation
   * names the field being written.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundExplanationActivity.navigationManager")
  public static void injectNavigationManager(TicketNotFoundExplanationActivity instance,
      NavigationManager navigationManager) {
    // Direct assignment, which needs navigationManager to be accessible from this package. It
    // replaces any earlier value.
    instance.navigationManager = navigationManager;
  }
}
