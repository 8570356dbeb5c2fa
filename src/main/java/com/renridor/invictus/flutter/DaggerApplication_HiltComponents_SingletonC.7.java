package com.renridor.invictus.flutter;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import fr.velbemex.sdkidfm.domain.purchase.SavPendingOperationUseCase;
import fr.velbemex.sdkidfm.domain.purchase.SavTitleNotFoundUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.SavValidationUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.intertitiel.TitleVerificationUseCase;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.ChoiceMapper;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_Factory;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavTechnicalVerificationsActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavTechnicalVerificationsActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavTechnicalVerificationsViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationViewModel;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

@DaggerGenerated
public final class DaggerApplication_HiltComponents_SingletonC {

  /**
   * Sets activity members from bindings held by the singleton component, which it keeps a
   * reference to. Every inject method below is a plain sequence of setter calls with no branching,
   * so each call fully sets that activity's members.
   */
  public static final class ActivityInjector extends Application_HiltComponents.ActivityC {
    public final SingletonCImpl singletonComponentImpl;
    public final ActivityRetainedCImpl activityRetainedComponentImpl;

    /**
     * Each inject method sets the four BaseActivity members before the activity's own members.
     * This matches Dagger's rule of injecting supertype members before subtype members, so
     * base-class fields are already filled when the subclass ones are set.
     */
    @Override
    public final void injectSavRefundSuccessActivity(SavRefundSuccessActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      // ExceptionHandler and NetworkStateChecker are created new for every activity. No state in
      // them is carried from one screen to another.
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      // A new tracker is built per injection. Only the tracking repository beneath it comes from
      // the singleton component.
      SavRefundSuccessActivity_MembersInjector.injectSavRefundSuccessTracker(activity, new SavRefundSuccessTracker(singletonComponentImpl.trackingRepository.get()));
    }

    @Override
    public final void injectSavSecondContactActivity(SavSecondContactActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      // Both the activity and the attachment helper below receive a navigation manager, each from
      // its own call to savNavigationManager().
      SavSecondContactActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());

      // The helper starts bare and gets its navigation manager and permission helper before it is
      // handed to the activity. The activity therefore never holds a helper with those members
      // unset. Each injection builds a fresh helper.
      PickAttachmentHelper helper = PickAttachmentHelper_Factory.newInstance();
      PickAttachmentHelper_MembersInjector.injectNavigationManager(helper, savNavigationManager());
      // This local copy shadows the field and refers to the same singleton component. The lines
      // after it read the component through the local.
      SingletonCImpl singletonComponentImpl = this.singletonComponentImpl;
      PickAttachmentHelper_MembersInjector.injectPermissionHelper(helper, singletonComponentImpl.createPermissionHelper());
      SavSecondContactActivity_MembersInjector.injectPickAttachmentHelper(activity, helper);

      SavSecondContactActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());

