/*
 * Fills the injected fields of a TopupInterstitialActivity from eight providers stored in fields.
 * The constructor or create receives them in a fixed order. injectMembers calls get on each
 * provider in turn. It first passes four values to BaseActivity_MembersInjector for the fields the
 * activity inherits from BaseActivity, then sets the activity's own four fields through the static
 * inject methods below. Each static method sets exactly one field, so callers can also use it on
 * its own.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.loading;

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
public final class TopupInterstitialActivity_MembersInjector implements MembersInjector<TopupInterstitialActivity> {
  /**
   * This and the next three providers serve the fields declared on BaseActivity; injectMembers
   * reads each of them once per call.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * This and the next three providers serve the fields TopupInterstitialActivity declares itself,
   * each paired with one static inject method below.
   */
  public final Provider<TopupInterstitialTracker> trackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  public final Provider<ViewModelFactory<TopupInterstitialViewModel>> topupInterstitialViewModelFactoryProvider;

  /**
   * Only stores the providers without calling them; no dependency is created until injectMembers
   * runs.
   */
  public TopupInterstitialActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<TopupInterstitialTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<TopupInterstitialViewModel>> topupInterstitialViewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.topupInterstitialViewModelFactoryProvider = topupInterstitialViewModelFactoryProvider;
  }

  /**
   * Static way to build the injector; it takes the same eight providers in the same order as the
   * constructor.
   */
  public static MembersInjector<TopupInterstitialActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<TopupInterstitialTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<TopupInterstitialViewModel>> topupInterstitialViewModelFactoryProvider) {
    return new TopupInterstitialActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, trackerProvider, navigationManagerProvider, permissionReadPhoneDialogProvider, topupInterstitialViewModelFactoryProvider);
  }

  /**
   * Calls get on every provider once, in field order, with the base-class fields set before the
   * activity's own. A provider that returns a new object per call therefore gives this activity
   * its own instance. If a get throws, injection stops partway and the later fields stay unset.
   */
  @Override
  public void injectMembers(TopupInterstitialActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectTopupInterstitialViewModelFactory(instance, topupInterstitialViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; the annotation
   * records which field is written.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity.tracker")
  public static void injectTracker(TopupInterstitialActivity instance,
      TopupInterstitialTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Same direct field write, for the navigation manager.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity.navigationManager")
  public static void injectNavigationManager(TopupInterstitialActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Sets the read-phone dialog field; injectMembers calls this second to last.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(TopupInterstitialActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * Stores the factory itself, not a TopupInterstitialViewModel; no view model is built at
   * injection time.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity.topupInterstitialViewModelFactory")
  public static void injectTopupInterstitialViewModelFactory(
      TopupInterstitialActivity instance,
      ViewModelFactory<TopupInterstitialViewModel> topupInterstitialViewModelFactory) {
    instance.topupInterstitialViewModelFactory = topupInterstitialViewModelFactory;
  }
}
