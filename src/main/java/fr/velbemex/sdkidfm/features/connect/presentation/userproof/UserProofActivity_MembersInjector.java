/*
 * Fills the injectable fields of a UserProofActivity from nine providers. injectMembers takes one
 * value from each provider and assigns it. The first four values go through
 * BaseActivity_MembersInjector to fields held by the base activity. The last five go through this
 * class's own static setters, which write straight into UserProofActivity's fields. Those setters
 * can also be called one at a time with a ready value, without building the injector at all.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.userproof;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedTracker;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserProofActivity_MembersInjector implements MembersInjector<UserProofActivity> {
  /**
   * Provider for the base activity's NFC-mandatory dialog tracker; this and the next three
   * providers feed BaseActivity fields rather than UserProofActivity's own.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * First of the five providers whose values land in fields declared on UserProofActivity itself.
   */
  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider;

  public final Provider<PhotoLimitReachedTracker> photoLimitReachedTrackerProvider;

  /**
   * Supplies a ViewModelFactory typed to UserProofViewModel; only the factory is injected here,
   * never the view model itself.
   */
  public final Provider<ViewModelFactory<UserProofViewModel>> viewModelFactoryUserProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public UserProofActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<PhotoLimitReachedTracker> photoLimitReachedTrackerProvider,
      Provider<ViewModelFactory<UserProofViewModel>> viewModelFactoryUserProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.photoDisclaimerTrackerProvider = photoDisclaimerTrackerProvider;
    this.photoLimitReachedTrackerProvider = photoLimitReachedTrackerProvider;
    this.viewModelFactoryUserProvider = viewModelFactoryUserProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as MembersInjector, so callers
   * never depend on the concrete class.
   */
  public static MembersInjector<UserProofActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<PhotoLimitReachedTracker> photoLimitReachedTrackerProvider,
      Provider<ViewModelFactory<UserProofViewModel>> viewModelFactoryUserProvider) {
    return new UserProofActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, permissionHelperProvider, navigationManagerProvider, photoDisclaimerTrackerProvider, photoLimitReachedTrackerProvider, viewModelFactoryUserProvider);
  }

  /**
   * Each provider's get() is called once per injection. Whether the activity shares an object with
   * other classes therefore depends on how that provider is scoped, not on this method.
   */
  @Override
  public void injectMembers(UserProofActivity instance) {
    // Base-activity fields are set first, then the subclass fields, following the order the
    // providers were declared.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPhotoDisclaimerTracker(instance, photoDisclaimerTrackerProvider.get());
    injectPhotoLimitReachedTracker(instance, photoLimitReachedTrackerProvider.get());
    injectViewModelFactoryUser(instance, viewModelFactoryUserProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private for this same-package setter to
   * compile. The annotation records which field the setter targets.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity.permissionHelper")
  public static void injectPermissionHelper(UserProofActivity instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  /**
   * Sets the navigation manager field in the same direct way; no null check is made, so a null
   * argument leaves the field null.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity.navigationManager")
  public static void injectNavigationManager(UserProofActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Assigns the photo disclaimer tracker field directly on the activity.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity.photoDisclaimerTracker")
  public static void injectPhotoDisclaimerTracker(UserProofActivity instance,
      PhotoDisclaimerTracker photoDisclaimerTracker) {
    instance.photoDisclaimerTracker = photoDisclaimerTracker;
  }

  /**
   * Assigns the photo limit reached tracker field directly on the activity.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity.photoLimitReachedTracker")
  public static void injectPhotoLimitReachedTracker(UserProofActivity instance,
      PhotoLimitReachedTracker photoLimitReachedTracker) {
    instance.photoLimitReachedTracker = photoLimitReachedTracker;
  }

  /**
   * Assigns the view model factory field. This is the last step of injectMembers, so the factory
   * is set only after every other field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity.viewModelFactoryUser")
  public static void injectViewModelFactoryUser(UserProofActivity instance,
      ViewModelFactory<UserProofViewModel> viewModelFactoryUser) {
    instance.viewModelFactoryUser = viewModelFactoryUser;
  }
}
