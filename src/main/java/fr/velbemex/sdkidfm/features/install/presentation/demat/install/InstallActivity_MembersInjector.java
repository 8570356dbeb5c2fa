/*
 * Fills the injected fields of an InstallActivity from six providers held in final fields.
 * injectMembers() calls get() on each provider. It first writes the four BaseActivity fields
 * through BaseActivity_MembersInjector, then navigationManager and secureViewModelFactory through
 * the static helpers below. Providers are only stored on construction and are resolved on each
 * injectMembers() call, so a failing provider surfaces during injection rather than when the
 * injector is built.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.install;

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
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstallActivity_MembersInjector implements MembersInjector<InstallActivity> {
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * The type parameter ties this provider to InstallViewModel, so a factory for another view model
   * cannot be passed in here.
   */
  public final Provider<ViewModelFactory<InstallViewModel>> secureViewModelFactoryProvider;

  /**
   * Only stores the six providers. None of them is called until injectMembers().
   */
  public InstallActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<InstallViewModel>> secureViewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.secureViewModelFactoryProvider = secureViewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor, with the same argument order, and returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<InstallActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<InstallViewModel>> secureViewModelFactoryProvider) {
    return new InstallActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, secureViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstallActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Writes the two fields declared on InstallActivity itself, through the static helpers below.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSecureViewModelFactory(instance, secureViewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The field must stay reachable from
   * this package for the assignment below to compile.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallActivity.navigationManager")
  public static void injectNavigationManager(InstallActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Overwrites secureViewModelFactory with whatever instance is passed in, null included.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallActivity.secureViewModelFactory")
  public static void injectSecureViewModelFactory(InstallActivity instance,
      ViewModelFactory<InstallViewModel> secureViewModelFactory) {
    instance.secureViewModelFactory = secureViewModelFactory;
  }
}
