/*
 * Fills the dependency fields of a SavSimMobileActivity from seven providers that are handed over
 * once, at construction. The constructor, or create with the same argument order, keeps the
 * providers. Each injectMembers call then takes one value from every provider and assigns it to
 * the activity. The first four values go through BaseActivity_MembersInjector into fields
 * inherited from the base activity. The last three go through this class's own static setters into
 * fields declared on SavSimMobileActivity, and those setters can also be called one at a time to
 * set a single field.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationViewModel;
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
public final class SavSimMobileActivity_MembersInjector implements MembersInjector<SavSimMobileActivity> {
  /**
   * Held as providers rather than values, so every injection asks each binding again, and the
   * binding's scope decides whether the object returned is shared or new.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies a factory typed to SavInstallationViewModel, which is written into the activity's
   * viewModelFactory field.
   */
  public final Provider<ViewModelFactory<SavInstallationViewModel>> viewModelFactoryProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Only stores the seven providers in the parameter order that create repeats; no get() happens
   * until injectMembers runs.
   */
  public SavSimMobileActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavInstallationViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  public static MembersInjector<SavSimMobileActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavInstallationViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    return new SavSimMobileActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, viewModelFactoryProvider, permissionReadPhoneDialogProvider);
  }

  @Override
  public void injectMembers(SavSimMobileActivity instance) {
    // Base-class fields are written first, through the base activity's own injector, before the
    // three fields this activity declares.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Each get() is called once per injection, so a provider that throws aborts the call and
    // leaves the later fields unset.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  /**
   * Assigns the field directly, which needs navigationManager to be non-private in
   * SavSimMobileActivity; the annotation string names exactly that field, and the value is stored
   * as given, with no null check.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity.navigationManager")
  public static void injectNavigationManager(SavSimMobileActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Same direct assignment for viewModelFactory, typed to the installation view model's factory.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity.viewModelFactory")
  public static void injectViewModelFactory(SavSimMobileActivity instance,
      ViewModelFactory<SavInstallationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct assignment as the two setters above, for permissionReadPhoneDialog.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(SavSimMobileActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
