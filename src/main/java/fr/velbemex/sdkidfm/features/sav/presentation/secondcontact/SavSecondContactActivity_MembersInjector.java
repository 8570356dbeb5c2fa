/*
 * Fills the injectable fields of a SavSecondContactActivity from eight providers held since
 * construction. injectMembers first hands the four fields declared on BaseActivity to
 * BaseActivity_MembersInjector. It then sets the activity's own navigation manager, attachment
 * helper, read-phone dialog and view-model factory through the static inject methods below. Those
 * static methods write straight into fields of the activity, so the fields must be visible from
 * this package. Instances are built either with the constructor or with create, which take the
 * same providers in the same order.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact;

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
public final class SavSecondContactActivity_MembersInjector implements MembersInjector<SavSecondContactActivity> {
  /**
   * Providers for the BaseActivity fields; their values are passed on to
   * BaseActivity_MembersInjector rather than written here.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Providers for fields declared on SavSecondContactActivity itself, each written by one of the
   * static inject methods.
   */
  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PickAttachmentHelper> pickAttachmentHelperProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  public final Provider<ViewModelFactory<SavSecondContactFormViewModel>> viewModelFactoryProvider;

  /**
   * Stores each provider without a null check, so a null provider only fails when injectMembers
   * calls get on it.
   */
  public SavSecondContactActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PickAttachmentHelper> pickAttachmentHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavSecondContactFormViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.pickAttachmentHelperProvider = pickAttachmentHelperProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor. All eight provider types differ, so a wrong argument order fails to
   * compile rather than wiring a value into the wrong field.
   */
  public static MembersInjector<SavSecondContactActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PickAttachmentHelper> pickAttachmentHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavSecondContactFormViewModel>> viewModelFactoryProvider) {
    return new SavSecondContactActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, pickAttachmentHelperProvider, permissionReadPhoneDialogProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether the activity receives a new or a
   * shared object depends on the provider given. Running it twice on one activity overwrites all
   * eight fields.
   */
  @Override
  public void injectMembers(SavSecondContactActivity instance) {
    // The base-class fields are set before the subclass fields, following the provider order of
    // the constructor.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Provider calls happen in field-list order, which matters only if a provider's get has side
    // effects.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPickAttachmentHelper(instance, pickAttachmentHelperProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes one field directly, so it can set this dependency alone; the annotation records the
   * full name of the target field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity.navigationManager")
  public static void injectNavigationManager(SavSecondContactActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity.pickAttachmentHelper")
  public static void injectPickAttachmentHelper(SavSecondContactActivity instance,
      PickAttachmentHelper pickAttachmentHelper) {
    instance.pickAttachmentHelper = pickAttachmentHelper;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(SavSecondContactActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * The factory is typed to SavSecondContactFormViewModel, matching the provider held for it.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity.viewModelFactory")
  public static void injectViewModelFactory(SavSecondContactActivity instance,
      ViewModelFactory<SavSecondContactFormViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
