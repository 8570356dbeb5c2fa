/*
 * Fills the injectable fields of a GenericErrorActivity from seven Dagger providers. The providers
 * are stored once, through the constructor or the static create method. On every call,
 * injectMembers then takes one value from each provider and writes it into the activity. The first
 * four values go to fields inherited from BaseActivity, through BaseActivity_MembersInjector's
 * static helpers. The last three go to the activity's own navigationManager, tracker and
 * viewModelFactory fields, through the static inject methods below. The activity must already
 * exist, because every step writes into the given instance.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GenericErrorActivity_MembersInjector implements MembersInjector<GenericErrorActivity> {
  /**
   * The seven provider fields are final and set only by the constructor, and each is read once per
   * injectMembers call.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<TopupMaterializationErrorTracker> trackerProvider;

  public final Provider<ViewModelFactory<GenericErrorViewModel>> viewModelFactoryProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is built until
   * injectMembers runs.
   */
  public GenericErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TopupMaterializationErrorTracker> trackerProvider,
      Provider<ViewModelFactory<GenericErrorViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new injector on each
   * call.
   */
  public static MembersInjector<GenericErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TopupMaterializationErrorTracker> trackerProvider,
      Provider<ViewModelFactory<GenericErrorViewModel>> viewModelFactoryProvider) {
    return new GenericErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, trackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GenericErrorActivity instance) {
    // Base class fields are filled before the subclass's own fields, and each provider is asked
    // again on every call, so a second injectMembers on the same activity overwrites all seven
    // fields.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The activity's own fields are written directly by the static methods below, so these fields
    // cannot be private and must keep the names given in the InjectedFieldSignature strings.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so a rename of
   * GenericErrorActivity.navigationManager needs this string and the assignment changed together.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity.navigationManager")
  public static void injectNavigationManager(GenericErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity.tracker")
  public static void injectTracker(GenericErrorActivity instance, TopupMaterializationErrorTracker tracker) {
    // Stores the value exactly as passed, with no null check, so whatever the provider returns
    // ends up in the field.
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity.viewModelFactory")
  public static void injectViewModelFactory(GenericErrorActivity instance,
      ViewModelFactory<GenericErrorViewModel> viewModelFactory) {
    // The factory is typed to GenericErrorViewModel, so a factory for any other view model type
    // does not compile here.
    instance.viewModelFactory = viewModelFactory;
  }
}
