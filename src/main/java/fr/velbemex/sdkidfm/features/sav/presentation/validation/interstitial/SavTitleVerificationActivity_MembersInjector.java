/*
 * Fills the injectable fields of a SavTitleVerificationActivity from eight Dagger providers. The
 * providers are captured once, through create or the constructor, and kept in final fields. Each
 * injectMembers call asks every provider for a value and writes it into the activity. Four values
 * go to fields inherited from BaseActivity, through BaseActivity_MembersInjector's static helpers.
 * The other four go to the activity's own fields through this class's static inject methods: the
 * tracker, the navigation manager, the view-model factory and the read-phone permission dialog.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial;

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

/**
 * Keeps only the providers, so one injector can serve any number of activity instances; no
 * injected value is cached here between calls.
 */
@QualifierMetadata
@DaggerGenerated
public final class SavTitleVerificationActivity_MembersInjector implements MembersInjector<SavTitleVerificationActivity> {
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<SavTitleVerificationTracker> savTitleVerificationTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Typed to SavTitleVerificationViewModel, unlike SavRefundAutoFailureActivity_MembersInjector,
   * which uses SavGenericViewModel; the activity's viewModelFactory field must be declared with
   * this same type argument.
   */
  public final Provider<ViewModelFactory<SavTitleVerificationViewModel>> viewModelFactoryProvider;

  /**
   * This is the one provider with no counterpart in SavRefundAutoFailureActivity_MembersInjector.
   * It is the last parameter of the constructor and of create, and its value is the last one
   * injectMembers writes.
   */
  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  public SavTitleVerificationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavTitleVerificationTracker> savTitleVerificationTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavTitleVerificationViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savTitleVerificationTrackerProvider = savTitleVerificationTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers; no
   * provider is asked for a value here, only when an activity is injected.
   */
  public static MembersInjector<SavTitleVerificationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavTitleVerificationTracker> savTitleVerificationTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavTitleVerificationViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    return new SavTitleVerificationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savTitleVerificationTrackerProvider, navigationManagerProvider, viewModelFactoryProvider, permissionReadPhoneDialogProvider);
  }

  /**
   * Like the other static inject methods here, this can be called on its own to set a single field
   * without calling any provider.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity.navigationManager")
  public static void injectNavigationManager(SavTitleVerificationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Assigns the field directly, so SavTitleVerificationActivity.permissionReadPhoneDialog must
   * stay visible from this package and not be private; the annotation records the fully qualified
   * field this method writes.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(SavTitleVerificationActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity.savTitleVerificationTracker")
  public static void injectSavTitleVerificationTracker(SavTitleVerificationActivity instance,
      SavTitleVerificationTracker savTitleVerificationTracker) {
    instance.savTitleVerificationTracker = savTitleVerificationTracker;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity.viewModelFactory")
  public static void injectViewModelFactory(SavTitleVerificationActivity instance,
      ViewModelFactory<SavTitleVerificationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the inherited BaseActivity fields first, then the tracker, the navigation manager, the
   * view-model factory and the permission dialog. Each provider's get() is called exactly once per
   * call, so injecting the same activity again replaces every field with newly requested values.
   * If any provider throws, the writes after it do not happen, and those fields keep their earlier
   * values.
   */
  @Override
  public void injectMembers(SavTitleVerificationActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectSavTitleVerificationTracker(instance, savTitleVerificationTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }
}
