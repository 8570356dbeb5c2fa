/*
 * Fills every injected field of a RootedDeviceErrorActivity from seven providers. The constructor
 * or create() keeps the providers, and injectMembers takes one value from each and writes it into
 * the activity. It sets the four fields declared on BaseActivity through
 * BaseActivity_MembersInjector first, then the three fields of RootedDeviceErrorActivity through
 * the static methods below. Those methods assign fields directly, so the fields must stay
 * reachable from this package, and the names in each annotation must match the real fields.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RootedDeviceErrorActivity_MembersInjector implements MembersInjector<RootedDeviceErrorActivity> {
  // Providers are stored instead of values so that each injectMembers call requests its objects
  // again; whether a provider yields a shared or a new object depends on how its type is bound.
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<ViewModelFactory<RootedDeviceErrorViewModel>> rootedDeviceErrorViewModelFactoryProvider;

  public final Provider<RootedDeviceErrorTracker> rootedDeviceErrorTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  // Arguments are stored as given, with no null check; a null provider only fails, with a
  // NullPointerException, when injectMembers calls get() on it.
  public RootedDeviceErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<RootedDeviceErrorViewModel>> rootedDeviceErrorViewModelFactoryProvider,
      Provider<RootedDeviceErrorTracker> rootedDeviceErrorTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.rootedDeviceErrorViewModelFactoryProvider = rootedDeviceErrorViewModelFactoryProvider;
    this.rootedDeviceErrorTrackerProvider = rootedDeviceErrorTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  // Static entry point that builds the same injector as the constructor but returns it typed as
  // the MembersInjector interface, so callers need not name the concrete class.
  public static MembersInjector<RootedDeviceErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<ViewModelFactory<RootedDeviceErrorViewModel>> rootedDeviceErrorViewModelFactoryProvider,
      Provider<RootedDeviceErrorTracker> rootedDeviceErrorTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new RootedDeviceErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, rootedDeviceErrorViewModelFactoryProvider, rootedDeviceErrorTrackerProvider, navigationManagerProvider);
  }

  // Base class fields are set before the subclass ones, so the BaseActivity fields already hold
  // values when the last three are written. Each provider's get() runs exactly once per call, and
  // an exception from one leaves the fields after it unset.
  @Override
  public void injectMembers(RootedDeviceErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectRootedDeviceErrorViewModelFactory(instance, rootedDeviceErrorViewModelFactoryProvider.get());
    injectTracker(instance, rootedDeviceErrorTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  // Writes the factory the activity uses to obtain its RootedDeviceErrorViewModel; the annotation
  // names the field this method targets.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorActivity.rootedDeviceErrorViewModelFactory")
  public static void injectRootedDeviceErrorViewModelFactory(
      RootedDeviceErrorActivity instance,
      ViewModelFactory<RootedDeviceErrorViewModel> rootedDeviceErrorViewModelFactory) {
    instance.rootedDeviceErrorViewModelFactory = rootedDeviceErrorViewModelFactory;
  }

  // Static, so the tracker field can be set alone without building a full injector, for example
  // with a RootedDeviceErrorTracker created by hand.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorActivity.tracker")
  public static void injectTracker(RootedDeviceErrorActivity instance,
      RootedDeviceErrorTracker tracker) {
    instance.tracker = tracker;
  }

  // Stores the NavigationManager on the activity; like the other static setters, it replaces
  // whatever value the field held before.
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorActivity.navigationManager")
  public static void injectNavigationManager(RootedDeviceErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
