/*
 * Sets the six dependencies of a PhoneErrorActivity from providers supplied at construction.
 * injectMembers takes one value from each provider and writes it into the activity. The four
 * fields declared on BaseActivity go through BaseActivity_MembersInjector's static setters, and
 * then tracker and navigationManager go through this class's own static setters. Those setters
 * assign the fields directly, so the fields must be visible from this package, and the setters can
 * be called without any provider.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone;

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
public final class PhoneErrorActivity_MembersInjector implements MembersInjector<PhoneErrorActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether
   * get() returns a shared object or a new one is up to the provider.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<PhoneErrorTracker> phoneErrorTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Stores the providers as given without checking them; a null provider only fails later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public PhoneErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<PhoneErrorTracker> phoneErrorTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.phoneErrorTrackerProvider = phoneErrorTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and returning
   * the injector as its interface type.
   */
  public static MembersInjector<PhoneErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<PhoneErrorTracker> phoneErrorTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new PhoneErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, phoneErrorTrackerProvider, navigationManagerProvider);
  }

  /**
   * Superclass fields are set before the activity's own, and each get() runs at this point, so a
   * provider that throws stops injection and leaves the later fields unset.
   */
  @Override
  public void injectMembers(PhoneErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectTracker(instance, phoneErrorTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check; the annotation names the exact field this setter
   * targets.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity.tracker")
  public static void injectTracker(PhoneErrorActivity instance, PhoneErrorTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Same direct assignment as injectTracker, for the navigation field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity.navigationManager")
  public static void injectNavigationManager(PhoneErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
