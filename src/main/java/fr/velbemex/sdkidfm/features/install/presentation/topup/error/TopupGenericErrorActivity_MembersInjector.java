/*
 * Injects a TopupGenericErrorActivity from six providers. The first four values fill fields
 * declared on BaseActivity, through BaseActivity_MembersInjector. The last two fill tracker and
 * navigationManager through the static setters below, which can also be used on their own. Every
 * injectMembers call asks each provider for a value again. Whether instances are shared depends on
 * how each provider is bound.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.error;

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

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TopupGenericErrorActivity_MembersInjector implements MembersInjector<TopupGenericErrorActivity> {
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<TopupGenericErrorTracker> trackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Keeps the providers unresolved. No dependency is created here.
   */
  public TopupGenericErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<TopupGenericErrorTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static wrapper over the constructor, taking the same parameters in the same order. Since every
   * provider type differs, a misordered call fails to compile.
   */
  public static MembersInjector<TopupGenericErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<TopupGenericErrorTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new TopupGenericErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, trackerProvider, navigationManagerProvider);
  }

  /**
   * Fetches from every provider on each call, so calling it twice may swap in new objects. The
   * injected flag in Hilt_TopupGenericErrorActivity prevents a second call through its inject().
   */
  @Override
  public void injectMembers(TopupGenericErrorActivity instance) {
    // Base-class fields are set before the activity's own. A provider that throws leaves the
    // earlier fields set and the later ones unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Assigns the field directly, so tracker cannot be private. The annotation names the field this
   * setter writes.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity.tracker")
  public static void injectTracker(TopupGenericErrorActivity instance,
      TopupGenericErrorTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Assigns navigationManager the same way. A null argument is stored as is.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity.navigationManager")
  public static void injectNavigationManager(TopupGenericErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
