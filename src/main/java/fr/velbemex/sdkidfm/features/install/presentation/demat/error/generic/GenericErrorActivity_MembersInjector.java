/*
 * Fills the injected fields of a GenericErrorActivity from six providers. The four BaseActivity
 * fields are set through that class's static injectors before the screen's own tracker and
 * navigation manager are set through static methods here. Each provider is queried once per
 * injectMembers call, so whether instances are shared depends on the scope of each binding.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GenericErrorActivity_MembersInjector implements MembersInjector<GenericErrorActivity> {
  /**
   * These four providers feed the BaseActivity fields and sit in the same order as the constructor
   * and create parameters.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Supplies the GenericErrorTracker that ends up in the activity's tracker field.
   */
  public final Provider<GenericErrorTracker> genericErrorTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Parameters are positional and must stay aligned with create. Distinct types stop accidental
   * swaps from compiling, but reordering requires changing both signatures.
   */
  public GenericErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<GenericErrorTracker> genericErrorTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.genericErrorTrackerProvider = genericErrorTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Stores the providers without querying them, so nothing is built until injectMembers is called.
   */
  public static MembersInjector<GenericErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<GenericErrorTracker> genericErrorTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new GenericErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, genericErrorTrackerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(GenericErrorActivity instance) {
    // BaseActivity fields are filled before the subclass fields. If any provider throws, the
    // fields assigned after it remain unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectTracker(instance, genericErrorTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the assignment replaces any
   * earlier value.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorActivity.navigationManager")
  public static void injectNavigationManager(GenericErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * The annotation names the target field; like the navigation manager setter, this overwrites
   * whatever the tracker field held.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorActivity.tracker")
  public static void injectTracker(GenericErrorActivity instance, GenericErrorTracker tracker) {
    instance.tracker = tracker;
  }
}
