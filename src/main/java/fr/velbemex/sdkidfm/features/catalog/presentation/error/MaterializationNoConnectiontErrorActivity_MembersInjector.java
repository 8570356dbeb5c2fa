/*
 * Injects a MaterializationNoConnectiontErrorActivity from six stored providers. The constructor
 * and create keep the providers unresolved. injectMembers calls get() on each in turn: four
 * results land in base-class fields via BaseActivity_MembersInjector, then navigationManager and a
 * MaterialzationNoConnectionErrorTracker are written straight into the activity by the static
 * helpers. Since resolution happens per injectMembers call, each injected activity receives
 * whatever the providers hand out at that moment.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class MaterializationNoConnectiontErrorActivity_MembersInjector implements MembersInjector<MaterializationNoConnectiontErrorActivity> {
  // These four providers serve the base-class fields, which BaseActivity_MembersInjector writes.
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  // Its type is MaterialzationNoConnectionErrorTracker, the value that ends up in the activity's
  // tracker field.
  public final Provider<MaterialzationNoConnectionErrorTracker> trackerProvider;

  // Only keeps references. No provider is called here.
  public MaterializationNoConnectiontErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaterialzationNoConnectionErrorTracker> trackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  // Builds the same injector as the constructor, with arguments in identical order.
  public static MembersInjector<MaterializationNoConnectiontErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaterialzationNoConnectionErrorTracker> trackerProvider) {
    return new MaterializationNoConnectiontErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MaterializationNoConnectiontErrorActivity instance) {
    // Base-class dependencies are written before the activity's own fields. A provider that throws
    // leaves earlier fields filled and later ones empty.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Runs after the four base-class writes, so the activity's own fields are set last.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // Assigns the field directly, which requires navigationManager to be accessible from this
  // package. The annotation records which field this helper fills.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationNoConnectiontErrorActivity.navigationManager")
  public static void injectNavigationManager(MaterializationNoConnectiontErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  // Direct assignment of the tracker field, under the same package-access requirement.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationNoConnectiontErrorActivity.tracker")
  public static void injectTracker(MaterializationNoConnectiontErrorActivity instance,
      MaterialzationNoConnectionErrorTracker tracker) {
    instance.tracker = tracker;
  }
}
