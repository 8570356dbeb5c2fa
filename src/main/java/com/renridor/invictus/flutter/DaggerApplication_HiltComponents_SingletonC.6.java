package com.renridor.invictus.flutter;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeUseCase;
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryUseCase;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_Factory;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavErrorTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavInformationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavPurchasesHistoryActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavPurchasesHistoryActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavPurchasesHistoryViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureTracker;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

/**
 * Hilt singleton component holder for this application. Only its activity-level injector is shown
 * here.
 */
@DaggerGenerated
public final class DaggerApplication_HiltComponents_SingletonC {

  /**
   * Injects the Sav activities of this component. Activity-level objects are created per call, and
   * longer-lived ones are read from the singleton component.
   */
  public static final class ActivityInjector extends Application_HiltComponents.ActivityC {
    /**
     * Source of application-wide providers (tracking, version code, purchase history repositories)
     * and of the application context module.
     */
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    @Override
    public final void injectSavFailureDispatchActivity(SavFailureDispatchActivity activity) {
      // Every inject method starts with the same four BaseActivity members, in the same order,
      // before any activity-specific member. A new Sav activity needs these four lines as well, or
      // its base-class fields stay unset.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      // ExceptionHandler and NetworkStateChecker take no dependencies and are created anew on
      // every injection, so no two activities share an instance.
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      // Trackers are new objects per injection. Only the repository they wrap comes from the
      // singleton component, through its provider's get().
      SavFailureDispatchActivity_MembersInjector.injectSavFailureDispatchTracker(activity,
          new SavFailureDispatchTracker(singletonComponent.trackingRepository.get()));
    }

