/*
 * Fills the injected fields of an ErrorDiscoveringActivity from seven providers. create wraps the
 * providers, and injectMembers is then called once per activity instance to push the values in.
 * Four values belong to fields declared in the shared base activity and are written through
 * BaseActivity_MembersInjector. The other three are the activity's own tracker, view model factory
 * and navigation manager, set through the static inject methods below.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ErrorDiscoveringActivity_MembersInjector implements MembersInjector<ErrorDiscoveringActivity> {
  /**
   * The first four providers feed base-activity fields and the last three feed fields declared on
   * ErrorDiscoveringActivity itself; the constructor only stores them, and nothing is fetched
   * until injectMembers.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<ErrorDiscoveringTracker> trackerProvider;

  public final Provider<ViewModelFactory<ErrorDiscoveringViewModel>> viewModelFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public ErrorDiscoveringActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ErrorDiscoveringTracker> trackerProvider,
      Provider<ViewModelFactory<ErrorDiscoveringViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
   * on this class.
   */
  public static MembersInjector<ErrorDiscoveringActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ErrorDiscoveringTracker> trackerProvider,
      Provider<ViewModelFactory<ErrorDiscoveringViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ErrorDiscoveringActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, trackerProvider, viewModelFactoryProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(ErrorDiscoveringActivity instance) {
    // Base-class fields are set before the activity's own, and each value is taken from its
    // provider on every injectMembers call; whether the same object comes back each time depends
    // on how that binding is scoped in the graph.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectErrorDiscoveringViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Static so other code can set this one field without building an injector; it assigns the field
   * directly, so the field must be visible from this package, and the annotation records which
   * field is filled.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity.tracker")
  public static void injectTracker(ErrorDiscoveringActivity instance,
      ErrorDiscoveringTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The view model factory is stored, not used, here; the activity creates its
   * ErrorDiscoveringViewModel from it later.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity.errorDiscoveringViewModelFactory")
  public static void injectErrorDiscoveringViewModelFactory(ErrorDiscoveringActivity instance,
      ViewModelFactory<ErrorDiscoveringViewModel> errorDiscoveringViewModelFactory) {
    instance.errorDiscoveringViewModelFactory = errorDiscoveringViewModelFactory;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity.navigationManager")
  public static void injectNavigationManager(ErrorDiscoveringActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
