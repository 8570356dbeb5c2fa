/*
 * Fills the injectable fields of a SavLostExplanationActivity from five providers. injectMembers
 * sets the four BaseActivity fields through BaseActivity_MembersInjector, then assigns the
 * activity's navigation manager with the static setter defined here. Every call resolves each
 * provider once, and whether the values are shared or new depends on each provider's binding.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.lost;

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

@DaggerGenerated
@QualifierMetadata
public final class SavLostExplanationActivity_MembersInjector implements MembersInjector<SavLostExplanationActivity> {
  /**
   * Providers are held unresolved. The first four cover fields declared on BaseActivity, and the
   * last covers the one field declared on this activity.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Stores the providers only, so constructing the injector creates none of the dependencies.
   */
  public SavLostExplanationActivity_MembersInjector(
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
   * Returns a new injector around the given providers. None of them is called here, so a failing
   * provider surfaces only later, in injectMembers.
   */
  public static MembersInjector<SavLostExplanationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SavLostExplanationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(SavLostExplanationActivity instance) {
    // The base-class fields come first, via the base injector's static setters, so inherited
    // dependencies are in place before the subclass field is assigned.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The navigation manager is the only field SavLostExplanationActivity adds, so this final step
    // completes injection.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must remain visible to this package. Calling it alone
   * replaces only the navigation manager and leaves the other fields untouched.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity.navigationManager")
  public static void injectNavigationManager(SavLostExplanationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
