/*
 * Fills the six dependencies of a SubscriptionErrorActivity from providers handed in at
 * construction. injectMembers takes one value from each provider and stores it in the activity.
 * The four fields declared on BaseActivity are set through BaseActivity_MembersInjector's static
 * setters, then tracker and navigationManager through this class's own static setters. Those
 * setters assign the fields directly, so the fields must be visible from this package, and the
 * setters work without any provider.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription;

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
public final class SubscriptionErrorActivity_MembersInjector implements MembersInjector<SubscriptionErrorActivity> {
  /**
   * Providers are held instead of values, so every injectMembers call asks them again; whether
   * get() hands back a shared object or a new one depends on the provider.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<SubscriptionErrorTracker> subscriptionErrorTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Keeps the providers exactly as passed, without checks; a null provider only fails later, with
   * a NullPointerException, when injectMembers calls get() on it.
   */
  public SubscriptionErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SubscriptionErrorTracker> subscriptionErrorTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.subscriptionErrorTrackerProvider = subscriptionErrorTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and returning
   * the injector typed as MembersInjector.
   */
  public static MembersInjector<SubscriptionErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SubscriptionErrorTracker> subscriptionErrorTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SubscriptionErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, subscriptionErrorTrackerProvider, navigationManagerProvider);
  }

  /**
   * Superclass fields are written before the activity's own, and each get() is called here, so a
   * provider that throws halts injection and leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(SubscriptionErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectTracker(instance, subscriptionErrorTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check; the annotation records the exact field this
   * setter writes.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity.tracker")
  public static void injectTracker(SubscriptionErrorActivity instance,
      SubscriptionErrorTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Same direct assignment as injectTracker, for the navigation field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity.navigationManager")
  public static void injectNavigationManager(SubscriptionErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
