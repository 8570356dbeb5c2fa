/*
 * Injects the fields of a NotCompatibleCardErrorActivity from seven Dagger providers held as final
 * fields. The constructor or the static create stores the providers without reading them.
 * injectMembers then requests one value from each provider per call and writes it into the
 * activity. Four values fill the fields NotCompatibleCardErrorActivity inherits from BaseActivity,
 * through BaseActivity_MembersInjector. The remaining three fill its own navigationManager,
 * tracker and viewModelFactory fields, using the static methods in this class. The activity
 * instance must exist before injectMembers is called.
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
public final class NotCompatibleCardErrorActivity_MembersInjector implements MembersInjector<NotCompatibleCardErrorActivity> {
  /**
   * Set only in the constructor; each of the seven providers is read once per injectMembers call.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<NotCompatibleCardErrorTracker> trackerProvider;

  public final Provider<ViewModelFactory<NotCompatibleCardErrorViewModel>> viewModelFactoryProvider;

  /**
   * Stores references only, so nothing is built and no provider is called until injectMembers.
   */
  public NotCompatibleCardErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NotCompatibleCardErrorTracker> trackerProvider,
      Provider<ViewModelFactory<NotCompatibleCardErrorViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same parameter order as the constructor; each call returns a new injector.
   */
  public static MembersInjector<NotCompatibleCardErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NotCompatibleCardErrorTracker> trackerProvider,
      Provider<ViewModelFactory<NotCompatibleCardErrorViewModel>> viewModelFactoryProvider) {
    return new NotCompatibleCardErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, trackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotCompatibleCardErrorActivity instance) {
    // Inherited fields are filled first, then the subclass's fields. Repeating injectMembers on
    // the same activity asks every provider again and replaces all seven values.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The subclass fields are assigned directly by the static helpers below, so they must stay
    // visible to this package and keep their current names.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The signature string names the field written below, so renaming
   * NotCompatibleCardErrorActivity.navigationManager means updating both the string and the
   * assignment.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity.navigationManager")
  public static void injectNavigationManager(NotCompatibleCardErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity.tracker")
  public static void injectTracker(NotCompatibleCardErrorActivity instance,
      NotCompatibleCardErrorTracker tracker) {
    // This tracker is a NotCompatibleCardErrorTracker, unlike the TopupMaterializationErrorTracker
    // used by GenericErrorActivity. Any value, null included, is stored without a check.
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity.viewModelFactory")
  public static void injectViewModelFactory(NotCompatibleCardErrorActivity instance,
      ViewModelFactory<NotCompatibleCardErrorViewModel> viewModelFactory) {
    // Typed to NotCompatibleCardErrorViewModel, so only a factory for that view model fits this
    // field.
    instance.viewModelFactory = viewModelFactory;
  }
}
