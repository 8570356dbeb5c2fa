/*
 * Fills the injected fields of a SavInstallationFailureActivity from six providers. After
 * construction, injectMembers() takes one value from each provider. Four go through
 * BaseActivity_MembersInjector into inherited fields, then savInstallationFailureTracker and
 * navigationManager are set through this class's static setters. No view-model factory is injected
 * here, unlike the agent and main installation activities.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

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

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SavInstallationFailureActivity_MembersInjector implements MembersInjector<SavInstallationFailureActivity> {
  /**
   * The first four providers serve fields declared on BaseActivity.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Supplies the tracker written into the activity's savInstallationFailureTracker field.
   */
  public final Provider<SavInstallationFailureTracker> savInstallationFailureTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Holds the six providers unresolved; dependencies are built only when injectMembers() runs.
   */
  public SavInstallationFailureActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavInstallationFailureTracker> savInstallationFailureTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savInstallationFailureTrackerProvider = savInstallationFailureTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<SavInstallationFailureActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavInstallationFailureTracker> savInstallationFailureTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SavInstallationFailureActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savInstallationFailureTrackerProvider, navigationManagerProvider);
  }

  /**
   * Every call resolves all six providers again, so injecting the same activity twice writes
   * freshly fetched values over the old ones.
   */
  @Override
  public void injectMembers(SavInstallationFailureActivity instance) {
    // Inherited fields come first, the same base-then-subclass order the other installation
    // injectors use.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Then come the two fields SavInstallationFailureActivity declares itself, the tracker before
    // the navigation manager.
    injectSavInstallationFailureTracker(instance, savInstallationFailureTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * The annotation records which field is written. The direct assignment stops compiling if
   * savInstallationFailureTracker becomes private.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity.savInstallationFailureTracker")
  public static void injectSavInstallationFailureTracker(SavInstallationFailureActivity instance,
      SavInstallationFailureTracker savInstallationFailureTracker) {
    instance.savInstallationFailureTracker = savInstallationFailureTracker;
  }

  /**
   * Overwrites navigationManager with the given value; a null argument is stored as is.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity.navigationManager")
  public static void injectNavigationManager(SavInstallationFailureActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
