/*
 * Fills the seven injected fields of an InitializationGenericErrorActivity from the providers
 * stored at construction. injectMembers sets the four BaseActivity fields through
 * BaseActivity_MembersInjector. It then sets the activity's view model factory, tracker and
 * navigation manager through the static setters below.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.generic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.InitializationGenericErrorViewModel;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InitializationGenericErrorActivity_MembersInjector implements MembersInjector<InitializationGenericErrorActivity> {
  /**
   * Each provider backs one field and is queried on every injectMembers call.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Supplies a factory for InitializationGenericErrorViewModel, a class imported from the
   * error.network package although this activity lives in error.generic.
   */
  public final Provider<ViewModelFactory<InitializationGenericErrorViewModel>> viewModelFactoryProvider;

  /**
   * Supplies the object written into the activity's tracker field.
   */
  public final Provider<InitializationGenericErrorTracker> trackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public InitializationGenericErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<InitializationGenericErrorViewModel>> viewModelFactoryProvider,
      Provider<InitializationGenericErrorTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Returns a new injector over the seven providers, exposed as MembersInjector.
   */
  public static MembersInjector<InitializationGenericErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<InitializationGenericErrorViewModel>> viewModelFactoryProvider,
      Provider<InitializationGenericErrorTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new InitializationGenericErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, viewModelFactoryProvider, trackerProvider, navigationManagerProvider);
  }

  /**
   * Fields are set in this order: base-class fields, then view model factory, tracker and
   * navigation manager. Every provider's get() runs once per call. If one throws, the fields set
   * earlier stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(InitializationGenericErrorActivity instance) {
    // BaseActivity's fields are written through the static setters of that class's own injector.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The setter name differs from the provider name because it targets the field
    // initializationGenericErrorViewModelFactory, not one named viewModelFactory.
    injectInitializationGenericErrorViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Assigns the factory straight into the activity field, which must therefore be reachable from
   * this package. The annotation names the field being set.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.error.generic.InitializationGenericErrorActivity.initializationGenericErrorViewModelFactory")
  public static void injectInitializationGenericErrorViewModelFactory(
      InitializationGenericErrorActivity instance,
      ViewModelFactory<InitializationGenericErrorViewModel> initializationGenericErrorViewModelFactory) {
    instance.initializationGenericErrorViewModelFactory = initializationGenericErrorViewModelFactory;
  }

  /**
   * Writes directly to the tracker field and can be called on its own to set just this dependency.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.error.generic.InitializationGenericErrorActivity.tracker")
  public static void injectTracker(InitializationGenericErrorActivity instance,
      InitializationGenericErrorTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Sets navigationManager, the last step in the injectMembers sequence.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.error.generic.InitializationGenericErrorActivity.navigationManager")
  public static void injectNavigationManager(InitializationGenericErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
