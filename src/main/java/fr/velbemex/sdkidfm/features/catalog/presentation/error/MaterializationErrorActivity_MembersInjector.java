/*
 * Fills a MaterializationErrorActivity's injected fields from six providers. The constructor or
 * create only stores the providers. injectMembers resolves each one and writes the result. The
 * four base-class dependencies go through BaseActivity_MembersInjector, and navigationManager and
 * tracker are set directly through the two static helpers. Providers are resolved at injection
 * time, not at construction, so building this injector asks nothing of them.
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
public final class MaterializationErrorActivity_MembersInjector implements MembersInjector<MaterializationErrorActivity> {
  // The first four providers feed fields that are set through BaseActivity_MembersInjector, not
  // through this class's own helpers.
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  // Supplies the value that injectTracker writes into the activity's tracker field.
  public final Provider<MaterializationErrorTracker> trackerProvider;

  // Stores the providers without calling them. None is resolved until injectMembers runs.
  public MaterializationErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaterializationErrorTracker> trackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static MembersInjector<MaterializationErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaterializationErrorTracker> trackerProvider) {
    return new MaterializationErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MaterializationErrorActivity instance) {
    // Base-class fields go first, in this fixed order. If any get() throws, fields set before it
    // stay set and later ones stay unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The activity's own fields come last, so they are set only after the base-class dependencies
    // are in place.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // Writes the field directly, so navigationManager must be visible from this package. The
  // annotation names the field being filled.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationErrorActivity.navigationManager")
  public static void injectNavigationManager(MaterializationErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  // The same direct write for the tracker field, which needs the same package-level visibility.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationErrorActivity.tracker")
  public static void injectTracker(MaterializationErrorActivity instance,
      MaterializationErrorTracker tracker) {
    instance.tracker = tracker;
  }
}
