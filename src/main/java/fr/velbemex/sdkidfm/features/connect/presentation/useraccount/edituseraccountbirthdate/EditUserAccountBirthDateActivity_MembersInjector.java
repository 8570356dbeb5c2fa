/*
 * Fills the dependency fields of an EditUserAccountBirthDateActivity from six providers. The
 * providers are handed in once, through the constructor or create, and kept. Each call to
 * injectMembers asks every provider for a value and writes it into the activity. The four
 * base-class fields go through BaseActivity_MembersInjector, then the activity's own date-picking
 * helper and view-model factory are set by the static methods below, which other code can also
 * call to set one field alone.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditUserAccountBirthDateActivity_MembersInjector implements MembersInjector<EditUserAccountBirthDateActivity> {
  /**
   * Providers for the four fields BaseActivity declares; injectMembers passes their values to
   * BaseActivity_MembersInjector rather than writing them here.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * This provider and the next feed the activity's own fields, written by injectPickDateHelper and
   * injectViewModelFactoryUserAccount.
   */
  public final Provider<PickDateHelper> pickDateHelperProvider;

  public final Provider<ViewModelFactory<EditUserAccountBirthDateViewModel>> viewModelFactoryUserAccountProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs, so building the
   * injector does nothing beyond these assignments.
   */
  public EditUserAccountBirthDateActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<ViewModelFactory<EditUserAccountBirthDateViewModel>> viewModelFactoryUserAccountProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.pickDateHelperProvider = pickDateHelperProvider;
    this.viewModelFactoryUserAccountProvider = viewModelFactoryUserAccountProvider;
  }

  /**
   * Static shorthand for the constructor that returns a new injector on every call; nothing is
   * cached.
   */
  public static MembersInjector<EditUserAccountBirthDateActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<ViewModelFactory<EditUserAccountBirthDateViewModel>> viewModelFactoryUserAccountProvider) {
    return new EditUserAccountBirthDateActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, pickDateHelperProvider, viewModelFactoryUserAccountProvider);
  }

  @Override
  public void injectMembers(EditUserAccountBirthDateActivity instance) {
    // Base-class fields are set first, then the subclass's own fields; every provider's get() is
    // called once per injectMembers call, so whether the activity receives fresh or shared objects
    // depends on each provider.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectPickDateHelper(instance, pickDateHelperProvider.get());
    injectViewModelFactoryUserAccount(instance, viewModelFactoryUserAccountProvider.get());
  }

  /**
   * Writes the field directly, so the activity's pickDateHelper must be visible from this package;
   * the annotation records which field is written.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity.pickDateHelper")
  public static void injectPickDateHelper(EditUserAccountBirthDateActivity instance,
      PickDateHelper pickDateHelper) {
    instance.pickDateHelper = pickDateHelper;
  }

  /**
   * Same direct write for the view-model factory; calling it alone replaces only this field and
   * leaves the others untouched.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity.viewModelFactoryUserAccount")
  public static void injectViewModelFactoryUserAccount(
      EditUserAccountBirthDateActivity instance,
      ViewModelFactory<EditUserAccountBirthDateViewModel> viewModelFactoryUserAccount) {
    instance.viewModelFactoryUserAccount = viewModelFactoryUserAccount;
  }
}
