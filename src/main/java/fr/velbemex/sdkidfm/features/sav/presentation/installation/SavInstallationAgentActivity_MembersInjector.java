/*
 * Fills the injected fields of a SavInstallationAgentActivity from six providers. The constructor
 * or create() stores them, and injectMembers() takes one value from each. Four values go through
 * BaseActivity_MembersInjector into inherited fields, and two go through this class's static
 * setters into the activity's navigationManager and viewModelFactory. Unlike the
 * SavInstallationActivity injector, it injects no tracker and no phone-permission dialog.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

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
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SavInstallationAgentActivity_MembersInjector implements MembersInjector<SavInstallationAgentActivity> {
  /**
   * These four providers serve fields declared on BaseActivity. The other installation injectors
   * fill the same fields.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Only two fields belong to the agent activity itself: the navigation manager and a factory for
   * SavInstallationAgentViewModel.
   */
  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<ViewModelFactory<SavInstallationAgentViewModel>> viewModelFactoryProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers() is called.
   */
  public SavInstallationAgentActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavInstallationAgentViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the same six providers in constructor order and exposes the result only as the
   * MembersInjector interface.
   */
  public static MembersInjector<SavInstallationAgentActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavInstallationAgentViewModel>> viewModelFactoryProvider) {
    return new SavInstallationAgentActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks every provider for a value again, which makes six get() calls per activity
   * injected.
   */
  @Override
  public void injectMembers(SavInstallationAgentActivity instance) {
    // Base-class fields go first, so the inherited ones are already set by the time the agent's
    // own fields are written.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The agent's own fields follow in declaration order: navigationManager, then
    // viewModelFactory.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field written. The plain assignment requires navigationManager
   * to stay visible to this package.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity.navigationManager")
  public static void injectNavigationManager(SavInstallationAgentActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Assigns the factory typed to SavInstallationAgentViewModel, so the field must accept that
   * type. The value replaces any earlier one.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity.viewModelFactory")
  public static void injectViewModelFactory(SavInstallationAgentActivity instance,
      ViewModelFactory<SavInstallationAgentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
