/*
 * Sets the injectable fields of a SavLostActivity from five providers. injectMembers delegates the
 * four BaseActivity fields to BaseActivity_MembersInjector, then writes the activity's own
 * navigation manager through the static setter. Each call resolves every provider once, so the
 * objects received depend on how the providers are bound.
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
public final class SavLostActivity_MembersInjector implements MembersInjector<SavLostActivity> {
  /**
   * The four BaseActivity providers are kept in the same order as in the other activity injectors.
   * Only the navigation manager provider is specific to this screen.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers is called.
   */
  public SavLostActivity_MembersInjector(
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
   * Wraps the providers in a new injector without resolving them. Each call returns a separate
   * injector over the same providers.
   */
  public static MembersInjector<SavLostActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SavLostActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(SavLostActivity instance) {
    // Inherited fields are written first through the base injector's static setters, so the
    // BaseActivity members are set before the subclass field.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The only field declared on SavLostActivity itself is the navigation manager, so it is the
    // last assignment.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field to be accessible from this package. It
   * can be called alone to replace just the navigation manager.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity.navigationManager")
  public static void injectNavigationManager(SavLostActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
