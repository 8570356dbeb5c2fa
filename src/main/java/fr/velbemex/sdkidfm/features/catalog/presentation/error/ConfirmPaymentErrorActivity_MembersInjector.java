/*
 * Fills the injected fields of a ConfirmPaymentErrorActivity from six providers. injectMembers
 * first sets the four fields declared on BaseActivity, through BaseActivity_MembersInjector. It
 * then sets the activity's own navigationManager and tracker through the static methods of this
 * class, with tracker receiving a ConfirmPaymentErrorTracker. Each injectMembers call asks every
 * provider for one value, so whether the objects are shared with other screens or freshly built
 * depends on how each provider is bound.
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
public final class ConfirmPaymentErrorActivity_MembersInjector implements MembersInjector<ConfirmPaymentErrorActivity> {
  /**
   * Held for the injector's lifetime; get is called on these only inside injectMembers, never in
   * the constructor.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<ConfirmPaymentErrorTracker> confirmPaymentErrorTrackerProvider;

  /**
   * Stores the providers and does nothing else, so no dependency is created when the injector is
   * built.
   */
  public ConfirmPaymentErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ConfirmPaymentErrorTracker> confirmPaymentErrorTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.confirmPaymentErrorTrackerProvider = confirmPaymentErrorTrackerProvider;
  }

  /**
   * Same as the constructor but typed as MembersInjector, with the arguments in the same order.
   */
  public static MembersInjector<ConfirmPaymentErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ConfirmPaymentErrorTracker> confirmPaymentErrorTrackerProvider) {
    return new ConfirmPaymentErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, confirmPaymentErrorTrackerProvider);
  }

  @Override
  public void injectMembers(ConfirmPaymentErrorActivity instance) {
    // Base-class fields are set through BaseActivity's injector because they are declared on
    // BaseActivity rather than on this activity.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    // The provider is named confirmPaymentErrorTrackerProvider but feeds the field tracker, so
    // renaming either does not rename the other.
    injectTracker(instance, confirmPaymentErrorTrackerProvider.get());
  }

  /**
   * Direct assignment, so navigationManager must stay non-private in ConfirmPaymentErrorActivity
   * for this package-level access to compile. A null argument is stored as is.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.ConfirmPaymentErrorActivity.navigationManager")
  public static void injectNavigationManager(ConfirmPaymentErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Sets tracker the same way, overwriting any earlier value.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.ConfirmPaymentErrorActivity.tracker")
  public static void injectTracker(ConfirmPaymentErrorActivity instance,
      ConfirmPaymentErrorTracker tracker) {
    instance.tracker = tracker;
  }
}
