/*
 * Fills the injectable fields of a SdkOnBoardingActivity from seven providers. injectMembers
 * resolves them in a fixed order. The four BaseActivity fields go through
 * BaseActivity_MembersInjector, then this activity's navigation manager, tracker and read-phone
 * permission dialog are set by the static inject methods below. Unlike the interstitial activity's
 * injector, this one hands the tracker to the activity directly instead of a view model factory.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.onboarding;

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

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SdkOnBoardingActivity_MembersInjector implements MembersInjector<SdkOnBoardingActivity> {
  /**
   * Held as providers, not instances, so each injection asks for values again. Whether those are
   * shared objects depends on their bindings.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies SdkOnBoardingTracker itself; SdkOnBoardingTracker_Factory is one Factory that can
   * fill this provider.
   */
  public final Provider<SdkOnBoardingTracker> trackerProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Keeps the providers as given. Each is resolved only later, inside injectMembers, so building
   * the injector creates none of the dependencies.
   */
  public SdkOnBoardingActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SdkOnBoardingTracker> trackerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  /**
   * Static equivalent of the constructor with the same parameter order. Every parameter has its
   * own type, so a swapped argument fails to compile.
   */
  public static MembersInjector<SdkOnBoardingActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SdkOnBoardingTracker> trackerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    return new SdkOnBoardingActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, trackerProvider, permissionReadPhoneDialogProvider);
  }

  /**
   * Providers are resolved on every call, in the order written. If one get() throws, the fields
   * after it stay unset and the ones before it keep their new values.
   */
  @Override
  public void injectMembers(SdkOnBoardingActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  /**
   * The annotation records the full field path. The method writes that field directly, without a
   * null check.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity.navigationManager")
  public static void injectNavigationManager(SdkOnBoardingActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Public and static, so the tracker field can be set without building an injector or any
   * providers.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity.tracker")
  public static void injectTracker(SdkOnBoardingActivity instance, SdkOnBoardingTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Direct field write like the two methods above, for the read-phone permission dialog.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(SdkOnBoardingActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
