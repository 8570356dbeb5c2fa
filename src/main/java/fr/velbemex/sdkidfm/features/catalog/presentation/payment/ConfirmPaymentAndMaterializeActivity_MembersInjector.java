/*
 * Fills the injected fields of a ConfirmPaymentAndMaterializeActivity from seven providers stored
 * at construction. injectMembers first hands four values to BaseActivity's own injector for the
 * fields declared on the base class. It then sets the three fields declared on this activity
 * through the static inject methods below. Each provider is asked for a value once per
 * injectMembers call, in the order of the constructor parameters.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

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
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmPaymentAndMaterializeActivity_MembersInjector implements MembersInjector<ConfirmPaymentAndMaterializeActivity> {
  // The first four providers serve fields declared on BaseActivity; the remaining three serve
  // fields of ConfirmPaymentAndMaterializeActivity itself.
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  // Typed to a ViewModelFactory of ConfirmPaymentAndMaterializeViewModel, so only a factory for
  // that exact view model can reach the activity's viewModelFactory field.
  public final Provider<ViewModelFactory<ConfirmPaymentAndMaterializeViewModel>> viewModelFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  public ConfirmPaymentAndMaterializeActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<ConfirmPaymentAndMaterializeViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  // Returns the injector through the MembersInjector interface; the parameter order is the same as
  // the constructor's and the same as the order in which injectMembers resolves them.
  public static MembersInjector<ConfirmPaymentAndMaterializeActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<ConfirmPaymentAndMaterializeViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    return new ConfirmPaymentAndMaterializeActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, viewModelFactoryProvider, navigationManagerProvider, permissionReadPhoneDialogProvider);
  }

  @Override
  public void injectMembers(ConfirmPaymentAndMaterializeActivity instance) {
    // Base-class fields are written before this activity's own fields, so by the time
    // viewModelFactory, navigationManager and permissionReadPhoneDialog are set, every
    // BaseActivity dependency is already in place.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // These writes assign the activity's fields directly, which is why those fields must stay
    // visible to this package; making any of them private would stop this class compiling.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  // Overwrites the field unconditionally, so calling this again replaces any factory that was
  // already set on the activity.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.payment.ConfirmPaymentAndMaterializeActivity.viewModelFactory")
  public static void injectViewModelFactory(ConfirmPaymentAndMaterializeActivity instance,
      ViewModelFactory<ConfirmPaymentAndMaterializeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.payment.ConfirmPaymentAndMaterializeActivity.navigationManager")
  public static void injectNavigationManager(ConfirmPaymentAndMaterializeActivity instance,
      NavigationManager navigationManager) {
    // Plain assignment with no check: whatever the provider returned, null included, is stored as
    // is.
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.payment.ConfirmPaymentAndMaterializeActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(ConfirmPaymentAndMaterializeActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    // Same rule as the other static writers: the field is replaced on every call and the value is
    // not checked.
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
