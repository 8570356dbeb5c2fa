/*
 * Fills the injectable fields of a PaymentActivity from seven Dagger providers. The constructor,
 * or the static create method, stores the providers. injectMembers then asks each provider for one
 * value and writes it into the activity. The first four values go to fields that
 * BaseActivity_MembersInjector sets on the base activity, and the last three go to the activity's
 * own fields through the static setters below. Each setter is public and static, so it can set a
 * single field without the other six.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  /**
   * Each provider is read again on every injectMembers call, so whether two activities share one
   * object depends on the provider passed in, not on this class.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PaymentTracker> trackerProvider;

  public final Provider<ViewModelFactory<PaymentViewModel>> viewModelFactoryProvider;

  /**
   * The seven provider types are all different, so passing them in the wrong order fails to
   * compile instead of wiring a field to the wrong object.
   */
  public PaymentActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<PaymentTracker> trackerProvider,
      Provider<ViewModelFactory<PaymentViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only forwards to the constructor with the same argument order, giving the same injector a
   * caller would get from new.
   */
  public static MembersInjector<PaymentActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<PaymentTracker> trackerProvider,
      Provider<ViewModelFactory<PaymentViewModel>> viewModelFactoryProvider) {
    return new PaymentActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, trackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes. The assignment reaches
   * the field directly, so PaymentActivity.navigationManager must stay non-private and visible
   * from this package.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity.navigationManager")
  public static void injectNavigationManager(PaymentActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Same direct assignment as injectNavigationManager, for the PaymentActivity.tracker field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity.tracker")
  public static void injectTracker(PaymentActivity instance, PaymentTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Stores the factory that the activity holds for building PaymentViewModel; the field needs the
   * same visibility as the other two.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity.viewModelFactory")
  public static void injectViewModelFactory(PaymentActivity instance,
      ViewModelFactory<PaymentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
