/*
 * Fills the dependency fields of an EditUserAccountEmailActivity from five providers kept since
 * construction. Each injectMembers call asks every provider for one value; the four base-class
 * values are written through BaseActivity_MembersInjector and the view-model factory through the
 * static method below, which other code may also call to set that field alone.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditUserAccountEmailActivity_MembersInjector implements MembersInjector<EditUserAccountEmailActivity> {
  /**
   * Providers for the four BaseActivity fields; their values go to BaseActivity_MembersInjector
   * instead of being written here.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Provider for the activity's own view-model factory, the only field this class writes directly.
   */
  public final Provider<ViewModelFactory<EditUserAccountEmailViewModel>> viewModelFactoryUserAccountProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public EditUserAccountEmailActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<EditUserAccountEmailViewModel>> viewModelFactoryUserAccountProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.viewModelFactoryUserAccountProvider = viewModelFactoryUserAccountProvider;
  }

  /**
   * Returns a new injector on each call, taking the providers in constructor order.
   */
  public static MembersInjector<EditUserAccountEmailActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<EditUserAccountEmailViewModel>> viewModelFactoryUserAccountProvider) {
    return new EditUserAccountEmailActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, viewModelFactoryUserAccountProvider);
  }

  @Override
  public void injectMembers(EditUserAccountEmailActivity instance) {
    // Base-class fields first, then the activity's own; each provider's get() runs once per call,
    // so whether objects are shared across activities depends on the providers.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectViewModelFactoryUserAccount(instance, viewModelFactoryUserAccountProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactoryUserAccount must be visible from this package;
   * the annotation names the field being written.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity.viewModelFactoryUserAccount")
  public static void injectViewModelFactoryUserAccount(EditUserAccountEmailActivity instance,
      ViewModelFactory<EditUserAccountEmailViewModel> viewModelFactoryUserAccount) {
    instance.viewModelFactoryUserAccount = viewModelFactoryUserAccount;
  }
}
