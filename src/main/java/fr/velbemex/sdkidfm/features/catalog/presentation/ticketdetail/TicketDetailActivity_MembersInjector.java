/*
 * Supplies a TicketDetailActivity with its dependencies from seven providers given at
 * construction. injectMembers first sets the four fields declared on BaseActivity through
 * BaseActivity_MembersInjector, then sets the activity's own three fields through the static
 * methods below. Each provider's get() is called once per injectMembers call. Whether an activity
 * receives a shared or a fresh object therefore depends on that provider, not on this class. The
 * static inject methods write non-private fields of the activity directly and can also be called
 * on their own.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TicketDetailActivity_MembersInjector implements MembersInjector<TicketDetailActivity> {
  /**
   * Each field holds a provider rather than a value, so objects are fetched only when
   * injectMembers runs, never at construction.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<ViewModelFactory<TicketDetailViewModel>> viewModelFactoryProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Parameter order is the order used by create and by injectMembers: four BaseActivity
   * dependencies first, then navigation manager, view model factory and date formatter.
   */
  public TicketDetailActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<TicketDetailViewModel>> viewModelFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Same as calling the constructor, but typed as MembersInjector of TicketDetailActivity; the
   * arguments are passed through in unchanged order.
   */
  public static MembersInjector<TicketDetailActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<TicketDetailViewModel>> viewModelFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new TicketDetailActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, viewModelFactoryProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(TicketDetailActivity instance) {
    // Base-class fields come before subclass fields. Each get() runs just before its own
    // assignment, so if the third provider throws, the first two fields are already set and the
    // rest stay unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // These three calls go through this class's static methods, so their fields are set by exactly
    // the same code paths that outside callers use.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateFormater(instance, dateFormatterProvider.get());
  }

  /**
   * The annotation records the fully qualified field that each static injector writes; this one
   * targets navigationManager.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailActivity.navigationManager")
  public static void injectNavigationManager(TicketDetailActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailActivity.viewModelFactory")
  public static void injectViewModelFactory(TicketDetailActivity instance,
      ViewModelFactory<TicketDetailViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The field is spelled dateFormater in both the signature string and the assignment, so the two
   * must change together.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailActivity.dateFormater")
  public static void injectDateFormater(TicketDetailActivity instance, DateFormatter dateFormater) {
    instance.dateFormater = dateFormater;
  }
}
