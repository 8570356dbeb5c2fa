package com.renridor.invictus.flutter;

import dagger.internal.DaggerGenerated;
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeTracker_Factory;
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofTracker_Factory;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation.SynchronisationActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation.SynchronisationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation.SynchronisationTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation.SynchronisationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialTracker;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundExplanationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.UgapNfcTagHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

@DaggerGenerated
public final class DaggerApplication_HiltComponents_SingletonC {

  /**
   * Fills the injected members of each activity from the singleton component.
   */
  public static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    /**
     * Source of every application-wide binding used below, such as the tracking repository,
     * context provider and permission helper.
     */
    public final SingletonComponentImpl singletonComponentImpl;

    @Override
    public final void injectSynchronisationActivity(SynchronisationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      // A fresh ExceptionHandler and NetworkStateChecker are created for each injected activity,
      // so no state is shared between activities through them.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      SynchronisationActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManager());
      // The view model is constructed here, at injection time, and handed to the factory already
      // built. It is not created lazily when the factory is first asked.
      SynchronisationActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<SynchronisationViewModel>(new SynchronisationViewModel(new SynchronisationTracker(singletonComponentImpl.trackingRepository.get()), initializeUseCase())));
    }

    @Override
    public final void injectTicketDetailActivity(TicketDetailActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TicketDetailActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      // The selected-feature repository is fetched twice, once for the view model and once for its
      // tracker. Whether both calls yield the same object depends on how that provider is bound,
      // not on this method.
      TicketDetailActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<TicketDetailViewModel>(new TicketDetailViewModel(singletonComponentImpl.nfcSelectedFeatureRepository.get(), new TicketDetailTracker(singletonComponentImpl.trackingRepository.get(), singletonComponentImpl.nfcSelectedFeatureRepository.get(), singletonComponentImpl.secureElementSupportTypeRepository.get()))));
      TicketDetailActivity_MembersInjector.injectDateFormater(instance, new DateFormatter());
    }

    @Override
    public final void injectTicketNotFoundActivity(TicketNotFoundActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TicketNotFoundActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager());
    }

    @Override
    public final void injectTicketNotFoundExplanationActivity(
        TicketNotFoundExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TicketNotFoundExplanationActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager());
    }

    @Override
    public final void injectTopupDumpActivity(TopupDumpActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TopupDumpActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager());
      TopupDumpActivity_MembersInjector.injectTopupDumpViewModelFactory(instance, new ViewModelFactory<TopupDumpViewModel>(new TopupDumpViewModel(singletonComponentImpl.ugapSavRepository.get(), new TopupDumpTracker(singletonComponentImpl.trackingRepository.get()))));
      // Each injection builds a new DiscoverTagManager around a new UgapNfcTagHelper, so tag
      // discovery state is never carried over from another activity.
      TopupDumpActivity_MembersInjector.injectDiscoverTagManager(instance, new DiscoverTagManager(new UgapNfcTagHelper()));
    }

    @Override
    public final void injectTopupEligibilityErrorActivity(
        TopupEligibilityErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // This tracker receives its repository through its constructor, unlike the BaseTracker
      // subclasses further down, which get it by member injection after creation.
      TopupEligibilityErrorActivity_MembersInjector.injectTracker(instance, new TopupEligibilityErrorTracker(singletonComponentImpl.trackingRepository.get()));
      TopupEligibilityErrorActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManager());
    }

    @Override
    public final void injectTopupGenericErrorActivity(TopupGenericErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TopupGenericErrorActivity_MembersInjector.injectTracker(instance, new TopupGenericErrorTracker(singletonComponentImpl.trackingRepository.get()));
      TopupGenericErrorActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManager());
    }

    @Override
    public final void injectTopupInterstitialActivity(TopupInterstitialActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TopupInterstitialActivity_MembersInjector.injectTracker(instance, new TopupInterstitialTracker(singletonComponentImpl.trackingRepository.get()));
      TopupInterstitialActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManager());
      TopupInterstitialActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      // initializeUseCase() is called again here, separately from the synchronisation flow. Each
      // injection builds its own use case from the helper.
      TopupInterstitialActivity_MembersInjector.injectTopupInterstitialViewModelFactory(instance, new ViewModelFactory<TopupInterstitialViewModel>(new TopupInterstitialViewModel(initializeUseCase())));
    }

    @Override
    public final void injectTopupPendingOperationActivity(
        TopupPendingOperationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // Several classes named NavigationManager exist in different feature packages, so the one
      // used is spelled out in full. The discovery flow gets its own type rather than the one from
      // provideNavigationManager().
      TopupPendingOperationActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager());
      // The vibrator helper is built from the context supplied by the singleton component's
      // context provider, not from this activity instance.
      TopupPendingOperationActivity_MembersInjector.injectVibratorHelper(instance, new VibratorHelper(singletonComponentImpl.contextProvider.get()));
      // Both use cases go into a single view model, and that view model is built before the
      // factory receives it.
      TopupPendingOperationActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<TopupPendingOperationViewModel>(new TopupPendingOperationViewModel(pendingOperationsUseCase(), materializeUseCase())));
      TopupPendingOperationActivity_MembersInjector.injectDiscoverTagManager(instance, new DiscoverTagManager(new UgapNfcTagHelper()));
    }

    @Override
    public final void injectTopupPendingOperationResultActivity(
        TopupPendingOperationResultActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TopupPendingOperationResultActivity_MembersInjector.injectTopUpPendingOperationResultTracker(instance, new TopUpPendingOperationResultTracker(singletonComponentImpl.trackingRepository.get()));
      TopupPendingOperationResultActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager());
      // The result view model depends only on the NFC initialisation use case. The tracker is
      // injected into the activity separately, on the line above.
      TopupPendingOperationResultActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<TopUpPendingOperationResultViewModel>(new TopUpPendingOperationResultViewModel(nfcInitialisationUseCase())));
    }

    @Override
    public final void injectUserAccountActivity(UserAccountActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // A new PhotoLimitReachedTracker is built for each activity. UserProofActivity does the
      // same, so the two activities never share one.
      UserAccountActivity_MembersInjector.injectPhotoLimitReachedTracker(instance, new PhotoLimitReachedTracker(singletonComponentImpl.trackingRepository.get()));
      UserAccountActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
      // Fully qualified because another NavigationManager type from a different package is also
      // injected in this component. Changing the import would silently swap which manager the
      // activity receives.
      UserAccountActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      // The permission helper comes from the singleton component's create method, not from this
      // activity component. UserProofActivity obtains its helper the same way.
      UserAccountActivity_MembersInjector.injectPermissionHelper(instance, singletonComponentImpl.createPermissionHelper());
      UserAccountActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      // The view model receives its three use cases in the order user info, connect, then photo. A
      // change to the constructor's parameter order must be mirrored here.
      UserAccountActivity_MembersInjector.injectViewModelFactoryUser(instance, new ViewModelFactory<UserAccountViewModel>(new UserAccountViewModel(userInfoUseCase(), connectUseCase(), userPhotoUseCase())));
      UserAccountActivity_MembersInjector.injectUserAccountTracker(instance, new UserAccountTracker(singletonComponentImpl.trackingRepository.get()));
    }

    @Override
    public final void injectUserAccountHomeActivity(UserAccountHomeActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // The use cases are taken into locals so the tracker can be built and injected between them
      // and the view model constructor. The locals follow the constructor's argument order:
      // connect, photo, tracker.
      ConnectUseCase connect = connectUseCase();
      UserPhotoUseCase userPhoto = userPhotoUseCase();
      // This tracker gets its repository through BaseTracker member injection on the next line. It
      // must be filled before it goes into the view model constructor below.
      UserAccountHomeTracker viewModelTracker = UserAccountHomeTracker_Factory.newInstance();
      BaseTracker_MembersInjector.injectTrackingRepository(viewModelTracker, singletonComponentImpl.trackingRepository.get());
      UserAccountHomeActivity_MembersInjector.injectViewModelFactoryUserAccountHome(instance, new ViewModelFactory<UserAccountHomeViewModel>(new UserAccountHomeViewModel(connect, userPhoto, viewModelTracker)));
      UserAccountHomeActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      // The activity gets its own tracker instance, separate from the view model's.
      UserAccountHomeTracker activityTracker = UserAccountHomeTracker_Factory.newInstance();
      BaseTracker_MembersInjector.injectTrackingRepository(activityTracker, singletonComponentImpl.trackingRepository.get());
      UserAccountHomeActivity_MembersInjector.injectUserAccountHomeTracker(instance, activityTracker);
    }

    @Override
    public final void injectUserProofActivity(UserProofActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      UserProofActivity_MembersInjector.injectPermissionHelper(instance, singletonComponentImpl.createPermissionHelper());
      UserProofActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      UserProofActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
      UserProofActivity_MembersInjector.injectPhotoLimitReachedTracker(instance, new PhotoLimitReachedTracker(singletonComponentImpl.trackingRepository.get()));
      UserInfoUseCase userInfo = userInfoUseCase();
      UserPhotoUseCase userPhoto = userPhotoUseCase();
      // The tracker is created without its tracking repository. The next line sets the repository
      // by member injection, before the tracker is passed to the view model. If those two steps
      // were reordered, the view model would hold a tracker whose repository is still unset.
      UserProofTracker userProofTracker = UserProofTracker_Factory.newInstance();
      BaseTracker_MembersInjector.injectTrackingRepository(userProofTracker, singletonComponentImpl.trackingRepository.get());
      // createPhotoHelper() is taken from the singleton component and passed as the fourth
      // constructor argument, after the tracker.
      UserProofActivity_MembersInjector.injectViewModelFactoryUser(instance, new ViewModelFactory<UserProofViewModel>(new UserProofViewModel(userInfo, userPhoto, userProofTracker, singletonComponentImpl.createPhotoHelper())));
    }

    @Override
    public final void injectWebViewActivity(WebViewActivity instance) {
      // Only the exception handler is injected here. None of the BaseActivity members are set, so
      // this activity gets no NFC dialog tracker, network checker or NFC status view model from
      // this method.
      WebViewActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
    }
  }
}
