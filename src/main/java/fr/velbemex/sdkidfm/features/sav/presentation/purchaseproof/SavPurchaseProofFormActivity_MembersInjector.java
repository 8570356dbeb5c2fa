/*
 * Fills the dependency fields of a SavPurchaseProofFormActivity from nine providers that are
 * handed over once, at construction. The constructor, or create with the same argument order,
 * keeps the providers. Each injectMembers call then takes one value from every provider and
 * assigns it. Four values go into fields inherited from the base activity via
 * BaseActivity_MembersInjector, and five go into fields of SavPurchaseProofFormActivity via this
 * class's static setters, which can also be called one at a time. The setters are listed in a
 * different order from the one injectMembers uses, so injectMembers alone sets the order in which
 * fields are filled.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof;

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
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SavPurchaseProofFormActivity_MembersInjector implements MembersInjector<SavPurchaseProofFormActivity> {
  /**
   * Held as providers rather than values, so every injection asks each binding again, and its
   * scope decides whether the object is shared.
   */
  public final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  /**
   * Source of the form tracker; SavPurchaseProofFormTracker_Factory, which builds trackers from a
   * TrackingRepository, matches this type because it is a Factory of that tracker.
   */
  public final Provider<SavPurchaseProofFormTracker> savPurchaseProofFormTrackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<PickDateHelper> pickDateHelperProvider;

  public final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Supplies a factory typed to SavPurchaseProofFormViewModel, whose construction takes three use
   * cases, as SavPurchaseProofFormViewModel_Factory shows.
   */
  public final Provider<ViewModelFactory<SavPurchaseProofFormViewModel>> viewModelFactoryProvider;

  /**
   * Only stores the nine providers; no get() happens until injectMembers runs.
   */
  public SavPurchaseProofFormActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavPurchaseProofFormTracker> savPurchaseProofFormTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavPurchaseProofFormViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.savPurchaseProofFormTrackerProvider = savPurchaseProofFormTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.pickDateHelperProvider = pickDateHelperProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SavPurchaseProofFormActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<SavPurchaseProofFormTracker> savPurchaseProofFormTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavPurchaseProofFormViewModel>> viewModelFactoryProvider) {
    return new SavPurchaseProofFormActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, networkStateCheckerProvider, nfcStatusCheckerViewModelProvider, savPurchaseProofFormTrackerProvider, navigationManagerProvider, pickDateHelperProvider, permissionReadPhoneDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavPurchaseProofFormActivity instance) {
    // Base-class fields come first, written by the base activity's injector, so they are set
    // before any field this activity declares.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    // The tracker is set before the navigation manager, date helper, dialog and factory; a get()
    // that throws stops the call here and leaves the later fields unset.
    injectSavPurchaseProofFormTracker(instance, savPurchaseProofFormTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPickDateHelper(instance, pickDateHelperProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so navigationManager must not be private in
   * SavPurchaseProofFormActivity; the annotation string records that field's full name, and the
   * value is stored as given, null included.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity.navigationManager")
  public static void injectNavigationManager(SavPurchaseProofFormActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity.viewModelFactory")
  public static void injectViewModelFactory(SavPurchaseProofFormActivity instance,
      ViewModelFactory<SavPurchaseProofFormViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity.permissionReadPhoneDialog")
  public static void injectPermissionReadPhoneDialog(SavPurchaseProofFormActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * Same direct assignment for the tracker field, placed here after the other setters even though
   * injectMembers calls it first.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity.savPurchaseProofFormTracker")
  public static void injectSavPurchaseProofFormTracker(SavPurchaseProofFormActivity instance,
      SavPurchaseProofFormTracker savPurchaseProofFormTracker) {
    instance.savPurchaseProofFormTracker = savPurchaseProofFormTracker;
  }

  /**
   * Stores the date helper as passed; like the other setters, it can be called on its own outside
   * injectMembers.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity.pickDateHelper")
  public static void injectPickDateHelper(SavPurchaseProofFormActivity instance,
      PickDateHelper pickDateHelper) {
    instance.pickDateHelper = pickDateHelper;
  }
}
