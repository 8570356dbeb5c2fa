/*
 * Fills the four injected fields of a BaseActivity from providers captured at construction.
 * injectMembers asks each provider for a value only when it runs and writes that value into the
 * activity through one static setter per field. The setters take the activity explicitly, so a
 * single field can also be set without going through the providers. The fields are set in a fixed
 * order: dialog tracker, exception handler, network checker, then NFC view model. Nothing is
 * checked for null on the way in.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are stored rather than their values, so no dependency is resolved until
   * injectMembers is called.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public BaseActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
  }

  /**
   * Equivalent to the constructor, but returned as the MembersInjector interface type.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider) {
    return new BaseActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider);
  }

  /**
   * Along the path through Hilt_BaseActivity.inject(), its injected flag lets this run at most
   * once per activity. A direct second call would ask every provider again and overwrite the
   * fields.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // The assignments run one after another with no rollback, so if a provider throws, the fields
    // after it stay unset.
    injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
  }

  /**
   * The annotation string names the field being written. The body assigns it directly, which needs
   * the field to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity.nfcMandatoryDialogTracker")
  public static void injectNfcMandatoryDialogTracker(BaseActivity instance,
      NfcMandatoryDialogTracker nfcMandatoryDialogTracker) {
    instance.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity.exceptionHandler")
  public static void injectExceptionHandler(BaseActivity instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity.networkStateChecker")
  public static void injectNetworkStateChecker(BaseActivity instance,
      NetworkStateChecker networkStateChecker) {
    instance.networkStateChecker = networkStateChecker;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity.nfcStatusCheckerViewModel")
  public static void injectNfcStatusCheckerViewModel(BaseActivity instance,
      NfcStatusCheckerViewModel nfcStatusCheckerViewModel) {
    instance.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
  }
}
