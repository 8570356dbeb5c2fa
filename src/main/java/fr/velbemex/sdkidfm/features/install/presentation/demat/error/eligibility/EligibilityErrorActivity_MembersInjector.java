/*
 * Fills the injected fields of an EligibilityErrorActivity from six providers. Four fields
 * declared on BaseActivity are set through that class's static injectors, then the screen's own
 * tracker and navigation manager are set through static methods here. Providers are held from
 * construction and each is queried once per injectMembers call, so what the activity receives
 * depends on how each binding is scoped.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility;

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
public final class EligibilityErrorActivity_MembersInjector implements MembersInjector<EligibilityErrorActivity> {
  /**
   * Providers for the four BaseActivity fields come first, matching the order of the constructor
   * and create parameters.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Supplies the screen-specific tracker, assigned to the activity's tracker field.
   */
  public final Provider<EligibilityErrorTracker> eligibilityErrorTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Parameter order is positional and must match create. Swapping providers of distinct types
   * would not compile, but any reordering needs both signatures changed together.
   */
  public EligibilityErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<EligibilityErrorTracker> eligibilityErrorTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.eligibilityErrorTrackerProvider = eligibilityErrorTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Only forwards the providers and does not query them, so no dependency is created until
   * injectMembers runs.
   */
  public static MembersInjector<EligibilityErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<EligibilityErrorTracker> eligibilityErrorTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new EligibilityErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, eligibilityErrorTrackerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(EligibilityErrorActivity instance) {
    // Base-class fields are set first, so the subclass fields are assigned only after
    // BaseActivity's dependencies are in place. If a provider throws, every field after it stays
    // unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectTracker(instance, eligibilityErrorTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance; any earlier value is
   * overwritten.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity.navigationManager")
  public static void injectNavigationManager(EligibilityErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Same pattern as the navigation manager: the annotation names the target field, and the
   * assignment replaces whatever the tracker field held.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity.tracker")
  public static void injectTracker(EligibilityErrorActivity instance,
      EligibilityErrorTracker tracker) {
    instance.tracker = tracker;
  }
}
