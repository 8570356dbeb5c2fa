/*
 * Sets a RequestPaymentErrorActivity's injected fields from six providers kept by the constructor
 * or create. On injectMembers each provider is resolved in order. The four base-class values pass
 * through BaseActivity_MembersInjector, and then navigationManager and a
 * RequestPaymentErrorTracker are stored directly by the static helpers. Resolution waits until
 * injection, so building this object calls none of the providers.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class RequestPaymentErrorActivity_MembersInjector implements MembersInjector<RequestPaymentErrorActivity> {
  // One of four providers whose values BaseActivity_MembersInjector writes into base-class fields.
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  // Provides the RequestPaymentErrorTracker that injectTracker stores in the activity.
  public final Provider<RequestPaymentErrorTracker> trackerProvider;

  // Saves the providers unresolved. Nothing is requested from them here.
  public RequestPaymentErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RequestPaymentErrorTracker> trackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  // Static route to the same injector, taking the providers in constructor order.
  public static MembersInjector<RequestPaymentErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RequestPaymentErrorTracker> trackerProvider) {
    return new RequestPaymentErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(RequestPaymentErrorActivity instance) {
    // Base-class fields are filled first in this fixed order. If a get() throws, earlier fields
    // remain set and the rest stay unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Placed after the base-class writes, so the activity's own fields are filled last.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // Assigns navigationManager directly, so the field must be reachable from this package. The
  // annotation names the field written.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.RequestPaymentErrorActivity.navigationManager")
  public static void injectNavigationManager(RequestPaymentErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  // Direct write of the tracker field, under the same package-access requirement.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.RequestPaymentErrorActivity.tracker")
  public static void injectTracker(RequestPaymentErrorActivity instance,
      RequestPaymentErrorTracker tracker) {
    instance.tracker = tracker;
  }
}
