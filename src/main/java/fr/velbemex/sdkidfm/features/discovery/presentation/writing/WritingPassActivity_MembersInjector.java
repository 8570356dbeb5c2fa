/*
 * Fills a WritingPassActivity's injected fields from nine providers handed in at construction.
 * injectMembers first sets the four fields declared by BaseActivity through
 * BaseActivity_MembersInjector. It then sets the five fields of WritingPassActivity through the
 * static inject methods below, each of which assigns one field directly. The static methods can
 * also be called on their own for a single field, and the providers are read only when
 * injectMembers runs, not at construction.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.writing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WritingPassActivity_MembersInjector implements MembersInjector<WritingPassActivity> {
  /**
   * The first four providers feed BaseActivity's fields and the last five feed
   * WritingPassActivity's own; the constructor, create and injectMembers all keep this same order.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<VibratorHelper> vibratorHelperProvider;

  public final Provider<WritingPassTracker> trackerProvider;

  public final Provider<ViewModelFactory<WritingPassViewModel>> viewModelFactoryProvider;

  public final Provider<DiscoverTagManager> discoverTagManagerProvider;

  /**
   * Only stores the providers; no get call happens here, so building the injector creates none of
   * the dependencies.
   */
  public WritingPassActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VibratorHelper> vibratorHelperProvider,
      Provider<WritingPassTracker> trackerProvider,
      Provider<ViewModelFactory<WritingPassViewModel>> viewModelFactoryProvider,
      Provider<DiscoverTagManager> discoverTagManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.vibratorHelperProvider = vibratorHelperProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.discoverTagManagerProvider = discoverTagManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<WritingPassActivity>, so callers depend only on
   * that interface; it does nothing beyond the constructor.
   */
  public static MembersInjector<WritingPassActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VibratorHelper> vibratorHelperProvider,
      Provider<WritingPassTracker> trackerProvider,
      Provider<ViewModelFactory<WritingPassViewModel>> viewModelFactoryProvider,
      Provider<DiscoverTagManager> discoverTagManagerProvider) {
    return new WritingPassActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, vibratorHelperProvider, trackerProvider, viewModelFactoryProvider, discoverTagManagerProvider);
  }

  @Override
  public void injectMembers(WritingPassActivity instance) {
    // Base-class fields come first, so they are already in place when the subclass fields are set.
    // Each provider's get is called once per injection, and whether it returns a shared or a new
    // object is up to that provider.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Each of the remaining calls writes one field of WritingPassActivity; a null from a provider
    // is stored as is, since the inject methods do no check.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectVibratorHelper(instance, vibratorHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDiscoverTagManager(instance, discoverTagManagerProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes. The direct assignment
   * needs the field to be visible from this package, so making navigationManager private would
   * break it; the same holds for the four methods below.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity.navigationManager")
  public static void injectNavigationManager(WritingPassActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity.vibratorHelper")
  public static void injectVibratorHelper(WritingPassActivity instance, VibratorHelper vibratorHelper) {
    instance.vibratorHelper = vibratorHelper;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity.tracker")
  public static void injectTracker(WritingPassActivity instance, WritingPassTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The activity receives the factory, not a ready view model, and builds its WritingPassViewModel
   * from it.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity.viewModelFactory")
  public static void injectViewModelFactory(WritingPassActivity instance,
      ViewModelFactory<WritingPassViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity.discoverTagManager")
  public static void injectDiscoverTagManager(WritingPassActivity instance,
      DiscoverTagManager discoverTagManager) {
    instance.discoverTagManager = discoverTagManager;
  }
}
