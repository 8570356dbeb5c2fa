/*
 * Fills the injectable fields of a SdkInterstitialActivity from seven providers held by one
 * injector instance. injectMembers resolves each provider in a fixed order. The four fields
 * declared on BaseActivity are passed to BaseActivity_MembersInjector. The activity's own
 * navigation manager, view model factory and read-phone permission dialog are set through the
 * static inject methods here. Those static methods assign the fields directly, so the fields must
 * be reachable from this package, and each method can also be called alone to set one field.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager;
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
public final class SdkInterstitialActivity_MembersInjector implements MembersInjector<SdkInterstitialActivity> {
  /**
   * Providers are held rather than instances, so each injectMembers call asks them again. Whether
   * that yields a fresh or a shared object depends on how each provider is bound.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<ViewModelFactory<SdkInterstitialViewModel>> viewModelFactoryProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Stores the providers unchanged. Every parameter has a distinct type, so mixing up their order
   * fails to compile rather than injecting the wrong object.
   */
  public SdkInterstitialActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SdkInterstitialViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  /**
   * Static entry point that builds the same injector as the constructor, taking the providers in
   * the same order.
   */
  public static MembersInjector<SdkInterstitialActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SdkInterstitialViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    return new SdkInterstitialActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, viewModelFactoryProvider, permissionReadPhoneDialogProvider);
  }

  @Override
  public void injectMembers(SdkInterstitialActivity instance) {
    // Base-class fields go first through BaseActivity_MembersInjector, then the fields
    // SdkInterstitialActivity declares itself. Each get() runs here, so a provider that throws
    // leaves the later fields unset while the earlier ones keep their new values.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  /**
   * The annotation names the target field by its full path. The method writes that field with no
   * check, so a null argument is stored as null.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity.navigationManager")
  public static void injectNavigationManager(SdkInterstitialActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Sets the field typed ViewModelFactory<SdkInterstitialViewModel>; a factory for any other view
   * model type is rejected at compile time.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity.viewModelFactory")
  public static void injectViewModelFactory(SdkInterstitialActivity instance,
      ViewModelFactory<SdkInterstitialViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct field write as the other two inject methods, for the read-phone permission dialog
   * field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(SdkInterstitialActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