    @Override
    public final void injectSavFormActivity(SavFormActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavFormActivity_MembersInjector.injectSavFormTracker(activity,
          new SavFormTracker(singletonComponent.trackingRepository.get()));
      SavFormActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      // The helper is built and fully populated before it is handed to the activity, so the
      // activity never receives a PickAttachmentHelper whose navigation manager or permission
      // helper is still unset.
      PickAttachmentHelper helper = PickAttachmentHelper_Factory.newInstance();
      PickAttachmentHelper_MembersInjector.injectNavigationManager(helper, savNavigationManager());
      // The permission helper comes from the singleton component's factory method, not from an
      // activity-level method like the navigation manager.
      PickAttachmentHelper_MembersInjector.injectPermissionHelper(helper, singletonComponent.createPermissionHelper());
      SavFormActivity_MembersInjector.injectPickAttachmentHelper(activity, helper);
      SavFormActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
      // The view model is constructed here, at injection time, and handed to ViewModelFactory
      // already built. Each injection therefore creates a new SavFormViewModel, whether or not the
      // activity later asks the factory for it.
      SavFormActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavFormViewModel(
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule),
              savFormUseCase(), userInfoUseCase(), new SavFormTracker(singletonComponent.trackingRepository.get()))));
    }

    @Override
    public final void injectSavGenericErrorActivity(SavGenericErrorActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavGenericErrorActivity_MembersInjector.injectSavErrorTracker(activity,
          new SavErrorTracker(singletonComponent.trackingRepository.get()));
      SavGenericErrorActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    @Override
    public final void injectSavInformationActivity(SavInformationActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
    }

    @Override
    public final void injectSavInstallationActivity(SavInstallationActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavInstallationActivity_MembersInjector.injectSavInstallationTracker(activity,
          new SavInstallationTracker(singletonComponent.trackingRepository.get()));
      SavInstallationActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      // Unlike the other activities, this one gets its view model factory from a dedicated method
      // instead of building the view model inline.
      SavInstallationActivity_MembersInjector.injectViewModelFactory(activity, savInstallationViewModelFactory());
      SavInstallationActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
    }

    @Override
    public final void injectSavInstallationAgentActivity(SavInstallationAgentActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavInstallationAgentActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      // The version code use case reads from the singleton component's versionCodeRepository
      // provider. A new use case and view model are built on every injection.
      SavInstallationAgentActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavInstallationAgentViewModel(
              new VersionCodeUseCase(singletonComponent.versionCodeRepository.get()))));
    }

    @Override
    public final void injectSavInstallationFailureActivity(SavInstallationFailureActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavInstallationFailureActivity_MembersInjector.injectSavInstallationFailureTracker(activity,
          new SavInstallationFailureTracker(singletonComponent.trackingRepository.get()));
      SavInstallationFailureActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    @Override
    public final void injectSavInstallationSuccessActivity(SavInstallationSuccessActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavInstallationSuccessActivity_MembersInjector.injectSavInstallationSuccessTracker(activity,
          new SavInstallationSuccessTracker(singletonComponent.trackingRepository.get()));
      SavInstallationSuccessActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      // SavGenericViewModel is the same view model type used by the no-title-for-refund and
      // auto-refund-failure screens. Each call builds its own instance around
      // nfcInitialisationUseCase().
      SavInstallationSuccessActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavGenericViewModel(nfcInitialisationUseCase())));
    }

    @Override
    public final void injectSavLostActivity(SavLostActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavLostActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    @Override
    public final void injectSavLostExplanationActivity(SavLostExplanationActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavLostExplanationActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    @Override
    public final void injectSavNoTitleAvailableForRefundActivity(
        SavNoTitleAvailableForRefundActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavNoTitleAvailableForRefundActivity_MembersInjector.injectSavNoTitleAvailableForRefundTracker(activity,
          new SavNoTitleAvailableForRefundTracker(singletonComponent.trackingRepository.get()));
      SavNoTitleAvailableForRefundActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      // The view model factory is injected last, after the tracker and navigation manager. The
      // view model is built at this point with the result of nfcInitialisationUseCase().
      SavNoTitleAvailableForRefundActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavGenericViewModel(nfcInitialisationUseCase())));
    }

    @Override
    public final void injectSavNoTitleFoundActivity(SavNoTitleFoundActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavNoTitleFoundActivity_MembersInjector.injectSavNoTitleFoundTracker(activity,
          new SavNoTitleFoundTracker(singletonComponent.trackingRepository.get()));
      SavNoTitleFoundActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    @Override
    public final void injectSavPartnerErrorActivity(SavPartnerErrorActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavPartnerErrorActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      // Partner errors reuse SavErrorTracker, the same tracker type as the generic error screen,
      // but through the member named tracker.
      SavPartnerErrorActivity_MembersInjector.injectTracker(activity,
          new SavErrorTracker(singletonComponent.trackingRepository.get()));
    }

    @Override
    public final void injectSavPurchaseProofFormActivity(SavPurchaseProofFormActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavPurchaseProofFormActivity_MembersInjector.injectSavPurchaseProofFormTracker(activity,
          new SavPurchaseProofFormTracker(singletonComponent.trackingRepository.get()));
      SavPurchaseProofFormActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      // A new PickDateHelper with its own DateFormatter is created for each injection.
      SavPurchaseProofFormActivity_MembersInjector.injectPickDateHelper(activity,
          new PickDateHelper(new DateFormatter()));
      SavPurchaseProofFormActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
      SavPurchaseProofFormActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavPurchaseProofFormViewModel(new CheckEmailValidityUseCase(),
              savFormUseCase(), userInfoUseCase())));
    }

    @Override
    public final void injectSavPurchasesHistoryActivity(SavPurchasesHistoryActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavPurchasesHistoryActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      // This activity's factory member is injectViewModelFactoryUser, not injectViewModelFactory.
      // Renaming one without the other breaks injection.
      SavPurchasesHistoryActivity_MembersInjector.injectViewModelFactoryUser(activity,
          new ViewModelFactory<>(new SavPurchasesHistoryViewModel(
              new PurchaseHistoryUseCase(singletonComponent.purchaseHistoryRepository.get()))));
    }

    @Override
    public final void injectSavRefundActivity(SavRefundActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavRefundActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      // Here the tracker goes to the view model rather than to the activity, so this activity has
      // no tracker member of its own.
      SavRefundActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavRefundViewModel(
              new SavRefundTracker(singletonComponent.trackingRepository.get()))));
    }

    @Override
    public final void injectSavRefundAutoFailureActivity(SavRefundAutoFailureActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavRefundAutoFailureActivity_MembersInjector.injectSavRefundAutoFailureTracker(activity,
          new SavRefundAutoFailureTracker(singletonComponent.trackingRepository.get()));
      SavRefundAutoFailureActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      // Same SavGenericViewModel construction as the success and no-title-for-refund screens, so a
      // change to its constructor touches all three.
      SavRefundAutoFailureActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavGenericViewModel(nfcInitialisationUseCase())));
    }
  }
}
