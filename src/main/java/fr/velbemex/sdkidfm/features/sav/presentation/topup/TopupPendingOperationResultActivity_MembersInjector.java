/*
 * Fills the injectable fields of a TopupPendingOperationResultActivity from seven Providers held
 * by this injector. injectMembers first sets the four fields declared by BaseActivity through
 * BaseActivity_MembersInjector. It then sets the tracker, navigation manager and view-model
 * factory declared on the activity itself, through the static inject methods below. Those static
 * methods can also be called on their own, so a single field can be set without building an
 * injector. The injector holds nothing but final Provider references, so injecting never changes
 * the injector itself.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.topup;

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
public final class TopupPendingOperationResultActivity_MembersInjector implements MembersInjector<TopupPendingOperationResultActivity> {
  // Provider references are stored rather than values, so nothing is resolved until injectMembers
  // calls get(). The first four Providers feed fields inherited from BaseActivity.
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  // The last three Providers feed fields declared on TopupPendingOperationResultActivity itself,
  // and are written through the static methods of this class.
  public final Provider<TopUpPendingOperationResultTracker> topUpPendingOperationResultTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<ViewModelFactory<TopUpPendingOperationResultViewModel>> viewModelFactoryProvider;

  // Stores the seven Providers without checking them for null; a null Provider only shows up
  // later, as a NullPointerException inside injectMembers.
  public TopupPendingOperationResultActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<TopUpPendingOperationResultTracker> topUpPendingOperationResultTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<TopUpPendingOperationResultViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.topUpPendingOperationResultTrackerProvider = topUpPendingOperationResultTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Takes the same parameters as the constructor, and returns the injector typed as the
  // MembersInjector interface, so callers depend only on injectMembers.
  public static MembersInjector<TopupPendingOperationResultActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<TopUpPendingOperationResultTracker> topUpPendingOperationResultTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<TopUpPendingOperationResultViewModel>> viewModelFactoryProvider) {
    return new TopupPendingOperationResultActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, topUpPendingOperationResultTrackerProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  // Calls get() once per Provider on every invocation, so injecting the same activity twice pulls
  // fresh values and overwrites the earlier ones; whether those values are new objects depends on
  // each Provider.
  @Override
  public void injectMembers(TopupPendingOperationResultActivity instance) {
    // Base-class fields are set before the subclass fields, following the class hierarchy, so the
    // inherited fields are already in place when the activity's own fields are assigned.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectTopUpPendingOperationResultTracker(instance, topUpPendingOperationResultTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified field this method writes. The assignment is direct,
  // so the field must be reachable from this package, and a null instance throws
  // NullPointerException.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity.topUpPendingOperationResultTracker")
  public static void injectTopUpPendingOperationResultTracker(
      TopupPendingOperationResultActivity instance,
      TopUpPendingOperationResultTracker topUpPendingOperationResultTracker) {
    instance.topUpPendingOperationResultTracker = topUpPendingOperationResultTracker;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity.navigationManager")
  public static void injectNavigationManager(TopupPendingOperationResultActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity.viewModelFactory")
  public static void injectViewModelFactory(TopupPendingOperationResultActivity instance,
      ViewModelFactory<TopUpPendingOperationResultViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
