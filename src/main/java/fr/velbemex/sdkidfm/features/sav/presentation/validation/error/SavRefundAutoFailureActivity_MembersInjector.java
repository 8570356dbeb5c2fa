/*
 * Fills the injectable fields of a SavRefundAutoFailureActivity from seven Dagger providers. The
 * providers are captured once, through create or the constructor, and kept in final fields. Each
 * call to injectMembers then asks every provider for a value and writes it into the activity. The
 * four fields inherited from BaseActivity are set through BaseActivity_MembersInjector's static
 * helpers. The three fields declared on the activity itself are set through this class's own
 * static inject methods.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Keeps only the providers, so one injector can serve any number of activity instances; no
 * injected value is cached here between calls.
 */
@QualifierMetadata
@DaggerGenerated
public final class SavRefundAutoFailureActivity_MembersInjector implements MembersInjector<SavRefundAutoFailureActivity> {
  /**
   * The first four providers feed fields declared on BaseActivity, and the last three feed fields
   * declared on SavRefundAutoFailureActivity.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<SavRefundAutoFailureTracker> savRefundAutoFailureTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider;

  public SavRefundAutoFailureActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavRefundAutoFailureTracker> savRefundAutoFailureTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savRefundAutoFailureTrackerProvider = savRefundAutoFailureTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers; no
   * provider is asked for a value here, only when an activity is injected.
   */
  public static MembersInjector<SavRefundAutoFailureActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavRefundAutoFailureTracker> savRefundAutoFailureTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider) {
    return new SavRefundAutoFailureActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savRefundAutoFailureTrackerProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the activity field directly, so that field must stay visible from this package and not
   * be private; the annotation records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity.navigationManager")
  public static void injectNavigationManager(SavRefundAutoFailureActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Can also be called on its own to set just this one field without calling any provider.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity.savRefundAutoFailureTracker")
  public static void injectSavRefundAutoFailureTracker(SavRefundAutoFailureActivity instance,
      SavRefundAutoFailureTracker savRefundAutoFailureTracker) {
    instance.savRefundAutoFailureTracker = savRefundAutoFailureTracker;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity.viewModelFactory")
  public static void injectViewModelFactory(SavRefundAutoFailureActivity instance,
      ViewModelFactory<SavGenericViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the inherited BaseActivity fields first, then the tracker, the navigation manager and
   * the view-model factory. Each provider's get() is called exactly once per call, so injecting
   * the same activity again replaces every field with newly requested values. If any provider
   * throws, the writes after it do not happen, and those fields keep their earlier values.
   */
  @Override
  public void injectMembers(SavRefundAutoFailureActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectSavRefundAutoFailureTracker(instance, savRefundAutoFailureTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
