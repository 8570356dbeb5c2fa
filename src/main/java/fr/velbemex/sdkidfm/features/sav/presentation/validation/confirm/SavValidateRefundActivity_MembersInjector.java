/*
 * Fills the injectable fields of SavValidateRefundActivity from eight providers. injectMembers
 * first sets the four fields that BaseActivity declares, through the static helpers of
 * BaseActivity_MembersInjector. It then sets the four fields declared by the activity through this
 * class's own static inject methods, and each of those writes one field directly. The providers
 * are stored at construction and resolved only when injectMembers runs, so one injector can serve
 * several activity instances.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm;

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
public final class SavValidateRefundActivity_MembersInjector implements MembersInjector<SavValidateRefundActivity> {
  /**
   * The first four providers feed fields inherited from BaseActivity. The rest feed fields that
   * SavValidateRefundActivity declares.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Source of the activity's savValidateRefundTracker field.
   */
  public final Provider<SavValidateRefundTracker> savValidateRefundTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Supplies a ViewModelFactory, not the view model itself. The activity receives the factory, and
   * the SavValidateRefundViewModel is not built during injection.
   */
  public final Provider<ViewModelFactory<SavValidateRefundViewModel>> viewModelFactoryProvider;

  /**
   * Only stores the providers. No dependency is requested until injectMembers runs.
   */
  public SavValidateRefundActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavValidateRefundTracker> savValidateRefundTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavValidateRefundViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savValidateRefundTrackerProvider = savValidateRefundTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static way to build the injector. It forwards its eight providers unchanged, in the same
   * order, to the constructor.
   */
  public static MembersInjector<SavValidateRefundActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavValidateRefundTracker> savValidateRefundTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavValidateRefundViewModel>> viewModelFactoryProvider) {
    return new SavValidateRefundActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savValidateRefundTrackerProvider, navigationManagerProvider, permissionReadPhoneDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavValidateRefundActivity instance) {
    // Inherited fields are set first, then the activity's own fields. Each get call may return a
    // new or a shared object, depending on how that binding is scoped.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // None of the injected values is read during injection, so this order only fixes the order of
    // assignment.
    injectSavValidateRefundTracker(instance, savValidateRefundTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so navigationManager must stay visible to this package. The
   * string in this annotation names that field and has to match it.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity.navigationManager")
  public static void injectNavigationManager(SavValidateRefundActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Sets the dialog helper that the activity keeps in permissionReadPhoneDialog. Like the other
   * setters, it can be called on its own to inject just this field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(SavValidateRefundActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * Stores the tracker on the activity without checking for null. A null passed here ends up in
   * the field as is.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity.savValidateRefundTracker")
  public static void injectSavValidateRefundTracker(SavValidateRefundActivity instance,
      SavValidateRefundTracker savValidateRefundTracker) {
    instance.savValidateRefundTracker = savValidateRefundTracker;
  }

  /**
   * The factory type is parameterized with SavValidateRefundViewModel, so a factory for another
   * view model type will not compile here.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity.viewModelFactory")
  public static void injectViewModelFactory(SavValidateRefundActivity instance,
      ViewModelFactory<SavValidateRefundViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
