/*
 * Sets the eight injected fields of a ReadingPassActivity, using one Provider per field.
 * injectMembers first hands four values to BaseActivity_MembersInjector for the fields declared on
 * BaseActivity. It then uses the static setters here for the four fields declared on
 * ReadingPassActivity. The providers are only stored at construction and are resolved each time
 * injectMembers runs, once per field. The setters assign the activity's fields by name, so
 * renaming or hiding those fields breaks this class and the field names in the
 * InjectedFieldSignature annotations.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.reading;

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
public final class ReadingPassActivity_MembersInjector implements MembersInjector<ReadingPassActivity> {
  /**
   * This provider and the next three supply the BaseActivity fields.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * The remaining providers supply fields declared on ReadingPassActivity itself.
   */
  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<VibratorHelper> vibratorHelperProvider;

  /**
   * Supplies a ViewModelFactory typed to ReadingPassViewModel; it lands in the activity's
   * readingPassViewModelFactory field.
   */
  public final Provider<ViewModelFactory<ReadingPassViewModel>> readingPassViewModelFactoryProvider;

  public final Provider<DiscoverTagManager> discoverTagManagerProvider;

  /**
   * Keeps the providers as given, with no null check. A missing provider surfaces only as a
   * NullPointerException when injectMembers calls get().
   */
  public ReadingPassActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VibratorHelper> vibratorHelperProvider,
      Provider<ViewModelFactory<ReadingPassViewModel>> readingPassViewModelFactoryProvider,
      Provider<DiscoverTagManager> discoverTagManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.vibratorHelperProvider = vibratorHelperProvider;
    this.readingPassViewModelFactoryProvider = readingPassViewModelFactoryProvider;
    this.discoverTagManagerProvider = discoverTagManagerProvider;
  }

  /**
   * Static equivalent of the constructor. The parameters all have distinct Provider types, so a
   * wrong argument order does not compile.
   */
  public static MembersInjector<ReadingPassActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VibratorHelper> vibratorHelperProvider,
      Provider<ViewModelFactory<ReadingPassViewModel>> readingPassViewModelFactoryProvider,
      Provider<DiscoverTagManager> discoverTagManagerProvider) {
    return new ReadingPassActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, vibratorHelperProvider, readingPassViewModelFactoryProvider, discoverTagManagerProvider);
  }

  /**
   * Base-class fields are set before the activity's own. Because every call writes a different
   * field, reordering these lines changes only the order of provider resolution. The static
   * setters below keep whatever get() returns, without checks.
   */
  @Override
  public void injectMembers(ReadingPassActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectVibratorHelper(instance, vibratorHelperProvider.get());
    injectReadingPassViewModelFactory(instance, readingPassViewModelFactoryProvider.get());
    injectDiscoverTagManager(instance, discoverTagManagerProvider.get());
  }

  /**
   * Plain field assignment with no checks; it can be called alone to set only this field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity.discoverTagManager")
  public static void injectDiscoverTagManager(ReadingPassActivity instance,
      DiscoverTagManager discoverTagManager) {
    instance.discoverTagManager = discoverTagManager;
  }

  /**
   * Same plain assignment, here for navigationManager.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity.navigationManager")
  public static void injectNavigationManager(ReadingPassActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Stores the factory itself; no ReadingPassViewModel is built here.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity.readingPassViewModelFactory")
  public static void injectReadingPassViewModelFactory(ReadingPassActivity instance,
      ViewModelFactory<ReadingPassViewModel> readingPassViewModelFactory) {
    instance.readingPassViewModelFactory = readingPassViewModelFactory;
  }

  /**
   * Same plain assignment, here for vibratorHelper.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity.vibratorHelper")
  public static void injectVibratorHelper(ReadingPassActivity instance,
      VibratorHelper vibratorHelper) {
    instance.vibratorHelper = vibratorHelper;
  }
}
