/*
 * Fills the injected fields of an ExplanationActivity from seven providers held since
 * construction. injectMembers first sets the four fields declared on BaseActivity through
 * BaseActivity_MembersInjector. It then sets the three fields of the activity itself through the
 * static inject methods below, which assign them directly. The static helpers can also be called
 * on their own to set a single field. Each injectMembers call asks every provider for a value
 * again, so whether an activity shares instances with others depends on how those providers are
 * bound.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.explanation;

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
public final class ExplanationActivity_MembersInjector implements MembersInjector<ExplanationActivity> {
  /**
   * Providers for the four BaseActivity fields; their values are handed to
   * BaseActivity_MembersInjector rather than assigned here.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Providers for the three fields ExplanationActivity declares itself, set by the static inject
   * methods of this class.
   */
  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<ViewModelFactory<ExplanationViewModel>> explanationViewModelFactoryProvider;

  public final Provider<ExplanationTracker> explanationTrackerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so a binding that
   * fails shows up then, not here.
   */
  public ExplanationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<ExplanationViewModel>> explanationViewModelFactoryProvider,
      Provider<ExplanationTracker> explanationTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.explanationViewModelFactoryProvider = explanationViewModelFactoryProvider;
    this.explanationTrackerProvider = explanationTrackerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ExplanationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<ExplanationViewModel>> explanationViewModelFactoryProvider,
      Provider<ExplanationTracker> explanationTrackerProvider) {
    return new ExplanationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, navigationManagerProvider, explanationViewModelFactoryProvider, explanationTrackerProvider);
  }

  /**
   * Base-class fields are set before the activity's own, so the BaseActivity ones are in place
   * before the three subclass fields are assigned. A provider that throws leaves every field after
   * it unset.
   */
  @Override
  public void injectMembers(ExplanationActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectExplanationViewModelFactory(instance, explanationViewModelFactoryProvider.get());
    injectExplanationTracker(instance, explanationTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so ExplanationActivity.navigationManager must not be private; the
   * annotation records which field this method targets.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity.navigationManager")
  public static void injectNavigationManager(ExplanationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Same direct assignment for the view-model factory; no ExplanationViewModel is created during
   * injection.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity.explanationViewModelFactory")
  public static void injectExplanationViewModelFactory(ExplanationActivity instance,
      ViewModelFactory<ExplanationViewModel> explanationViewModelFactory) {
    instance.explanationViewModelFactory = explanationViewModelFactory;
  }

  /**
   * Sets the tracker field as given, with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity.explanationTracker")
  public static void injectExplanationTracker(ExplanationActivity instance,
      ExplanationTracker explanationTracker) {
    instance.explanationTracker = explanationTracker;
  }
}
