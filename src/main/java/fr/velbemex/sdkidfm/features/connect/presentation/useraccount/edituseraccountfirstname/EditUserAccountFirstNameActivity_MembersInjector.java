/*
 * Fills the dependency fields of the first-name edit activity. Five Provider fields each supply
 * one dependency. injectMembers calls get() on each one at injection time and writes the results
 * into the activity. It sets the four fields owned by BaseActivity through
 * BaseActivity_MembersInjector first, then the activity's own viewModelFactoryUserAccount field.
 * Instances come from create() or the constructor, which take the providers in the same order.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditUserAccountFirstNameActivity_MembersInjector implements MembersInjector<EditUserAccountFirstNameActivity> {
  // Stored as a Provider rather than a value, so nothing is resolved until injectMembers runs;
  // whether repeated get() calls return the same object depends on how the component binds the
  // type.
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  // Feeds the activity's viewModelFactoryUserAccount field; it is the only dependency here that is
  // not routed through BaseActivity_MembersInjector.
  public final Provider<ViewModelFactory<EditUserAccountFirstNameViewModel>> viewModelFactoryProvider;

  public EditUserAccountFirstNameActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<EditUserAccountFirstNameViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static equivalent of the constructor, with the same parameter order.
  public static MembersInjector<EditUserAccountFirstNameActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<EditUserAccountFirstNameViewModel>> viewModelFactoryProvider) {
    return new EditUserAccountFirstNameActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditUserAccountFirstNameActivity instance) {
    // Superclass fields are filled before the subclass field. Every call to injectMembers calls
    // get() on all five providers again; Hilt_EditUserAccountFirstNameActivity.inject() uses its
    // injected24 flag so that happens once per activity.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectViewModelFactoryUserAccount(instance, viewModelFactoryProvider.get());
  }

  // Names the field this setter writes. The assignment reaches the field directly, so the field
  // must stay non-private and visible from this package.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity.viewModelFactoryUserAccount")
  public static void injectViewModelFactoryUserAccount(
      EditUserAccountFirstNameActivity instance,
      ViewModelFactory<EditUserAccountFirstNameViewModel> viewModelFactoryUserAccount) {
    instance.viewModelFactoryUserAccount = viewModelFactoryUserAccount;
  }
}
