/*
 * Fills the eight injected fields of a TopupPendingOperationActivity. Four are declared on
 * BaseActivity and are set through BaseActivity_MembersInjector; the other four are declared on
 * the activity itself and are set by the static methods here. The injector holds one Provider per
 * field, given at construction or through create(), and calls none of them until injectMembers
 * runs. Each injection then asks every provider exactly once. The static setters write the
 * activity's fields directly, so those fields must stay reachable from this package and keep the
 * names given in the InjectedFieldSignature annotations.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TopupPendingOperationActivity_MembersInjector implements MembersInjector<TopupPendingOperationActivity> {
  /**
   * The first four providers, starting here, feed fields declared on BaseActivity rather than on
   * the activity.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * From here on, the providers feed fields declared on TopupPendingOperationActivity itself.
   */
  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<VibratorHelper> vibratorHelperProvider;

  /**
   * Supplies a ViewModelFactory typed to TopupPendingOperationViewModel, not a view model
   * instance.
   */
  public final Provider<ViewModelFactory<TopupPendingOperationViewModel>> viewModelFactoryProvider;

  public final Provider<DiscoverTagManager> discoverTagManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * fails, with a NullPointerException, once injectMembers calls get() on it.
   */
  public TopupPendingOperationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VibratorHelper> vibratorHelperProvider,
      Provider<ViewModelFactory<TopupPendingOperationViewModel>> viewModelFactoryProvider,
      Provider<DiscoverTagManager> discoverTagManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.vibratorHelperProvider = vibratorHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.discoverTagManagerProvider = discoverTagManagerProvider;
  }

  /**
   * Does the same as the constructor. Each parameter has a distinct Provider type, so passing
   * arguments in the wrong order fails to compile rather than miswiring a field.
   */
  public static MembersInjector<TopupPendingOperationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VibratorHelper> vibratorHelperProvider,
      Provider<ViewModelFactory<TopupPendingOperationViewModel>> viewModelFactoryProvider,
      Provider<DiscoverTagManager> discoverTagManagerProvider) {
    return new TopupPendingOperationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, vibratorHelperProvider, viewModelFactoryProvider, discoverTagManagerProvider);
  }

  /**
   * Base-class fields are set first, then the activity's own. Each line writes a separate field,
   * so the order only decides the order in which providers are resolved. The four setters in this
   * class store whatever get() returns, with no check.
   */
  @Override
  public void injectMembers(TopupPendingOperationActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectVibratorHelper(instance, vibratorHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDiscoverTagManager(instance, discoverTagManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check. It can be called on its own to set just this
   * one field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity.discoverTagManager")
  public static void injectDiscoverTagManager(TopupPendingOperationActivity instance,
      DiscoverTagManager discoverTagManager) {
    instance.discoverTagManager = discoverTagManager;
  }

  /**
   * Same direct assignment as injectDiscoverTagManager, here for navigationManager.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity.navigationManager")
  public static void injectNavigationManager(TopupPendingOperationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Same direct assignment, here for vibratorHelper.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity.vibratorHelper")
  public static void injectVibratorHelper(TopupPendingOperationActivity instance,
      VibratorHelper vibratorHelper) {
    instance.vibratorHelper = vibratorHelper;
  }

  /**
   * Stores the factory only; nothing here builds a view model.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity.viewModelFactory")
  public static void injectViewModelFactory(TopupPendingOperationActivity instance,
      ViewModelFactory<TopupPendingOperationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
