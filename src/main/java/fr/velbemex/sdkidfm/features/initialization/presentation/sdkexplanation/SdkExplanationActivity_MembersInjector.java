/*
 * Sets the injectable fields of a SdkExplanationActivity from six stored providers. injectMembers
 * first fills the four fields declared on BaseActivity through BaseActivity_MembersInjector, then
 * the activity's own navigationManager and viewModelFactory through the static helpers below. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. Each provider is asked once per injectMembers call, so whether injections share an object
 * depends on how that provider is scoped.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SdkExplanationActivity_MembersInjector implements MembersInjector<SdkExplanationActivity> {
  /**
   * Providers are held instead of values so that each injection pulls its own get() result.
   * Fields, constructor parameters and create parameters all follow the same order.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<ViewModelFactory<SdkExplanationViewModel>> viewModelFactoryProvider;

  public SdkExplanationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SdkExplanationViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor. The arguments are positional, so callers must pass the
   * providers in field order.
   */
  public static MembersInjector<SdkExplanationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SdkExplanationViewModel>> viewModelFactoryProvider) {
    return new SdkExplanationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SdkExplanationActivity instance) {
    // Base-class fields come first, in four calls. If any provider throws, injection stops partway
    // and every later field keeps its old value.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Fields declared on SdkExplanationActivity itself. The helpers assign them directly, so they
    // must stay visible from this package.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The annotation records the fully
   * qualified field that this method writes.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity.navigationManager")
  public static void injectNavigationManager(SdkExplanationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Same pattern as injectNavigationManager, here for the view model factory field that the
   * activity holds.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity.viewModelFactory")
  public static void injectViewModelFactory(SdkExplanationActivity instance,
      ViewModelFactory<SdkExplanationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
