/*
 * Fills the injectable fields of a SavRefundActivity from six Providers. injectMembers sets the
 * four BaseActivity fields through BaseActivity_MembersInjector. It then sets the activity's
 * navigation manager and view-model factory through the static methods below. The injector holds
 * only final Provider references and changes nothing of its own while injecting.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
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
public final class SavRefundActivity_MembersInjector implements MembersInjector<SavRefundActivity> {
  // The Providers for inherited fields come first. get() is not called on any of them until
  // injectMembers runs.
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  // The value handed to the activity is the factory object itself, typed to SavRefundViewModel.
  public final Provider<ViewModelFactory<SavRefundViewModel>> viewModelFactoryProvider;

  // Stores the Providers without null checks; a null Provider fails only when injectMembers calls
  // get() on it.
  public SavRefundActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavRefundViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Takes the same parameters as the constructor and returns the injector typed as the
  // MembersInjector interface.
  public static MembersInjector<SavRefundActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavRefundViewModel>> viewModelFactoryProvider) {
    return new SavRefundActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  // Every call resolves all six Providers once and writes the results, so a second call overwrites
  // whatever the first call set.
  @Override
  public void injectMembers(SavRefundActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The activity's own fields are written only after the four base-class fields.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity.navigationManager")
  public static void injectNavigationManager(SavRefundActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  // Assigns the field directly: a null instance throws NullPointerException, and a null factory is
  // stored without complaint.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity.viewModelFactory")
  public static void injectViewModelFactory(SavRefundActivity instance,
      ViewModelFactory<SavRefundViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
