/*
 * Sets the injected fields of a PurchaseHistoryDetailActivity from six providers. The four
 * BaseActivity values go through BaseActivity_MembersInjector, while the date formatter and the
 * view model factory are assigned by the static helpers here. Unlike the list activity's injector,
 * there is no navigation manager, and the view model factory field is named plainly
 * viewModelFactory.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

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
public final class PurchaseHistoryDetailActivity_MembersInjector implements MembersInjector<PurchaseHistoryDetailActivity> {
  /**
   * The first four providers serve fields inherited from BaseActivity. They appear in the same
   * order in the constructor, in create and in injectMembers.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Produces the factory the detail activity uses for its PurchaseHistoryDetailViewModel.
   */
  public final Provider<ViewModelFactory<PurchaseHistoryDetailViewModel>> viewModelFactoryProvider;

  public PurchaseHistoryDetailActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ViewModelFactory<PurchaseHistoryDetailViewModel>> viewModelFactoryProvider) {
    // Only the providers are kept; no dependency is resolved until injectMembers is called.
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry for building the injector, returned as the MembersInjector interface.
   */
  public static MembersInjector<PurchaseHistoryDetailActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ViewModelFactory<PurchaseHistoryDetailViewModel>> viewModelFactoryProvider) {
    return new PurchaseHistoryDetailActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, dateFormatterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryDetailActivity instance) {
    // Base-class fields are set before the subclass fields, with one get call per provider on
    // every injectMembers run. Calling it twice therefore asks each provider again and overwrites
    // the fields.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires the dateFormatter field on
   * PurchaseHistoryDetailActivity to be reachable from this class in the same package, that is,
   * not private.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryDetailActivity.dateFormatter")
  public static void injectDateFormatter(PurchaseHistoryDetailActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * Directly assigns the viewModelFactory field named in the annotation. Renaming that field means
   * updating both this setter and the signature string.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryDetailActivity.viewModelFactory")
  public static void injectViewModelFactory(PurchaseHistoryDetailActivity instance,
      ViewModelFactory<PurchaseHistoryDetailViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
