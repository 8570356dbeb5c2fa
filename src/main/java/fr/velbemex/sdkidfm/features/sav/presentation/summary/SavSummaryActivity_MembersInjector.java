/*
 * Fills the injectable fields of a SavSummaryActivity from eight providers kept since
 * construction. injectMembers passes the four BaseActivity fields to BaseActivity_MembersInjector.
 * It then sets the activity's own summary tracker, navigation manager, read-phone dialog and
 * view-model factory through the static inject methods. Those methods assign fields of the
 * activity directly, so the fields must be visible from this package. Instances come from the
 * constructor or from create, which take the same providers in the same order.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary;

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
public final class SavSummaryActivity_MembersInjector implements MembersInjector<SavSummaryActivity> {
  /**
   * Providers for the fields BaseActivity declares, forwarded to BaseActivity_MembersInjector.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Providers for fields of SavSummaryActivity itself; each has a static inject method below.
   */
  public final Provider<SavSummaryTracker> savSummaryTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  public final Provider<ViewModelFactory<SavSummaryViewModel>> viewModelFactoryProvider;

  /**
   * Keeps the providers without checking them, so a null provider fails only when injectMembers
   * calls its get.
   */
  public SavSummaryActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavSummaryTracker> savSummaryTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavSummaryViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savSummaryTrackerProvider = savSummaryTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Every provider type is distinct, so passing the arguments in the wrong order does not compile.
   */
  public static MembersInjector<SavSummaryActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavSummaryTracker> savSummaryTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavSummaryViewModel>> viewModelFactoryProvider) {
    return new SavSummaryActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savSummaryTrackerProvider, navigationManagerProvider, permissionReadPhoneDialogProvider, viewModelFactoryProvider);
  }

  /**
   * Reads every provider on each call, so calling it again on one activity replaces all eight
   * fields with whatever the providers now return.
   */
  @Override
  public void injectMembers(SavSummaryActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The tracker is set before the navigation manager here, though the inject methods below are
    // listed alphabetically. The order matters only if a provider's get has side effects.
    injectSavSummaryTracker(instance, savSummaryTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns one field directly and can be used alone to set just this dependency; the annotation
   * gives the target field's full name.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity.navigationManager")
  public static void injectNavigationManager(SavSummaryActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(SavSummaryActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * The tracker type is one that SavSummaryTracker_Factory in this package can build from a
   * TrackingRepository.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity.savSummaryTracker")
  public static void injectSavSummaryTracker(SavSummaryActivity instance,
      SavSummaryTracker savSummaryTracker) {
    instance.savSummaryTracker = savSummaryTracker;
  }

  /**
   * The factory's type argument is SavSummaryViewModel, the view model that
   * SavSummaryViewModel_Factory builds.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity.viewModelFactory")
  public static void injectViewModelFactory(SavSummaryActivity instance,
      ViewModelFactory<SavSummaryViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
