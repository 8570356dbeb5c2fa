/*
 * Fills the injected fields of a SavInstallationActivity from eight providers. The constructor or
 * create() stores the providers, and injectMembers() then takes one value from each. It writes the
 * first four through BaseActivity_MembersInjector into inherited base-class fields and the last
 * four through this class's static setters into the activity's own fields. The static setters also
 * let a single field be set without building the whole injector.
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
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SavInstallationActivity_MembersInjector implements MembersInjector<SavInstallationActivity> {
  /**
   * The first four providers serve fields declared on BaseActivity, not on
   * SavInstallationActivity.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * The remaining four providers serve fields declared on SavInstallationActivity itself. Their
   * order matches the constructor, create() and injectMembers().
   */
  public final Provider<SavInstallationTracker> savInstallationTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies a factory typed to SavInstallationViewModel, which the activity stores as
   * viewModelFactory.
   */
  public final Provider<ViewModelFactory<SavInstallationViewModel>> viewModelFactoryProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Keeps the providers without calling them, so no dependency is built until injectMembers()
   * runs.
   */
  public SavInstallationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavInstallationTracker> savInstallationTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavInstallationViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savInstallationTrackerProvider = savInstallationTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  /**
   * Takes the eight providers in the constructor's order and returns the injector typed only as
   * the MembersInjector interface.
   */
  public static MembersInjector<SavInstallationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavInstallationTracker> savInstallationTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavInstallationViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    return new SavInstallationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savInstallationTrackerProvider, navigationManagerProvider, viewModelFactoryProvider, permissionReadPhoneDialogProvider);
  }

  /**
   * Calls get() on each provider once per invocation, so injecting two activities queries every
   * provider twice. The setters shown here assign whatever value they receive, including null.
   */
  @Override
  public void injectMembers(SavInstallationActivity instance) {
    // Inherited fields are set first and the activity's own four after. With eight providers, that
    // is four calls into BaseActivity_MembersInjector followed by four local setters.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectSavInstallationTracker(instance, savInstallationTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The direct assignment
   * needs savInstallationTracker to be visible from this package, so making it private would stop
   * compilation.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity.savInstallationTracker")
  public static void injectSavInstallationTracker(SavInstallationActivity instance,
      SavInstallationTracker savInstallationTracker) {
    instance.savInstallationTracker = savInstallationTracker;
  }

  /**
   * Writes navigationManager directly, replacing any earlier value.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity.navigationManager")
  public static void injectNavigationManager(SavInstallationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * The activity's viewModelFactory field must accept a ViewModelFactory of
   * SavInstallationViewModel for this assignment to compile.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity.viewModelFactory")
  public static void injectViewModelFactory(SavInstallationActivity instance,
      ViewModelFactory<SavInstallationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This is the last setter injectMembers() calls, so permissionReadPhoneDialog is the final field
   * filled.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(SavInstallationActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
