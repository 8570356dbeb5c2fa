/*
 * Fills the injectable fields of a SavRefundSuccessActivity from five Providers. Four serve the
 * fields BaseActivity declares and are set through BaseActivity_MembersInjector; the fifth serves
 * the activity's own SavRefundSuccessTracker. This injector sets neither a navigation manager nor
 * a view-model factory. Its only state is the final Provider references.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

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
public final class SavRefundSuccessActivity_MembersInjector implements MembersInjector<SavRefundSuccessActivity> {
  // Values are not resolved when these Providers are stored; injectMembers calls get() on each one
  // at injection time.
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<SavRefundSuccessTracker> savRefundSuccessTrackerProvider;

  // Keeps the five Providers as given; a null one surfaces as a NullPointerException only during
  // injectMembers.
  public SavRefundSuccessActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavRefundSuccessTracker> savRefundSuccessTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savRefundSuccessTrackerProvider = savRefundSuccessTrackerProvider;
  }

  // Takes the same arguments as the constructor and returns the injector typed as the
  // MembersInjector interface.
  public static MembersInjector<SavRefundSuccessActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavRefundSuccessTracker> savRefundSuccessTrackerProvider) {
    return new SavRefundSuccessActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savRefundSuccessTrackerProvider);
  }

  // Each invocation pulls one value from every Provider, so injecting again replaces all five
  // fields.
  @Override
  public void injectMembers(SavRefundSuccessActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The tracker is set last, after all inherited fields are in place.
    injectSavRefundSuccessTracker(instance, savRefundSuccessTrackerProvider.get());
  }

  // Writes the field directly: a null instance throws NullPointerException, and a null tracker is
  // kept as it is.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity.savRefundSuccessTracker")
  public static void injectSavRefundSuccessTracker(SavRefundSuccessActivity instance,
      SavRefundSuccessTracker savRefundSuccessTracker) {
    instance.savRefundSuccessTracker = savRefundSuccessTracker;
  }
}
