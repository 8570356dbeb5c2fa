/*
 * Fills the six injected fields of a SdkEntryPointAnchorActivity from the providers stored at
 * construction. injectMembers first sets the four fields declared on BaseActivity through
 * BaseActivity_MembersInjector. It then sets the activity's own viewModelFactory and
 * navigationManager through the static setters below, which can also be called on their own to set
 * a single field.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.anchor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SdkEntryPointAnchorActivity_MembersInjector implements MembersInjector<SdkEntryPointAnchorActivity> {
  /**
   * Each provider backs one field, and its get() runs every time injectMembers runs. Whether two
   * activities receive the same object therefore depends on how each provider was bound.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<ViewModelFactory<SdkEntryPointAnchorViewModel>> viewModelFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public SdkEntryPointAnchorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<SdkEntryPointAnchorViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Returns a new injector over the same six providers, typed as the MembersInjector interface.
   */
  public static MembersInjector<SdkEntryPointAnchorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<SdkEntryPointAnchorViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SdkEntryPointAnchorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, viewModelFactoryProvider, navigationManagerProvider);
  }

  /**
   * Fields are assigned in a fixed order, base-class fields first and then subclass fields. Each
   * provider is read once per call. If any get() throws, the fields set before it stay set and the
   * later ones stay unset.
   */
  @Override
  public void injectMembers(SdkEntryPointAnchorActivity instance) {
    // Fields declared on BaseActivity are set through the static setters of
    // BaseActivity_MembersInjector rather than assigned here.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Writes the factory straight into the activity's field, so that field must be reachable from
   * this package. The annotation records which field is set.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity.viewModelFactory")
  public static void injectViewModelFactory(SdkEntryPointAnchorActivity instance,
      ViewModelFactory<SdkEntryPointAnchorViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct write for navigationManager, which injectMembers sets last.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity.navigationManager")
  public static void injectNavigationManager(SdkEntryPointAnchorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
