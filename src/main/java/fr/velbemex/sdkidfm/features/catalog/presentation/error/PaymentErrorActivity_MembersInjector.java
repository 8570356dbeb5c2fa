/*
 * Populates a PaymentErrorActivity's injected fields from six providers kept by the constructor or
 * create. Each injectMembers call resolves them in sequence: the first four values go to
 * base-class fields through BaseActivity_MembersInjector, after which navigationManager and a
 * PaymentErrorTracker are assigned directly via the static helpers. No provider is consulted until
 * injection, so creating the injector has no side effects on them.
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
public final class PaymentErrorActivity_MembersInjector implements MembersInjector<PaymentErrorActivity> {
  // Feeds one of the four base-class fields that BaseActivity_MembersInjector sets.
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  // Yields the PaymentErrorTracker written into the activity by injectTracker.
  public final Provider<PaymentErrorTracker> trackerProvider;

  // Holds the providers as given and resolves none of them.
  public PaymentErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PaymentErrorTracker> trackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  // Same result as calling the constructor with these providers in this order.
  public static MembersInjector<PaymentErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PaymentErrorTracker> trackerProvider) {
    return new PaymentErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PaymentErrorActivity instance) {
    // The base class is filled before the activity's own fields. An exception from any get() stops
    // the sequence with earlier fields already assigned.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Follows the base-class writes, so the activity's own fields come last.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // A plain field write, so navigationManager needs package visibility. The annotation identifies
  // the target field.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity.navigationManager")
  public static void injectNavigationManager(PaymentErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  // Writes the tracker field directly, so it needs the same package access.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity.tracker")
  public static void injectTracker(PaymentErrorActivity instance, PaymentErrorTracker tracker) {
    instance.tracker = tracker;
  }
}
