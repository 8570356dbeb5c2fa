/*
 * Fills the injectable fields of a SavInstallationSuccessActivity from seven providers that the
 * injector holds. injectMembers first sets the four fields inherited from BaseActivity by
 * delegating to BaseActivity_MembersInjector. It then assigns the tracker, the navigation manager
 * and the view-model factory through this class's own static setters. Every injectMembers call
 * asks each provider for a value, so whether the activity receives a shared or a fresh object
 * depends on how each provider is bound, not on this class.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SavInstallationSuccessActivity_MembersInjector implements MembersInjector<SavInstallationSuccessActivity> {
  /**
   * The providers are stored unresolved. Nothing is fetched at construction, so building the
   * injector creates none of the dependencies; they are created only when injectMembers runs.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<SavInstallationSuccessTracker> savInstallationSuccessTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider;

  public SavInstallationSuccessActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavInstallationSuccessTracker> savInstallationSuccessTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savInstallationSuccessTrackerProvider = savInstallationSuccessTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the seven providers in a new injector without calling any of them. Each call returns a
   * distinct injector that shares the same provider objects.
   */
  public static MembersInjector<SavInstallationSuccessActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavInstallationSuccessTracker> savInstallationSuccessTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider) {
    return new SavInstallationSuccessActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savInstallationSuccessTrackerProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavInstallationSuccessActivity instance) {
    // Base-class fields are set first, through the base injector's static setters, so the
    // inherited tracker, exception handler, network checker and NFC status view model are in place
    // before the screen-specific fields are written.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The remaining three fields are declared on SavInstallationSuccessActivity itself, so they
    // are written by the static setters below rather than by the base injector.
    injectSavInstallationSuccessTracker(instance, savInstallationSuccessTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; making it private
   * would break this assignment. The annotation records the fully qualified field this setter
   * writes.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity.savInstallationSuccessTracker")
  public static void injectSavInstallationSuccessTracker(
      SavInstallationSuccessActivity instance,
      SavInstallationSuccessTracker savInstallationSuccessTracker) {
    instance.savInstallationSuccessTracker = savInstallationSuccessTracker;
  }

  /**
   * Works on an existing instance without touching the other fields, so it can be called alone to
   * set only the navigation manager.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity.navigationManager")
  public static void injectNavigationManager(SavInstallationSuccessActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * The factory parameter is typed for SavGenericViewModel, so the activity receives a factory for
   * that view model type rather than one specific to the installation success screen.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity.viewModelFactory")
  public static void injectViewModelFactory(SavInstallationSuccessActivity instance,
      ViewModelFactory<SavGenericViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
