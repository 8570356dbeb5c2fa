/*
 * Sets the injected fields of a ProxyCatalogActivity from eight providers: the four fields
 * declared by BaseActivity go through BaseActivity_MembersInjector, the other four are written
 * straight onto the activity by the static inject methods here. Providers are stored when the
 * injector is built and only queried when injectMembers runs, so dependencies are resolved at
 * injection time. Each injectMembers call asks every provider again; whether that yields a new
 * object or a shared one depends on how the provider is bound.
 */
package fr.velbemex.sdkidfm.features.connect.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.proxy.ProxyCatalogViewModel;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProxyCatalogActivity_MembersInjector implements MembersInjector<ProxyCatalogActivity> {
  /**
   * Providers for the four BaseActivity fields; they come first both in the constructor and in the
   * injection order.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Supplies the ViewModelFactory typed to ProxyCatalogViewModel that ends up in the activity's
   * proxyCatalogViewModelFactory field.
   */
  public final Provider<ViewModelFactory<ProxyCatalogViewModel>> proxyCatalogViewModelFactoryProvider;

  public final Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<UserPhotoRepository> userPhotoRepositoryProvider;

  /**
   * Only stores the providers; no get() happens here, so a provider that would fail only fails
   * once injectMembers runs.
   */
  public ProxyCatalogActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<ProxyCatalogViewModel>> proxyCatalogViewModelFactoryProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.proxyCatalogViewModelFactoryProvider = proxyCatalogViewModelFactoryProvider;
    this.photoDisclaimerTrackerProvider = photoDisclaimerTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.userPhotoRepositoryProvider = userPhotoRepositoryProvider;
  }

  /**
   * Static route to the constructor with the same positional arguments; all eight provider types
   * are distinct generics, so passing them in the wrong order does not compile.
   */
  public static MembersInjector<ProxyCatalogActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<ProxyCatalogViewModel>> proxyCatalogViewModelFactoryProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    return new ProxyCatalogActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, proxyCatalogViewModelFactoryProvider, photoDisclaimerTrackerProvider, navigationManagerProvider, userPhotoRepositoryProvider);
  }

  @Override
  public void injectMembers(ProxyCatalogActivity instance) {
    // Superclass fields are set first; if any provider throws, the fields assigned before it stay
    // set and the rest stay unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Subclass fields follow in the constructor's provider order, with one get() call per field
    // per injection.
    injectProxyCatalogViewModelFactory(instance, proxyCatalogViewModelFactoryProvider.get());
    injectPhotoDisclaimerTracker(instance, photoDisclaimerTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectUserPhotoRepository(instance, userPhotoRepositoryProvider.get());
  }

  /**
   * Static so one field can be set without the whole injector; it writes the field directly, so
   * the field must be reachable from this package, and the annotation records its fully qualified
   * name.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity.proxyCatalogViewModelFactory")
  public static void injectProxyCatalogViewModelFactory(ProxyCatalogActivity instance,
      ViewModelFactory<ProxyCatalogViewModel> proxyCatalogViewModelFactory) {
    instance.proxyCatalogViewModelFactory = proxyCatalogViewModelFactory;
  }

  /**
   * Same direct write for photoDisclaimerTracker; the value is stored as received, without a null
   * check.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity.photoDisclaimerTracker")
  public static void injectPhotoDisclaimerTracker(ProxyCatalogActivity instance,
      PhotoDisclaimerTracker photoDisclaimerTracker) {
    instance.photoDisclaimerTracker = photoDisclaimerTracker;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity.navigationManager")
  public static void injectNavigationManager(ProxyCatalogActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Last field set by injectMembers; after a normal return all eight fields hold provider values.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity.userPhotoRepository")
  public static void injectUserPhotoRepository(ProxyCatalogActivity instance,
      UserPhotoRepository userPhotoRepository) {
    instance.userPhotoRepository = userPhotoRepository;
  }
}
