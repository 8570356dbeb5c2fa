/*
 * Sets every injectable field of a SavSuccessDispatchActivity. Four inherited BaseActivity fields
 * are written through BaseActivity_MembersInjector's static setters, and savSuccessDispatchTracker
 * is written through the setter in this class. The five providers live as long as the injector,
 * and each one is read once per injectMembers call.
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
public final class SavSuccessDispatchActivity_MembersInjector implements MembersInjector<SavSuccessDispatchActivity> {
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<SavSuccessDispatchTracker> savSuccessDispatchTrackerProvider;

  /**
   * Only stores the providers. No dependency is obtained until injectMembers runs.
   */
  public SavSuccessDispatchActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavSuccessDispatchTracker> savSuccessDispatchTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savSuccessDispatchTrackerProvider = savSuccessDispatchTrackerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector. The argument order matches the constructor: the
   * four base-class dependencies, then the tracker.
   */
  public static MembersInjector<SavSuccessDispatchActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavSuccessDispatchTracker> savSuccessDispatchTrackerProvider) {
    return new SavSuccessDispatchActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savSuccessDispatchTrackerProvider);
  }

  @Override
  public void injectMembers(SavSuccessDispatchActivity instance) {
    // Base-class fields go first and the subclass field last, following the class hierarchy. A
    // provider that creates a new object on each get() gives every injection its own instance.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // This is the activity's own injected field. Injecting the same activity a second time
    // overwrites it with a new provider result.
    injectSavSuccessDispatchTracker(instance, savSuccessDispatchTrackerProvider.get());
  }

  /**
   * Writes the field directly, so it must be non-private and visible within this package. A null
   * value is stored as is.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity.savSuccessDispatchTracker")
  public static void injectSavSuccessDispatchTracker(SavSuccessDispatchActivity instance,
      SavSuccessDispatchTracker savSuccessDispatchTracker) {
    instance.savSuccessDispatchTracker = savSuccessDispatchTracker;
  }
}
