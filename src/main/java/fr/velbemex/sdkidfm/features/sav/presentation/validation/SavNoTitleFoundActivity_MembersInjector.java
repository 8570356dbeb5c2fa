/*
 * Fills the injectable fields of a SavNoTitleFoundActivity from six Providers. injectMembers sets
 * the four BaseActivity fields through BaseActivity_MembersInjector first, then the tracker and
 * navigation manager declared on the activity, through the two static methods here. Unlike the
 * refund and top-up injectors, this one carries no view-model factory. Apart from its final
 * Provider references it holds no state.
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

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavNoTitleFoundActivity_MembersInjector implements MembersInjector<SavNoTitleFoundActivity> {
  // The first four Providers serve fields inherited from BaseActivity. Their values are fetched
  // only when injectMembers runs, not when the injector is built.
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  // Source of the SavNoTitleFoundTracker. SavNoTitleFoundTracker_Factory can build one from a
  // TrackingRepository, but the caller decides which Provider is passed here.
  public final Provider<SavNoTitleFoundTracker> savNoTitleFoundTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  // Stores the Providers unchecked, so a null argument is only noticed as a NullPointerException
  // when injectMembers calls get() on it.
  public SavNoTitleFoundActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavNoTitleFoundTracker> savNoTitleFoundTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savNoTitleFoundTrackerProvider = savNoTitleFoundTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  // Takes the same arguments as the constructor and returns the result typed as the
  // MembersInjector interface.
  public static MembersInjector<SavNoTitleFoundActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavNoTitleFoundTracker> savNoTitleFoundTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SavNoTitleFoundActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savNoTitleFoundTrackerProvider, navigationManagerProvider);
  }

  // Each call fetches one value from every Provider and writes it, so repeated calls replace
  // earlier values instead of skipping fields that are already set.
  @Override
  public void injectMembers(SavNoTitleFoundActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Subclass fields come after the inherited ones, so the base-class setup is always done first.
    injectSavNoTitleFoundTracker(instance, savNoTitleFoundTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  // Writes the field directly: a null instance throws NullPointerException, and a null tracker is
  // stored as it is.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity.savNoTitleFoundTracker")
  public static void injectSavNoTitleFoundTracker(SavNoTitleFoundActivity instance,
      SavNoTitleFoundTracker savNoTitleFoundTracker) {
    instance.savNoTitleFoundTracker = savNoTitleFoundTracker;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity.navigationManager")
  public static void injectNavigationManager(SavNoTitleFoundActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
