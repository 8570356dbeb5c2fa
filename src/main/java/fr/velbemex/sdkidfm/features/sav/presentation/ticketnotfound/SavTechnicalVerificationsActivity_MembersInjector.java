/*
 * Fills a SavTechnicalVerificationsActivity's fields from six providers fixed at construction. On
 * each injectMembers call it reads one value per provider. It passes the BaseActivity values to
 * BaseActivity_MembersInjector and assigns navigationManager and viewModelFactoryUser itself. It
 * has the same shape as SavPurchasesHistoryActivity_MembersInjector but binds a ViewModelFactory
 * for SavTechnicalVerificationsViewModel.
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
public final class SavTechnicalVerificationsActivity_MembersInjector implements MembersInjector<SavTechnicalVerificationsActivity> {
  /**
   * The first four providers serve fields declared on BaseActivity, not on this activity.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Supplies the navigation manager; each get() gives a new or a shared instance, depending on the
   * binding's scope.
   */
  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Typed to SavTechnicalVerificationsViewModel, so a factory for another view model will not
   * type-check here.
   */
  public final Provider<ViewModelFactory<SavTechnicalVerificationsViewModel>> viewModelFactoryUserProvider;

  /**
   * Only stores references, so a provider passed as null fails later with a NullPointerException
   * from get() in injectMembers, not here.
   */
  public SavTechnicalVerificationsActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavTechnicalVerificationsViewModel>> viewModelFactoryUserProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryUserProvider = viewModelFactoryUserProvider;
  }

  /**
   * Does the same as the constructor, and returns the interface type so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<SavTechnicalVerificationsActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavTechnicalVerificationsViewModel>> viewModelFactoryUserProvider) {
    return new SavTechnicalVerificationsActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, viewModelFactoryUserProvider);
  }

  @Override
  public void injectMembers(SavTechnicalVerificationsActivity instance) {
    // Base fields are set before the subclass's own. If a provider throws, the sequence stops and
    // the later fields stay unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // navigationManager is set before the view model factory, but neither helper reads the other
    // field, so nothing here depends on that order.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactoryUser(instance, viewModelFactoryUserProvider.get());
  }

  /**
   * The static helper writes directly to the field that the annotation names.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavTechnicalVerificationsActivity.navigationManager")
  public static void injectNavigationManager(SavTechnicalVerificationsActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Stores the factory in viewModelFactoryUser, and can be called alone to set just this field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavTechnicalVerificationsActivity.viewModelFactoryUser")
  public static void injectViewModelFactoryUser(SavTechnicalVerificationsActivity instance,
      ViewModelFactory<SavTechnicalVerificationsViewModel> viewModelFactoryUser) {
    instance.viewModelFactoryUser = viewModelFactoryUser;
  }
}
