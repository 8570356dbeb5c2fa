/*
 * Fills the injected fields of a CatalogErrorActivity from six providers. injectMembers first sets
 * the four fields that belong to BaseActivity, using BaseActivity_MembersInjector. It then sets
 * the activity's own navigationManager and tracker through the static inject methods of this
 * class. Each injectMembers call asks every provider for a value once, so whether the objects are
 * shared or new depends on how each provider is bound. The static inject methods each write one
 * field and can be called on their own.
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
public final class CatalogErrorActivity_MembersInjector implements MembersInjector<CatalogErrorActivity> {
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<CatalogErrorTracker> trackerProvider;

  /**
   * Only stores the providers. None is called until injectMembers runs, so building the injector
   * creates no dependency.
   */
  public CatalogErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CatalogErrorTracker> trackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<CatalogErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CatalogErrorTracker> trackerProvider) {
    return new CatalogErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CatalogErrorActivity instance) {
    // The base-class fields are set through BaseActivity's own injector because they are declared
    // on BaseActivity, not on this activity.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Both activity fields are assigned directly by the static methods below, so they must stay
    // non-private in CatalogErrorActivity for this package-level access to compile.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * InjectedFieldSignature names the field this method writes. The assignment overwrites any
   * earlier value and stores a null argument as is.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity.navigationManager")
  public static void injectNavigationManager(CatalogErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Sets tracker the same way injectNavigationManager sets its field, with a CatalogErrorTracker.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity.tracker")
  public static void injectTracker(CatalogErrorActivity instance, CatalogErrorTracker tracker) {
    instance.tracker = tracker;
  }
}
