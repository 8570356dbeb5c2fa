/*
 * Sets the injectable fields of a SupportChoiceActivity from seven stored providers. injectMembers
 * fills the four BaseActivity fields through BaseActivity_MembersInjector first, then this
 * activity's navigationManager, tracker and viewModelFactory through the static helpers below. The
 * constructor and create only store the providers; resolution happens in injectMembers. Each
 * provider is asked once per call, so instance sharing depends on how each provider is scoped.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice;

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
public final class SupportChoiceActivity_MembersInjector implements MembersInjector<SupportChoiceActivity> {
  /**
   * Providers are kept instead of values so each injection gets its own get() result. Fields,
   * constructor parameters and create parameters share one order.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Unlike the SDK explanation screen, this activity also receives a tracker directly. The view
   * model factory gets one from a separate provider, so the activity and its view model share an
   * instance only if that type is scoped.
   */
  public final Provider<SupportChoiceTracker> trackerProvider;

  public final Provider<ViewModelFactory<SupportChoiceViewModel>> viewModelFactoryProvider;

  public SupportChoiceActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SupportChoiceTracker> trackerProvider,
      Provider<ViewModelFactory<SupportChoiceViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor. The seven arguments are positional and must follow field
   * order.
   */
  public static MembersInjector<SupportChoiceActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SupportChoiceTracker> trackerProvider,
      Provider<ViewModelFactory<SupportChoiceViewModel>> viewModelFactoryProvider) {
    return new SupportChoiceActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, trackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupportChoiceActivity instance) {
    // The four base-class fields are set first. A throwing provider aborts the rest, leaving every
    // later field at its old value.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Fields declared on SupportChoiceActivity. The helpers assign them directly, so they must
    // stay visible from this package.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The annotation names the fully
   * qualified field written.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity.navigationManager")
  public static void injectNavigationManager(SupportChoiceActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Writes the activity's tracker field directly, with the same static pattern as the other
   * helpers.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity.tracker")
  public static void injectTracker(SupportChoiceActivity instance, SupportChoiceTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Writes the view model factory field that the activity holds.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity.viewModelFactory")
  public static void injectViewModelFactory(SupportChoiceActivity instance,
      ViewModelFactory<SupportChoiceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
