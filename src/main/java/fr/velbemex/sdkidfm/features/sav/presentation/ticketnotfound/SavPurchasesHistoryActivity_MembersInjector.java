/*
 * Fills a SavPurchasesHistoryActivity's injected fields from six providers captured at
 * construction. injectMembers sets the four BaseActivity fields through
 * BaseActivity_MembersInjector. It then sets navigationManager and viewModelFactoryUser through
 * its own static helpers. Each provider is asked for a value once per call. Because the helpers
 * are public and static, the same assignments can be made without building the injector.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound;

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
public final class SavPurchasesHistoryActivity_MembersInjector implements MembersInjector<SavPurchasesHistoryActivity> {
  /**
   * Provider for the base-class NFC dialog tracker field; its value is handed to
   * BaseActivity_MembersInjector rather than set here.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * The field, the parameter and the helper are all named viewModelFactoryUser to match the
   * activity field of that name, and the factory is typed to SavPurchasesHistoryViewModel.
   */
  public final Provider<ViewModelFactory<SavPurchasesHistoryViewModel>> viewModelFactoryUserProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SavPurchasesHistoryActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavPurchasesHistoryViewModel>> viewModelFactoryUserProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryUserProvider = viewModelFactoryUserProvider;
  }

  /**
   * Static factory that takes the constructor's parameter list and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<SavPurchasesHistoryActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavPurchasesHistoryViewModel>> viewModelFactoryUserProvider) {
    return new SavPurchasesHistoryActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, viewModelFactoryUserProvider);
  }

  @Override
  public void injectMembers(SavPurchasesHistoryActivity instance) {
    // Base-class fields come first, then subclass fields. Each get() runs once per injection, so
    // injecting two activities means two lookups per provider; whether they share objects depends
    // on each binding's scope.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactoryUser(instance, viewModelFactoryUserProvider.get());
  }

  /**
   * Assigns straight to the activity field, which therefore needs at least package visibility; the
   * annotation names that field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavPurchasesHistoryActivity.navigationManager")
  public static void injectNavigationManager(SavPurchasesHistoryActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * There is no null check here; whatever the provider or caller passes is stored as is.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavPurchasesHistoryActivity.viewModelFactoryUser")
  public static void injectViewModelFactoryUser(SavPurchasesHistoryActivity instance,
      ViewModelFactory<SavPurchasesHistoryViewModel> viewModelFactoryUser) {
    instance.viewModelFactoryUser = viewModelFactoryUser;
  }
}
