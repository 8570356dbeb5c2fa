/*
 * Fills the injected fields of a CatalogPartnerErrorActivity from six providers. injectMembers
 * sets the four BaseActivity fields through BaseActivity_MembersInjector, then the activity's
 * navigationManager and tracker through the static methods of this class. Unlike the catalog and
 * payment error screens shown here, this activity's tracker is a CatalogTracker from the catalog
 * package, taken from catalogTrackerProvider. Each injectMembers call asks every provider for a
 * value once, so whether objects are shared or new depends on the provider.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CatalogPartnerErrorActivity_MembersInjector implements MembersInjector<CatalogPartnerErrorActivity> {
  /**
   * The providers are held for the injector's whole life and asked again on every injectMembers
   * call.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<CatalogTracker> catalogTrackerProvider;

  /**
   * Keeps the providers without calling them, so constructing the injector resolves nothing.
   */
  public CatalogPartnerErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CatalogTracker> catalogTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.catalogTrackerProvider = catalogTrackerProvider;
  }

  /**
   * Factory method that returns the injector as its MembersInjector interface, taking arguments in
   * the same order as the constructor.
   */
  public static MembersInjector<CatalogPartnerErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CatalogTracker> catalogTrackerProvider) {
    return new CatalogPartnerErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, catalogTrackerProvider);
  }

  @Override
  public void injectMembers(CatalogPartnerErrorActivity instance) {
    // BaseActivity's fields go through its own injector because they are declared on BaseActivity,
    // not on this activity.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    // The provider field is named catalogTrackerProvider while the target field is tracker, so
    // renaming one does not rename the other.
    injectTracker(instance, catalogTrackerProvider.get());
  }

  /**
   * Writes the field directly, so navigationManager must stay accessible from this package. A null
   * argument is stored as is.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity.navigationManager")
  public static void injectNavigationManager(CatalogPartnerErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Same direct assignment for tracker, here typed as CatalogTracker.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity.tracker")
  public static void injectTracker(CatalogPartnerErrorActivity instance, CatalogTracker tracker) {
    instance.tracker = tracker;
  }
}
