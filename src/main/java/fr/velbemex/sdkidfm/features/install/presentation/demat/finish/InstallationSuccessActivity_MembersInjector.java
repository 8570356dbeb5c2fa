/*
 * Sets the injected fields of an InstallationSuccessActivity from six providers. The constructor
 * or create() only stores the providers. injectMembers() pulls one instance from each provider at
 * the moment it is called. It writes the four fields declared on BaseActivity through
 * BaseActivity_MembersInjector, then tracker and navigationManager through the static helpers
 * below. Those helpers take ready instances, so a single field can be set without building the
 * whole injector.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.finish;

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
public final class InstallationSuccessActivity_MembersInjector implements MembersInjector<InstallationSuccessActivity> {
  /**
   * Each provider supplies one dependency. All six are final and are assigned once, in the
   * constructor.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<InstallationSuccessTracker> trackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Stores the providers without calling them. A provider that cannot deliver fails only later,
   * when injectMembers() runs.
   */
  public InstallationSuccessActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<InstallationSuccessTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Same as the constructor with the arguments in the same order, but returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<InstallationSuccessActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<InstallationSuccessTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new InstallationSuccessActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, trackerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(InstallationSuccessActivity instance) {
    // These four fields belong to BaseActivity, so they are written through its own injector's
    // static helpers rather than here.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity.tracker")
  public static void injectTracker(InstallationSuccessActivity instance,
      InstallationSuccessTracker tracker) {
    // Plain assignment: it replaces any earlier value, and a null argument is stored as is.
    instance.tracker = tracker;
  }

  /**
   * Writes navigationManager directly, with the same accessibility requirement and overwrite
   * behaviour as injectTracker.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity.navigationManager")
  public static void injectNavigationManager(InstallationSuccessActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
