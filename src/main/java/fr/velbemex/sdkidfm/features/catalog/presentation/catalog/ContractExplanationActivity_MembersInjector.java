/*
 * Fills the injectable fields of a ContractExplanationActivity from seven providers. injectMembers
 * first writes the four BaseActivity fields through BaseActivity_MembersInjector, the same four
 * that CatalogActivity_MembersInjector writes. It then writes the three fields this activity
 * declares, through the static setters below. Unlike the catalog screen, this activity receives an
 * NfcSelectedFeatureRepository directly, and no ViewModelFactory,
 * DiscoverPassRequestCardDialogTracker or PermissionReadPhoneDialog.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContractExplanationActivity_MembersInjector implements MembersInjector<ContractExplanationActivity> {
  /**
   * Each provider is stored once and queried anew on every injectMembers call; nothing is cached
   * here.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public final Provider<CatalogTracker> trackerProvider;

  /**
   * Only stores references; a null provider fails later, with a NullPointerException in
   * injectMembers.
   */
  public ContractExplanationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<CatalogTracker> trackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static counterpart of the constructor, returning the MembersInjector interface; each parameter
   * has a distinct type argument, so a misordered call fails to compile.
   */
  public static MembersInjector<ContractExplanationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<CatalogTracker> trackerProvider) {
    return new ContractExplanationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, nfcSelectedFeatureRepositoryProvider, trackerProvider);
  }

  /**
   * Makes seven get() calls in a fixed order and assigns each value before requesting the next; if
   * one throws, the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(ContractExplanationActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The subclass fields follow the base ones, and the tracker is set last, after navigation and
    // the NFC repository.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectNfcSelectedFeatureRepository(instance, nfcSelectedFeatureRepositoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Direct field write, so ContractExplanationActivity.navigationManager must not be private and
   * this class must share its package.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity.navigationManager")
  public static void injectNavigationManager(ContractExplanationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Stores the repository as given, with no null check.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity.nfcSelectedFeatureRepository")
  public static void injectNfcSelectedFeatureRepository(ContractExplanationActivity instance,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository) {
    instance.nfcSelectedFeatureRepository = nfcSelectedFeatureRepository;
  }

  /**
   * Receives the same CatalogTracker type that CatalogActivity gets; whether both screens share
   * one instance depends on the provider binding, not on this setter.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity.tracker")
  public static void injectTracker(ContractExplanationActivity instance, CatalogTracker tracker) {
    instance.tracker = tracker;
  }
}
