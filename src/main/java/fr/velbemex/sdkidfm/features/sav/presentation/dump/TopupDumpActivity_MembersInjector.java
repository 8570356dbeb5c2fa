/*
 * Fills the injectable fields of a TopupDumpActivity from seven providers. Each injectMembers call
 * asks every provider for one value. It first sets the four fields that BaseActivity declares,
 * through BaseActivity_MembersInjector, and then the three fields declared on the activity itself,
 * through the static inject methods of this class. The static methods can also be called on their
 * own to set a single field. Whether two activities receive the same object depends on how each
 * provider is scoped, not on this class.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TopupDumpActivity_MembersInjector implements MembersInjector<TopupDumpActivity> {
  /**
   * Providers are kept rather than their values, so nothing is built until injectMembers runs. The
   * first four providers feed fields inherited from BaseActivity.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<ViewModelFactory<TopupDumpViewModel>> topupDumpViewModelFactoryProvider;

  public final Provider<DiscoverTagManager> discoverTagManagerProvider;

  /**
   * Only stores the seven providers and calls none of them. The parameter order is the same one
   * that create uses.
   */
  public TopupDumpActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<TopupDumpViewModel>> topupDumpViewModelFactoryProvider,
      Provider<DiscoverTagManager> discoverTagManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.topupDumpViewModelFactoryProvider = topupDumpViewModelFactoryProvider;
    this.discoverTagManagerProvider = discoverTagManagerProvider;
  }

  /**
   * Static entry point for the dependency graph. It forwards its arguments unchanged to the
   * constructor.
   */
  public static MembersInjector<TopupDumpActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<TopupDumpViewModel>> topupDumpViewModelFactoryProvider,
      Provider<DiscoverTagManager> discoverTagManagerProvider) {
    return new TopupDumpActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, topupDumpViewModelFactoryProvider, discoverTagManagerProvider);
  }

  @Override
  public void injectMembers(TopupDumpActivity instance) {
    // Base-class fields are set before the subclass fields. Each provider's get() runs once per
    // call, so a second injectMembers call can replace fields with fresh objects if a provider is
    // unscoped.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTopupDumpViewModelFactory(instance, topupDumpViewModelFactoryProvider.get());
    injectDiscoverTagManager(instance, discoverTagManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. The annotation
   * records the full name of the field being set.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity.navigationManager")
  public static void injectNavigationManager(TopupDumpActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Sets the factory that the activity holds for obtaining its TopupDumpViewModel.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity.topupDumpViewModelFactory")
  public static void injectTopupDumpViewModelFactory(TopupDumpActivity instance,
      ViewModelFactory<TopupDumpViewModel> topupDumpViewModelFactory) {
    instance.topupDumpViewModelFactory = topupDumpViewModelFactory;
  }

  /**
   * Sets the tag-discovery manager. This is the last field that injectMembers fills.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity.discoverTagManager")
  public static void injectDiscoverTagManager(TopupDumpActivity instance,
      DiscoverTagManager discoverTagManager) {
    instance.discoverTagManager = discoverTagManager;
  }
}
