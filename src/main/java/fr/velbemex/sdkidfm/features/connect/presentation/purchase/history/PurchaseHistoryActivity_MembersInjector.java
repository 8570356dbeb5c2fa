/*
 * Sets the injected fields of a PurchaseHistoryActivity from seven providers. Four of the values
 * belong to BaseActivity and are written through BaseActivity_MembersInjector. The other three, a
 * date formatter, a navigation manager and a view model factory, are written by this class's
 * static helpers. create builds the injector, and injectMembers pulls one value from each provider
 * and assigns it to the activity.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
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
public final class PurchaseHistoryActivity_MembersInjector implements MembersInjector<PurchaseHistoryActivity> {
  /**
   * The first four providers feed the fields inherited from BaseActivity. Their order here matches
   * the order of the constructor and create parameters.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Factory the activity uses to obtain its PurchaseHistoryViewModel. The activity field it is
   * written to is named viewModelFactoryUser.
   */
  public final Provider<ViewModelFactory<PurchaseHistoryViewModel>> viewModelFactoryProvider;

  public PurchaseHistoryActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<PurchaseHistoryViewModel>> viewModelFactoryProvider) {
    // Providers are stored, not resolved, so nothing is created until injectMembers runs.
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry used to build the injector. The return type is the MembersInjector interface, so
   * callers see only injectMembers.
   */
  public static MembersInjector<PurchaseHistoryActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<PurchaseHistoryViewModel>> viewModelFactoryProvider) {
    return new PurchaseHistoryActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, dateFormatterProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryActivity instance) {
    // Base-class fields are filled first, then the fields declared on PurchaseHistoryActivity.
    // Each provider is queried exactly once per injectMembers call.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactoryUser(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field on PurchaseHistoryActivity must not be private. The
   * annotation records the fully qualified field this method targets.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryActivity.dateFormatter")
  public static void injectDateFormatter(PurchaseHistoryActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * Uses the same direct assignment as injectDateFormatter; calling it again simply overwrites the
   * previous navigation manager.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryActivity.navigationManager")
  public static void injectNavigationManager(PurchaseHistoryActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * The field name differs from the provider name: the provider is viewModelFactoryProvider, but
   * the target field is viewModelFactoryUser, as the annotation records.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryActivity.viewModelFactoryUser")
  public static void injectViewModelFactoryUser(PurchaseHistoryActivity instance,
      ViewModelFactory<PurchaseHistoryViewModel> viewModelFactoryUser) {
    instance.viewModelFactoryUser = viewModelFactoryUser;
  }
}
