/*
 * Fills the injected fields of a MyInformationActivity from eleven providers. injectMembers first
 * sets the four fields BaseActivity declares, through BaseActivity_MembersInjector, then seven
 * fields of the activity itself through the static inject methods here: a tracker, navigation, a
 * view-model factory, date picking, permissions and two photo-related trackers. Providers are kept
 * from construction and only queried during injectMembers, so dependencies are resolved at
 * injection time, once per call.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyInformationActivity_MembersInjector implements MembersInjector<MyInformationActivity> {
  /**
   * Base-class providers, matching ProxyCatalogActivity_MembersInjector in type and order; they
   * head the constructor arguments.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * MyInformationTracker_Factory builds this type from a TrackerNavigoConnectRepository and a
   * TrackingRepository.
   */
  public final Provider<MyInformationTracker> myInformationTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies the ViewModelFactory typed to MyInformationViewModel, stored in the activity's
   * myInformationViewModelFactory field.
   */
  public final Provider<ViewModelFactory<MyInformationViewModel>> myInformationViewModelFactoryProvider;

  public final Provider<PickDateHelper> pickDateHelperProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Two separate photo trackers are injected; PhotoPermissionTracker_Factory builds the second one
   * from a TrackingRepository.
   */
  public final Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider;

  public final Provider<PhotoPermissionTracker> photoPermissionTrackerProvider;

  /**
   * Stores the providers unchanged; nothing is resolved here, so a provider that would fail only
   * fails when injectMembers runs.
   */
  public MyInformationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<MyInformationTracker> myInformationTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<MyInformationViewModel>> myInformationViewModelFactoryProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<PhotoPermissionTracker> photoPermissionTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.myInformationTrackerProvider = myInformationTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.myInformationViewModelFactoryProvider = myInformationViewModelFactoryProvider;
    this.pickDateHelperProvider = pickDateHelperProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.photoDisclaimerTrackerProvider = photoDisclaimerTrackerProvider;
    this.photoPermissionTrackerProvider = photoPermissionTrackerProvider;
  }

  /**
   * Static route to the constructor; all eleven provider types are distinct generics, so passing
   * arguments in the wrong order does not compile.
   */
  public static MembersInjector<MyInformationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<MyInformationTracker> myInformationTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<MyInformationViewModel>> myInformationViewModelFactoryProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<PhotoPermissionTracker> photoPermissionTrackerProvider) {
    return new MyInformationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, myInformationTrackerProvider, navigationManagerProvider, myInformationViewModelFactoryProvider, pickDateHelperProvider, permissionHelperProvider, photoDisclaimerTrackerProvider, photoPermissionTrackerProvider);
  }

  @Override
  public void injectMembers(MyInformationActivity instance) {
    // Base fields go first; each line calls get() once, so one injection makes eleven provider
    // lookups, and an exception from any of them stops the sequence with the earlier fields
    // already set.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Subclass fields follow the constructor's provider order; they are assigned directly, so they
    // must be reachable from this package.
    injectMyInformationTracker(instance, myInformationTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectMyInformationViewModelFactory(instance, myInformationViewModelFactoryProvider.get());
    injectPickDateHelper(instance, pickDateHelperProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectPhotoDisclaimerTracker(instance, photoDisclaimerTrackerProvider.get());
    injectPhotoPermissionTracker(instance, photoPermissionTrackerProvider.get());
  }

  /**
   * Direct field write, exposed statically so one field can be set alone; the annotation carries
   * the field's fully qualified name.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity.myInformationTracker")
  public static void injectMyInformationTracker(MyInformationActivity instance,
      MyInformationTracker myInformationTracker) {
    instance.myInformationTracker = myInformationTracker;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity.navigationManager")
  public static void injectNavigationManager(MyInformationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity.myInformationViewModelFactory")
  public static void injectMyInformationViewModelFactory(MyInformationActivity instance,
      ViewModelFactory<MyInformationViewModel> myInformationViewModelFactory) {
    instance.myInformationViewModelFactory = myInformationViewModelFactory;
  }

  /**
   * Same pattern for the date helper; the value is stored as received, without a null check.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity.pickDateHelper")
  public static void injectPickDateHelper(MyInformationActivity instance,
      PickDateHelper pickDateHelper) {
    instance.pickDateHelper = pickDateHelper;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity.permissionHelper")
  public static void injectPermissionHelper(MyInformationActivity instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity.photoDisclaimerTracker")
  public static void injectPhotoDisclaimerTracker(MyInformationActivity instance,
      PhotoDisclaimerTracker photoDisclaimerTracker) {
    instance.photoDisclaimerTracker = photoDisclaimerTracker;
  }

  /**
   * Last field set by injectMembers; after a normal return all eleven fields hold provider values.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity.photoPermissionTracker")
  public static void injectPhotoPermissionTracker(MyInformationActivity instance,
      PhotoPermissionTracker photoPermissionTracker) {
    instance.photoPermissionTracker = photoPermissionTracker;
  }
}
