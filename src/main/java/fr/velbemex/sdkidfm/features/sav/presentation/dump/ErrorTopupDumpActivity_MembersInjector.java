/*
 * Fills the fields of an ErrorTopupDumpActivity from seven providers. Construction and create only
 * keep the providers. injectMembers pulls one value from each provider in a fixed order:
 * BaseActivity's four fields through BaseActivity_MembersInjector, then navigationManager, tracker
 * and errorDiscoveringViewModelFactory through the static helpers below. The activity therefore
 * gets a ViewModelFactory rather than a ready ErrorTopupDumpViewModel.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ErrorTopupDumpActivity_MembersInjector implements MembersInjector<ErrorTopupDumpActivity> {
  /**
   * This provider and the next three cover the fields inherited from BaseActivity.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies a TopupDumpTracker, stored in the activity's tracker field.
   */
  public final Provider<TopupDumpTracker> trackerProvider;

  /**
   * Returns the factory itself, not a view model; the activity holds this factory in
   * errorDiscoveringViewModelFactory.
   */
  public final Provider<ViewModelFactory<ErrorTopupDumpViewModel>> errorDiscoveringViewModelFactoryProvider;

  /**
   * Keeps the providers unevaluated; the first get happens inside injectMembers.
   */
  public ErrorTopupDumpActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TopupDumpTracker> trackerProvider,
      Provider<ViewModelFactory<ErrorTopupDumpViewModel>> errorDiscoveringViewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.errorDiscoveringViewModelFactoryProvider = errorDiscoveringViewModelFactoryProvider;
  }

  /**
   * Same parameter list and order as the constructor. Swapping the two BaseActivity-agnostic
   * providers of the same generic shape is prevented by their distinct types, but argument order
   * still fixes which field each one serves.
   */
  public static MembersInjector<ErrorTopupDumpActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TopupDumpTracker> trackerProvider,
      Provider<ViewModelFactory<ErrorTopupDumpViewModel>> errorDiscoveringViewModelFactoryProvider) {
    return new ErrorTopupDumpActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, trackerProvider, errorDiscoveringViewModelFactoryProvider);
  }

  /**
   * Assignment order: base-class fields, then navigationManager, tracker and the view-model
   * factory. Each provider is queried once per call.
   */
  @Override
  public void injectMembers(ErrorTopupDumpActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    // Only the factory is injected here; no ErrorTopupDumpViewModel is created during injection.
    injectErrorDiscoveringViewModelFactory(instance, errorDiscoveringViewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; any existing value is overwritten.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity.navigationManager")
  public static void injectNavigationManager(ErrorTopupDumpActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Stores the TopupDumpTracker in the field named tracker.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity.tracker")
  public static void injectTracker(ErrorTopupDumpActivity instance, TopupDumpTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Writes the ViewModelFactory<ErrorTopupDumpViewModel> into errorDiscoveringViewModelFactory;
   * that field must be visible to this package.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity.errorDiscoveringViewModelFactory")
  public static void injectErrorDiscoveringViewModelFactory(ErrorTopupDumpActivity instance,
      ViewModelFactory<ErrorTopupDumpViewModel> errorDiscoveringViewModelFactory) {
    instance.errorDiscoveringViewModelFactory = errorDiscoveringViewModelFactory;
  }
}
