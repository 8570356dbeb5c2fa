/*
 * Fills eleven fields of a UserAccountActivity from eleven providers. create and the constructor
 * only store the providers; nothing is fetched until injectMembers runs. injectMembers calls get()
 * on each provider once and writes the result. The first four values go through
 * BaseActivity_MembersInjector into fields that the base class owns. The other seven go through
 * this class's static setters, and each setter assigns one field directly.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount;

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
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserAccountActivity_MembersInjector implements MembersInjector<UserAccountActivity> {
  /**
   * The first four providers feed BaseActivity fields, so their values are written by
   * BaseActivity_MembersInjector rather than by setters in this class.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * From here on, each provider feeds a field declared on UserAccountActivity and has a matching
   * static inject method below.
   */
  public final Provider<PhotoLimitReachedTracker> photoLimitReachedTrackerProvider;

  public final Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Supplies a factory typed to UserAccountViewModel; the activity receives the factory, and this
   * class never builds a view model itself.
   */
  public final Provider<ViewModelFactory<UserAccountViewModel>> viewModelFactoryUserProvider;

  public final Provider<UserAccountTracker> userAccountTrackerProvider;

  /**
   * Only stores the providers; no get() is called here, so every value is resolved later, inside
   * injectMembers.
   */
  public UserAccountActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<PhotoLimitReachedTracker> photoLimitReachedTrackerProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<UserAccountViewModel>> viewModelFactoryUserProvider,
      Provider<UserAccountTracker> userAccountTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.photoLimitReachedTrackerProvider = photoLimitReachedTrackerProvider;
    this.photoDisclaimerTrackerProvider = photoDisclaimerTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryUserProvider = viewModelFactoryUserProvider;
    this.userAccountTrackerProvider = userAccountTrackerProvider;
  }

  /**
   * Returns the injector as MembersInjector<UserAccountActivity>, so callers depend on the
   * interface rather than this class.
   */
  public static MembersInjector<UserAccountActivity> create(
      javax.inject.Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      javax.inject.Provider<ExceptionHandler> exceptionHandlerProvider,
      javax.inject.Provider<NetworkStateChecker> networkStateCheckerProvider,
      javax.inject.Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      javax.inject.Provider<PhotoLimitReachedTracker> photoLimitReachedTrackerProvider,
      javax.inject.Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      javax.inject.Provider<NavigationManager> navigationManagerProvider,
      javax.inject.Provider<PermissionHelper> permissionHelperProvider,
      javax.inject.Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      javax.inject.Provider<ViewModelFactory<UserAccountViewModel>> viewModelFactoryUserProvider,
      javax.inject.Provider<UserAccountTracker> userAccountTrackerProvider) {
    // Arguments are passed in the same order as the constructor parameters, one to one.
    return new UserAccountActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, photoLimitReachedTrackerProvider, photoDisclaimerTrackerProvider, navigationManagerProvider, permissionHelperProvider, permissionReadPhoneDialogProvider, viewModelFactoryUserProvider, userAccountTrackerProvider);
  }

  /**
   * Base-class fields are written first, then subclass fields, in the order the providers are
   * declared. Whether each get() returns a new or a shared object depends on the provider's
   * binding, which this class does not see.
   */
  @Override
  public void injectMembers(UserAccountActivity instance) {
    // Routed through the base class's injector because these fields belong to BaseActivity; all
    // four are set before any UserAccountActivity field is touched.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // From this call on, every value is written by a static setter of this class.
    injectPhotoLimitReachedTracker(instance, photoLimitReachedTrackerProvider.get());
    injectPhotoDisclaimerTracker(instance, photoDisclaimerTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectViewModelFactoryUser(instance, viewModelFactoryUserProvider.get());
    injectUserAccountTracker(instance, userAccountTrackerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes. The setter
   * assigns the field directly, so that field must be visible from this package.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity.navigationManager")
  public static void injectNavigationManager(UserAccountActivity instance,
      NavigationManager navigationManager) {
    // Plain assignment with no null check; whatever the provider returned is stored as is.
    instance.navigationManager = navigationManager;
  }

  /**
   * Overwrites any earlier value if called again, as every setter here does.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity.permissionHelper")
  public static void injectPermissionHelper(UserAccountActivity instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  /**
   * Stores the dialog object; like the other setters, it assigns the field directly.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(UserAccountActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * Sets the disclaimer tracker field on the activity with a direct assignment.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity.photoDisclaimerTracker")
  public static void injectPhotoDisclaimerTracker(UserAccountActivity instance,
      PhotoDisclaimerTracker photoDisclaimerTracker) {
    instance.photoDisclaimerTracker = photoDisclaimerTracker;
  }

  /**
   * Sets the limit-reached tracker field on the activity with a direct assignment.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity.photoLimitReachedTracker")
  public static void injectPhotoLimitReachedTracker(UserAccountActivity instance,
      PhotoLimitReachedTracker photoLimitReachedTracker) {
    instance.photoLimitReachedTracker = photoLimitReachedTracker;
  }

  /**
   * Sets the activity's own tracker, which is distinct from the two photo trackers above.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity.userAccountTracker")
  public static void injectUserAccountTracker(UserAccountActivity instance,
      UserAccountTracker userAccountTracker) {
    instance.userAccountTracker = userAccountTracker;
  }

  /**
   * Stores the view model factory and keeps the UserAccountViewModel type argument from the
   * provider.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity.viewModelFactoryUser")
  public static void injectViewModelFactoryUser(UserAccountActivity instance,
      ViewModelFactory<UserAccountViewModel> viewModelFactoryUser) {
    instance.viewModelFactoryUser = viewModelFactoryUser;
  }
}
