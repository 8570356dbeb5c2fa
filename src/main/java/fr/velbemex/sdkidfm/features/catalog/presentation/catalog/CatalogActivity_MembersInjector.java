/*
 * Fills the injectable fields of a CatalogActivity from nine providers held since construction.
 * injectMembers asks each provider for a value at call time. It writes the four fields declared on
 * BaseActivity first, through BaseActivity_MembersInjector, and then the five fields
 * CatalogActivity declares itself, through this class's static setters. The activity receives a
 * ViewModelFactory<CatalogViewModel> rather than a view model, and a CatalogTracker, the type
 * CatalogTracker_Factory builds. Nothing is cached here, so whether values are shared between
 * injections depends only on how each provider is bound.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CatalogActivity_MembersInjector implements MembersInjector<CatalogActivity> {
  /**
   * Each provider is kept for the life of the injector and queried anew on every injectMembers
   * call.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<CatalogTracker> trackerProvider;

  public final Provider<DiscoverPassRequestCardDialogTracker> discoverPassRequestCardDialogTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<ViewModelFactory<CatalogViewModel>> viewModelFactoryProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs;
   * a null provider fails only there, with a NullPointerException on get().
   */
  public CatalogActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<CatalogTracker> trackerProvider,
      Provider<DiscoverPassRequestCardDialogTracker> discoverPassRequestCardDialogTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<CatalogViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.discoverPassRequestCardDialogTrackerProvider = discoverPassRequestCardDialogTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  /**
   * Static counterpart of the constructor, typed as the MembersInjector interface; each parameter
   * has a distinct type argument, so a misordered call fails to compile.
   */
  public static MembersInjector<CatalogActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<CatalogTracker> trackerProvider,
      Provider<DiscoverPassRequestCardDialogTracker> discoverPassRequestCardDialogTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<CatalogViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    return new CatalogActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, trackerProvider, discoverPassRequestCardDialogTrackerProvider, navigationManagerProvider, viewModelFactoryProvider, permissionReadPhoneDialogProvider);
  }

  /**
   * Requests one value from each provider in the fixed order below and assigns it at once, so one
   * injection makes nine get() calls.
   */
  @Override
  public void injectMembers(CatalogActivity instance) {
    // The four BaseActivity fields come first, set through that class's static setters; if any
    // get() throws, every field after it keeps its previous value and the activity is left partly
    // injected.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // From here on, the five fields declared on CatalogActivity are set through the setters below.
    injectTracker(instance, trackerProvider.get());
    injectDiscoverPassRequestCardDialogTracker(instance, discoverPassRequestCardDialogTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  /**
   * Writes the field directly, so CatalogActivity.tracker must not be private and this class must
   * stay in its package; the annotation records the fully qualified field it writes.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity.tracker")
  public static void injectTracker(CatalogActivity instance, CatalogTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Plain assignment with no null check; a null from the provider is stored unchanged.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity.discoverPassRequestCardDialogTracker")
  public static void injectDiscoverPassRequestCardDialogTracker(CatalogActivity instance,
      DiscoverPassRequestCardDialogTracker discoverPassRequestCardDialogTracker) {
    instance.discoverPassRequestCardDialogTracker = discoverPassRequestCardDialogTracker;
  }

  /**
   * ContractExplanationActivity_MembersInjector sets a field of the same type on that activity
   * from its own provider.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity.navigationManager")
  public static void injectNavigationManager(CatalogActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Stores the factory, not a CatalogViewModel, so this setter builds no view model during
   * injection.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity.viewModelFactory")
  public static void injectViewModelFactory(CatalogActivity instance,
      ViewModelFactory<CatalogViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Being static, it can be called without an injector instance, the way injectMembers calls
   * BaseActivity_MembersInjector's setters.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(CatalogActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
