/*
 * Fills the injectable fields of an onboarding activity from seven providers. A component obtains
 * it through create, and then injectMembers pulls one value from each provider and assigns it. The
 * four fields declared on BaseActivity are set first, through BaseActivity_MembersInjector. The
 * three fields of the activity itself follow, through the static helpers at the bottom. Those
 * helpers also work alone, so one field can be set without running the whole injection.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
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
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  /**
   * The first four providers feed fields of BaseActivity. Whether each get call returns a fresh or
   * a shared value depends on how the binding behind the provider is scoped.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * The last three providers feed fields declared directly on OnBoardingActivity.
   */
  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Supplies a ViewModelFactory typed to OnBoardingViewModel rather than a view model instance.
   */
  public final Provider<ViewModelFactory<OnBoardingViewModel>> onboardingViewModelFactoryProvider;

  /**
   * Only stores the providers. None of them is called until injectMembers runs.
   */
  public OnBoardingActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<OnBoardingViewModel>> onboardingViewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.onboardingViewModelFactoryProvider = onboardingViewModelFactoryProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and just forwards them. Adding a
   * dependency means changing both signatures and the forwarding call together.
   */
  public static MembersInjector<OnBoardingActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<OnBoardingViewModel>> onboardingViewModelFactoryProvider) {
    return new OnBoardingActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, permissionReadPhoneDialogProvider, onboardingViewModelFactoryProvider);
  }

  /**
   * Each provider is resolved at call time, one after another. If a provider throws, the fields
   * assigned before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Base-class fields are assigned before the activity's own fields, through the base injector's
    // static helpers.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The three fields declared on OnBoardingActivity itself are set here, in the same order as
    // the providers.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectOnboardingViewModelFactory(instance, onboardingViewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes. That field must not be
   * private, or the direct assignment below would not compile.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity.navigationManager")
  public static void injectNavigationManager(OnBoardingActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Writes the read-phone permission dialog field directly, with no check on the value passed.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(OnBoardingActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * Stores the view model factory on the activity. The factory is not invoked here.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity.onboardingViewModelFactory")
  public static void injectOnboardingViewModelFactory(OnBoardingActivity instance,
      ViewModelFactory<OnBoardingViewModel> onboardingViewModelFactory) {
    instance.onboardingViewModelFactory = onboardingViewModelFactory;
  }
}