      // The view model is built here, at injection time, and given to the factory already made.
      // Each injection makes a new one. Its application comes from Hilt's
      // ApplicationContextModule, while the summary screen takes a context from the singleton
      // component instead.
      SavSecondContactActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SavSecondContactFormViewModel>(new SavSecondContactFormViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), savFormUseCase(), userInfoUseCase())));
    }

    @Override
    public final void injectSavSimMobileActivity(SavSimMobileActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SavSimMobileActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());

      // This screen takes a ready-made factory from savInstallationViewModelFactory() rather than
      // building its view model inline like its sibling screens.
      SavSimMobileActivity_MembersInjector.injectViewModelFactory(activity, savInstallationViewModelFactory());

      SavSimMobileActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
    }

    @Override
    public final void injectSavSuccessDispatchActivity(SavSuccessDispatchActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SavSuccessDispatchActivity_MembersInjector.injectSavSuccessDispatchTracker(activity, new SavSuccessDispatchTracker(singletonComponentImpl.trackingRepository.get()));
    }

    @Override
    public final void injectSavSummaryActivity(SavSummaryActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SingletonCImpl singletonComponentImpl = this.singletonComponentImpl;
      SavSummaryActivity_MembersInjector.injectSavSummaryTracker(activity, new SavSummaryTracker(singletonComponentImpl.trackingRepository.get()));

      SavSummaryActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());

      SavSummaryActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());

      // This context is read from the singleton component's context provider, not from
      // ApplicationContextModule as on the second-contact screen. Keep that in mind if the two
      // view models must see the same object.
      SavSummaryActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SavSummaryViewModel>(new SavSummaryViewModel(singletonComponentImpl.context.get(), connectUseCase(), nfcInitialisationUseCase(), userPhotoUseCase())));
    }

    @Override
    public final void injectSavTechnicalVerificationsActivity(SavTechnicalVerificationsActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SavTechnicalVerificationsActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());

      SingletonCImpl singletonComponentImpl = this.singletonComponentImpl;
      // The whole use-case graph is built inline on each injection, so SavTitleNotFoundUseCase,
      // SavPendingOperationUseCase and CalypsoIdValidationUseCase are new objects every time. The
      // secure element support type, NFC source type status and version code repositories are each
      // fetched more than once. Whether those fetches return one shared instance is up to the
      // singleton component's providers.
      SavTechnicalVerificationsActivity_MembersInjector.injectViewModelFactoryUser(activity, new ViewModelFactory<SavTechnicalVerificationsViewModel>(new SavTechnicalVerificationsViewModel(new SavTitleNotFoundUseCase(singletonComponentImpl.technicalInfoRepository.get(), singletonComponentImpl.calypsoIdRepository.get(), singletonComponentImpl.secureElementSupportTypeRepository.get(), singletonComponentImpl.nfcSourceTypeStatusRepository.get(), singletonComponentImpl.versionCodeRepository.get()), new SavPendingOperationUseCase(pendingOperationsUseCase(), savRefundUseCase(), singletonComponentImpl.nfcSelectedFeatureRepository.get(), materializeUseCase(), singletonComponentImpl.secureElementSupportTypeRepository.get()), new CalypsoIdValidationUseCase(), singletonComponentImpl.versionCodeRepository.get(), singletonComponentImpl.contractsRepository.get(), singletonComponentImpl.nfcSourceTypeStatusRepository.get())));
    }

    @Override
    public final void injectSavTitleVerificationActivity(SavTitleVerificationActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SingletonCImpl singletonComponentImpl = this.singletonComponentImpl;
      SavTitleVerificationActivity_MembersInjector.injectSavTitleVerificationTracker(activity, new SavTitleVerificationTracker(singletonComponentImpl.trackingRepository.get()));

      SavTitleVerificationActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());

      // Built innermost first. SavValidationUseCase wraps ugapSavRepository,
      // TitleVerificationUseCase combines it with the contracts repository, and the result feeds
      // the view model.
      SavTitleVerificationActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SavTitleVerificationViewModel>(new SavTitleVerificationViewModel(new TitleVerificationUseCase(singletonComponentImpl.contractsRepository.get(), new SavValidationUseCase(singletonComponentImpl.ugapSavRepository.get())))));

      SavTitleVerificationActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
    }

    @Override
    public final void injectSavTopupRedirectActivity(SavTopupRedirectActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      // Beyond the base members, only the navigation manager is injected. This screen gets no
      // tracker, view model factory or read-phone dialog.
      SavTopupRedirectActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    @Override
    public final void injectSavValidateRefundActivity(SavValidateRefundActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SavValidateRefundActivity_MembersInjector.injectSavValidateRefundTracker(activity, new SavValidateRefundTracker(singletonComponentImpl.trackingRepository.get()));

      SavValidateRefundActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());

      SavValidateRefundActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());

      SavValidateRefundActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SavValidateRefundViewModel>(new SavValidateRefundViewModel(savFormUseCase(), userInfoUseCase(), savRefundUseCase(), selectedOfferUseCase())));
    }

    @Override
    public final void injectSdkEntryPointAnchorActivity(SdkEntryPointAnchorActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      // The view model gets the connect and NFC initialisation use cases, the same pair the
      // summary screen's view model receives, each from a fresh call.
      SdkEntryPointAnchorActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SdkEntryPointAnchorViewModel>(new SdkEntryPointAnchorViewModel(connectUseCase(), nfcInitialisationUseCase())));

      SdkEntryPointAnchorActivity_MembersInjector.injectNavigationManager(activity, initializationNavigationManager());
    }

    @Override
    public final void injectSdkExplanationActivity(SdkExplanationActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SdkExplanationActivity_MembersInjector.injectNavigationManager(activity, initializationNavigationManager());

      SingletonCImpl singletonComponentImpl = this.singletonComponentImpl;
      // The explanation tracker goes into the view model, not the activity. This activity receives
      // no tracker of its own.
      SdkExplanationActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SdkExplanationViewModel>(new SdkExplanationViewModel(connectUseCase(), userPhotoUseCase(), singletonComponentImpl.calypsoIdRepository.get(), singletonComponentImpl.secureElementSupportTypeRepository.get(), new SdkExplanationTracker(singletonComponentImpl.trackingRepository.get()))));
    }

    @Override
    public final void injectSdkInterstitialActivity(SdkInterstitialActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SdkInterstitialActivity_MembersInjector.injectNavigationManager(activity, initializationNavigationManager());

      // As on the explanation screen, the interstitial tracker is owned by the view model rather
      // than injected into the activity.
      SdkInterstitialActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SdkInterstitialViewModel>(new SdkInterstitialViewModel(nfcInitialisationUseCase(), new SdkInterstitialTracker(singletonComponentImpl.trackingRepository.get()))));

      SdkInterstitialActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
    }

    @Override
    public final void injectSdkOnBoardingActivity(SdkOnBoardingActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SdkOnBoardingActivity_MembersInjector.injectNavigationManager(activity, initializationNavigationManager());

      // The onboarding screen injects its tracker directly and has no view model factory.
      SdkOnBoardingActivity_MembersInjector.injectTracker(activity, new SdkOnBoardingTracker(singletonComponentImpl.trackingRepository.get()));

      SdkOnBoardingActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
    }

    @Override
    public final void injectSubscriptionErrorActivity(SubscriptionErrorActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SubscriptionErrorActivity_MembersInjector.injectTracker(activity, new SubscriptionErrorTracker(singletonComponentImpl.trackingRepository.get()));

      // This screen takes provideNavigationManager(). The other screens take
      // savNavigationManager() or initializationNavigationManager(), so its navigation comes from
      // a different binding.
      SubscriptionErrorActivity_MembersInjector.injectNavigationManager(activity, provideNavigationManager());
    }

    @Override
    public final void injectSupportChoiceActivity(SupportChoiceActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SupportChoiceActivity_MembersInjector.injectNavigationManager(activity, initializationNavigationManager());

      SingletonCImpl singletonComponentImpl = this.singletonComponentImpl;
      SupportChoiceActivity_MembersInjector.injectTracker(activity, new SupportChoiceTracker(singletonComponentImpl.trackingRepository.get()));

      // The view model gets its own SupportChoiceTracker, separate from the one injected into the
      // activity just above. The activity and the view model never share a tracker object, even
      // though both wrap the tracking repository from the singleton component.
      SupportChoiceActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SupportChoiceViewModel>(new SupportChoiceViewModel(new ChoiceMapper(), singletonComponentImpl.nfcSelectedFeatureRepository.get(), connectUseCase(), userPhotoUseCase(), new SupportChoiceTracker(singletonComponentImpl.trackingRepository.get()))));
    }
  }
}
