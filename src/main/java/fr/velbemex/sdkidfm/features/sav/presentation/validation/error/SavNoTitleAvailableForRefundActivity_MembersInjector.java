/*
 * Fills the injectable fields of SavNoTitleAvailableForRefundActivity from seven providers.
 * injectMembers first sets the four fields that BaseActivity declares, through
 * BaseActivity_MembersInjector. It then sets the three fields declared by the activity through
 * this class's static inject methods, and each of those writes one field directly. Providers are
 * only resolved when injectMembers runs, and each call resolves all seven again.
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

@QualifierMetadata
@DaggerGenerated
public final class SavNoTitleAvailableForRefundActivity_MembersInjector implements MembersInjector<SavNoTitleAvailableForRefundActivity> {
  /**
   * The first four providers feed fields inherited from BaseActivity. The last three feed fields
   * that SavNoTitleAvailableForRefundActivity declares.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Source of the activity's savNoTitleAvailableForRefundTracker field.
   */
  public final Provider<SavNoTitleAvailableForRefundTracker> savNoTitleAvailableForRefundTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies a ViewModelFactory typed for SavGenericViewModel, not a view model instance, so no
   * view model is built during injection.
   */
  public final Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider;

  /**
   * Only stores the providers. Nothing is resolved here.
   */
  public SavNoTitleAvailableForRefundActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavNoTitleAvailableForRefundTracker> savNoTitleAvailableForRefundTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savNoTitleAvailableForRefundTrackerProvider = savNoTitleAvailableForRefundTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static way to build the injector. It forwards the seven providers to the constructor in the
   * same order.
   */
  public static MembersInjector<SavNoTitleAvailableForRefundActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavNoTitleAvailableForRefundTracker> savNoTitleAvailableForRefundTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider) {
    return new SavNoTitleAvailableForRefundActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savNoTitleAvailableForRefundTrackerProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavNoTitleAvailableForRefundActivity instance) {
    // Inherited fields are assigned before the activity's own fields. A provider may return a new
    // or a shared object on each get, depending on how its binding is scoped.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // No injected value is read during injection, so this order only fixes the order of
    // assignment.
    injectSavNoTitleAvailableForRefundTracker(instance, savNoTitleAvailableForRefundTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so navigationManager must stay visible to this package. The
   * annotation string names that field and has to match it.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity.navigationManager")
  public static void injectNavigationManager(SavNoTitleAvailableForRefundActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Stores the tracker on the activity as given, with no null check. It can be called alone to set
   * only this field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity.savNoTitleAvailableForRefundTracker")
  public static void injectSavNoTitleAvailableForRefundTracker(
      SavNoTitleAvailableForRefundActivity instance,
      SavNoTitleAvailableForRefundTracker savNoTitleAvailableForRefundTracker) {
    instance.savNoTitleAvailableForRefundTracker = savNoTitleAvailableForRefundTracker;
  }

  /**
   * The factory type is parameterized with SavGenericViewModel, so a factory for another view
   * model type will not compile here.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity.viewModelFactory")
  public static void injectViewModelFactory(SavNoTitleAvailableForRefundActivity instance,
      ViewModelFactory<SavGenericViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
