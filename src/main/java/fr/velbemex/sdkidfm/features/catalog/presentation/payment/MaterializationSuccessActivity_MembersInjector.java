/*
 * Fills the injected fields of a MaterializationSuccessActivity from seven providers stored at
 * construction. injectMembers sets the four BaseActivity fields through BaseActivity's own
 * injector first. It then sets this activity's view model factory, navigation manager and tracker
 * through the static inject methods. Each provider is asked once per injectMembers call, in
 * constructor order, and the static methods can also set a single field on their own.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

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
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterializationSuccessActivity_MembersInjector implements MembersInjector<MaterializationSuccessActivity> {
  // Four base-class providers come first, matching the fields written through
  // BaseActivity_MembersInjector in injectMembers.
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  // Typed to a ViewModelFactory of MaterializationSuccessViewModel, so a factory for a different
  // view model cannot be injected here.
  public final Provider<ViewModelFactory<MaterializationSuccessViewModel>> viewModelFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  // Supplies the MaterializationTracker that ends up in the activity's tracker field;
  // MaterializationTracker_Factory further down shows that building one needs three repositories.
  public final Provider<MaterializationTracker> trackerProvider;

  public MaterializationSuccessActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<MaterializationSuccessViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaterializationTracker> trackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  // Parameter order matches the constructor and the resolution order in injectMembers; the result
  // is exposed only through the MembersInjector interface.
  public static MembersInjector<MaterializationSuccessActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<MaterializationSuccessViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaterializationTracker> trackerProvider) {
    return new MaterializationSuccessActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, viewModelFactoryProvider, navigationManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MaterializationSuccessActivity instance) {
    // Base-class fields are written first, so every BaseActivity dependency is present before any
    // field of this activity is set.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The three writes that follow assign package-visible fields of the activity directly; making
    // any of those fields private would stop this class compiling.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationSuccessActivity.viewModelFactory")
  public static void injectViewModelFactory(MaterializationSuccessActivity instance,
      ViewModelFactory<MaterializationSuccessViewModel> viewModelFactory) {
    // Plain assignment: any earlier value is replaced and the argument is not checked, null
    // included.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationSuccessActivity.navigationManager")
  public static void injectNavigationManager(MaterializationSuccessActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationSuccessActivity.tracker")
  public static void injectTracker(MaterializationSuccessActivity instance,
      MaterializationTracker tracker) {
    // Replaces the activity's tracker on every call without any check, the same as the other two
    // static writers.
    instance.tracker = tracker;
  }
}
