/*
 * Sets every injectable field of a SavFailureDispatchActivity. Four fields come from BaseActivity
 * and are written through BaseActivity_MembersInjector's static setters. The activity's own
 * savFailureDispatchTracker is written through the setter in this class. The five providers are
 * kept for the injector's lifetime, and each is read once per injectMembers call.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch;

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

@DaggerGenerated
@QualifierMetadata
public final class SavFailureDispatchActivity_MembersInjector implements MembersInjector<SavFailureDispatchActivity> {
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<SavFailureDispatchTracker> savFailureDispatchTrackerProvider;

  /**
   * Only stores the providers. Nothing is read from them until injectMembers runs.
   */
  public SavFailureDispatchActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavFailureDispatchTracker> savFailureDispatchTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savFailureDispatchTrackerProvider = savFailureDispatchTrackerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector. Its five arguments follow the constructor's
   * order: base-class dependencies first, tracker last.
   */
  public static MembersInjector<SavFailureDispatchActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavFailureDispatchTracker> savFailureDispatchTrackerProvider) {
    return new SavFailureDispatchActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savFailureDispatchTrackerProvider);
  }

  @Override
  public void injectMembers(SavFailureDispatchActivity instance) {
    // Base-class fields are set before the subclass field, following the class hierarchy. Each
    // provider.get() runs here, so a provider that builds a new object yields a fresh one per
    // injection.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // This is the only field the activity itself declares for injection. Injecting the same
    // activity again replaces it with a new provider result.
    injectSavFailureDispatchTracker(instance, savFailureDispatchTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be non-private and visible within this package. A null
   * value is stored without any check.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity.savFailureDispatchTracker")
  public static void injectSavFailureDispatchTracker(SavFailureDispatchActivity instance,
      SavFailureDispatchTracker savFailureDispatchTracker) {
    instance.savFailureDispatchTracker = savFailureDispatchTracker;
  }
}
