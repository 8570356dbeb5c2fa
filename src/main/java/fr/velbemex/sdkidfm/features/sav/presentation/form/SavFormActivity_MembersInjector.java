/*
 * Fills the injectable fields of a SavFormActivity from nine providers. Each injectMembers call
 * first sets the four BaseActivity fields through BaseActivity_MembersInjector. It then sets the
 * activity's own tracker, navigation manager, attachment helper, read-phone permission dialog and
 * view model factory through the static methods below. A provider is only asked for a value during
 * injectMembers. SavFormTracker is also requested by SavFormViewModel_Factory, so whether the
 * activity and its view model share one tracker depends on that provider's scope.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.form;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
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
public final class SavFormActivity_MembersInjector implements MembersInjector<SavFormActivity> {
  /**
   * The first four providers feed fields inherited from BaseActivity. The remaining five feed
   * fields declared on SavFormActivity.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<SavFormTracker> savFormTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PickAttachmentHelper> pickAttachmentHelperProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Provides the factory that the activity uses to obtain its SavFormViewModel.
   */
  public final Provider<ViewModelFactory<SavFormViewModel>> viewModelFactoryProvider;

  /**
   * Only stores the nine providers, in the same order that create and injectMembers use.
   */
  public SavFormActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavFormTracker> savFormTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PickAttachmentHelper> pickAttachmentHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavFormViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savFormTrackerProvider = savFormTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.pickAttachmentHelperProvider = pickAttachmentHelperProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point for the dependency graph. It forwards all nine providers unchanged to the
   * constructor.
   */
  public static MembersInjector<SavFormActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavFormTracker> savFormTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PickAttachmentHelper> pickAttachmentHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavFormViewModel>> viewModelFactoryProvider) {
    return new SavFormActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savFormTrackerProvider, navigationManagerProvider, pickAttachmentHelperProvider, permissionReadPhoneDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavFormActivity instance) {
    // Base-class fields come first, then the subclass fields in declaration order. Each provider's
    // get() runs once per call, so a second call may swap in new instances if a provider is
    // unscoped.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The tracker is set before the view model factory, so it is already in place whenever the
    // activity reads either field.
    injectSavFormTracker(instance, savFormTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPickAttachmentHelper(instance, pickAttachmentHelperProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-visible field directly. The annotation records the full name of the target
   * field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity.savFormTracker")
  public static void injectSavFormTracker(SavFormActivity instance, SavFormTracker savFormTracker) {
    instance.savFormTracker = savFormTracker;
  }

  /**
   * Sets the manager that the activity holds for navigation.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity.navigationManager")
  public static void injectNavigationManager(SavFormActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Sets the helper that the activity holds for picking attachments.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity.pickAttachmentHelper")
  public static void injectPickAttachmentHelper(SavFormActivity instance,
      PickAttachmentHelper pickAttachmentHelper) {
    instance.pickAttachmentHelper = pickAttachmentHelper;
  }

  /**
   * Sets the dialog that the activity holds for the read-phone permission.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(SavFormActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * Sets the view model factory. This is the last field that injectMembers fills.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity.viewModelFactory")
  public static void injectViewModelFactory(SavFormActivity instance,
      ViewModelFactory<SavFormViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
