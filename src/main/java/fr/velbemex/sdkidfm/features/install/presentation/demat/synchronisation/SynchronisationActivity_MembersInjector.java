/*
 * Fills the injectable fields of a synchronisation activity from six providers. After create
 * builds it, injectMembers resolves each provider once and assigns the value. The four
 * BaseActivity fields are set first, through BaseActivity_MembersInjector. The activity's own two
 * fields follow, through the static helpers below. Each helper can also set its single field on
 * its own.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation;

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
public final class SynchronisationActivity_MembersInjector implements MembersInjector<SynchronisationActivity> {
  /**
   * The first four providers feed BaseActivity fields. Whether a get call returns a new or a
   * shared value depends on how the underlying binding is scoped.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies a ViewModelFactory typed to SynchronisationViewModel rather than a ready view model.
   */
  public final Provider<ViewModelFactory<SynchronisationViewModel>> viewModelFactoryProvider;

  /**
   * Only keeps the providers. Nothing is resolved until injectMembers.
   */
  public SynchronisationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SynchronisationViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<SynchronisationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SynchronisationViewModel>> viewModelFactoryProvider) {
    return new SynchronisationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Providers are resolved one after another at call time. A provider that throws leaves the
   * earlier fields assigned and the later ones unset.
   */
  @Override
  public void injectMembers(SynchronisationActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // Only these two fields belong to SynchronisationActivity itself. They are written after all
    // the base-class fields.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field written here. That field must stay non-private for the
   * direct assignment to compile.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation.SynchronisationActivity.navigationManager")
  public static void injectNavigationManager(SynchronisationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Stores the view model factory on the activity without invoking it.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation.SynchronisationActivity.viewModelFactory")
  public static void injectViewModelFactory(SynchronisationActivity instance,
      ViewModelFactory<SynchronisationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
