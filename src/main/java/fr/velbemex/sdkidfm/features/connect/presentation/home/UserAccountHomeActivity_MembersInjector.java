/*
 * Fills the injected fields of a UserAccountHomeActivity from seven providers stored at
 * construction. injectMembers first sets the four BaseActivity fields through
 * BaseActivity_MembersInjector. It then sets the view-model factory, navigation manager and
 * tracker through the static helpers below, which write the fields directly. The providers are
 * consulted again on each injectMembers call, so how instances are shared between activities is
 * decided by how the providers are bound, not here.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserAccountHomeActivity_MembersInjector implements MembersInjector<UserAccountHomeActivity> {
  /**
   * Providers for fields declared on BaseActivity; their values go to
   * BaseActivity_MembersInjector.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Providers for the activity's own fields, in the order the constructor and injectMembers use:
   * view-model factory, navigation manager, tracker.
   */
  public final Provider<ViewModelFactory<UserAccountHomeViewModel>> viewModelFactoryUserAccountHomeProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<UserAccountHomeTracker> userAccountHomeTrackerProvider;

  /**
   * Only stores providers. Unlike ExplanationActivity_MembersInjector, this one takes the
   * view-model factory before the navigation manager, so callers must follow this parameter order.
   */
  public UserAccountHomeActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<UserAccountHomeViewModel>> viewModelFactoryUserAccountHomeProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserAccountHomeTracker> userAccountHomeTrackerProvider) {
    // The fields are final, so the set of providers cannot change after construction.
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.viewModelFactoryUserAccountHomeProvider = viewModelFactoryUserAccountHomeProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.userAccountHomeTrackerProvider = userAccountHomeTrackerProvider;
  }

  /**
   * Static factory taking the providers in the constructor's parameter order.
   */
  public static MembersInjector<UserAccountHomeActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<UserAccountHomeViewModel>> viewModelFactoryUserAccountHomeProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserAccountHomeTracker> userAccountHomeTrackerProvider) {
    return new UserAccountHomeActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, viewModelFactoryUserAccountHomeProvider, navigationManagerProvider, userAccountHomeTrackerProvider);
  }

  /**
   * Base-class fields are assigned first. If a provider throws, the fields after it stay unset;
   * for example, a failing tracker provider still leaves the other six assigned.
   */
  @Override
  public void injectMembers(UserAccountHomeActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectViewModelFactoryUserAccountHome(instance, viewModelFactoryUserAccountHomeProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectUserAccountHomeTracker(instance, userAccountHomeTrackerProvider.get());
  }

  /**
   * Writes the field directly, so UserAccountHomeActivity.navigationManager must not be private;
   * the annotation names the target field.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeActivity.navigationManager")
  public static void injectNavigationManager(UserAccountHomeActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Stores only the factory; no UserAccountHomeViewModel is created during injection.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeActivity.viewModelFactoryUserAccountHome")
  public static void injectViewModelFactoryUserAccountHome(UserAccountHomeActivity instance,
      ViewModelFactory<UserAccountHomeViewModel> viewModelFactoryUserAccountHome) {
    instance.viewModelFactoryUserAccountHome = viewModelFactoryUserAccountHome;
  }

  /**
   * Sets the tracker field as given, without a null check.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeActivity.userAccountHomeTracker")
  public static void injectUserAccountHomeTracker(UserAccountHomeActivity instance,
      UserAccountHomeTracker userAccountHomeTracker) {
    instance.userAccountHomeTracker = userAccountHomeTracker;
  }
}
