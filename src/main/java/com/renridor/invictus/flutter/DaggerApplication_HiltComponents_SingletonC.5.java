package com.renridor.invictus.flutter;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryRepository;
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryUseCase;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.RequestPaymentErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.RequestPaymentErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.RequestPaymentErrorTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.proxy.ProxyCatalogViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryDetailActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryDetailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryDetailTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryDetailTracker_Factory;
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryDetailViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryTracker_Factory;
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.NoNetworkErrorActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.NoNetworkErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.NoNetworkErrorTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.NoNetworkErrorViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingViewModel;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.UgapNfcTagHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

@DaggerGenerated
public final class DaggerApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component. Each inject method fills the fields of one activity type, pulling
   * long-lived dependencies from singletonComponentImpl and building short-lived ones inline.
   */
  public static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    /**
     * Source of the provider fields used below, such as trackingRepository and
     * purchaseHistoryRepository, and of the application context module.
     */
    public final SingletonComponentImpl singletonComponentImpl;

    /**
     * Parent retained component for this activity component. None of the inject methods shown read
     * it.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public final void injectMyInformationActivity(MyInformationActivity instance) {
      // The four BaseActivity members are always set before any screen-specific member, in every
      // inject method here. ExceptionHandler and NetworkStateChecker are constructed fresh on each
      // call, so no two activity instances share them.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // Both repositories come from the singleton component's providers. The tracker object itself
      // is new on each injection.
      MyInformationActivity_MembersInjector.injectMyInformationTracker(instance, new MyInformationTracker(singletonComponentImpl.trackerNavigoConnectRepository.get(), singletonComponentImpl.trackingRepository.get()));
      // Two unrelated classes are both named NavigationManager, one under connect and one under
      // discovery. They are written with full package names so that neither can be imported
      // without clashing with the other.
      MyInformationActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      // The view model is constructed here, at injection time, and wrapped in a ViewModelFactory.
      // Every injection of this activity builds a new MyInformationViewModel with its own use
      // cases and helpers.
      MyInformationActivity_MembersInjector.injectMyInformationViewModelFactory(instance, new ViewModelFactory<>(new MyInformationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), userInfoUseCase(), singletonComponentImpl.createPhotoHelper(), userPhotoUseCase())));
      // PickDateHelper gets its own DateFormatter. It does not share the one given to the purchase
      // history screens.
      MyInformationActivity_MembersInjector.injectPickDateHelper(instance, new PickDateHelper(new DateFormatter()));
      MyInformationActivity_MembersInjector.injectPermissionHelper(instance, singletonComponentImpl.createPermissionHelper());
      MyInformationActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
      MyInformationActivity_MembersInjector.injectPhotoPermissionTracker(instance, new PhotoPermissionTracker(singletonComponentImpl.trackingRepository.get()));
    }

    @Override
    public final void injectNoNetworkErrorActivity(NoNetworkErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // NoNetworkErrorViewModel takes no dependencies, so the factory wraps a bare instance.
      NoNetworkErrorActivity_MembersInjector.injectNoNetworkErrorViewModelFactory(instance, new ViewModelFactory<>(new NoNetworkErrorViewModel()));
      NoNetworkErrorActivity_MembersInjector.injectTracker(instance, new NoNetworkErrorTracker(singletonComponentImpl.trackingRepository.get()));
      // This screen and the rooted device error screen take the navigation manager from the
      // initialization feature.
      NoNetworkErrorActivity_MembersInjector.injectNavigationManager(instance, initializationNavigationManager());
    }

    @Override
    public final void injectNotCompatibleCardErrorActivity(NotCompatibleCardErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // The discovery NavigationManager is used here and in the reading pass screen. It is
      // distinct from the connect one.
      NotCompatibleCardErrorActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager());
      NotCompatibleCardErrorActivity_MembersInjector.injectTracker(instance, new NotCompatibleCardErrorTracker(singletonComponentImpl.trackingRepository.get()));
      NotCompatibleCardErrorActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(new NotCompatibleCardErrorViewModel(connectUseCase())));
    }

    @Override
    public final void injectOnBoardingActivity(OnBoardingActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // This screen and the phone error screen both take the navigation manager from
      // provideNavigationManager().
      OnBoardingActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManager());
      OnBoardingActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      // The onboarding tracker is passed to the view model, not to the activity, so only the view
      // model reports tracking events for this screen.
      OnBoardingActivity_MembersInjector.injectOnboardingViewModelFactory(instance, new ViewModelFactory<>(new OnBoardingViewModel(new OnBoardingTracker(singletonComponentImpl.trackingRepository.get()), initializeUseCase())));
    }

    @Override
    public final void injectPaymentActivity(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // The catalog navigation manager is shared by three screens: payment, payment error and
      // request payment error.
      PaymentActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      PaymentActivity_MembersInjector.injectTracker(instance, paymentTracker());
      // PaymentViewModel needs only the Application, taken from the application context module.
      PaymentActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(new PaymentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule))));
    }

    @Override
    public final void injectPaymentErrorActivity(PaymentErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      PaymentErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      // PaymentErrorTracker and RequestPaymentErrorTracker take the same three repositories in the
      // same order: tracking, NFC selected feature, secure element support type.
      PaymentErrorActivity_MembersInjector.injectTracker(instance, new PaymentErrorTracker(singletonComponentImpl.trackingRepository.get(), singletonComponentImpl.nfcSelectedFeatureRepository.get(), singletonComponentImpl.secureElementSupportTypeRepository.get()));
    }

    @Override
    public final void injectPhoneErrorActivity(PhoneErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      PhoneErrorActivity_MembersInjector.injectTracker(instance, new PhoneErrorTracker(singletonComponentImpl.trackingRepository.get()));
      PhoneErrorActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManager());
    }

    @Override
    public final void injectProxyCatalogActivity(ProxyCatalogActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // The view model gets its own connect use case, built by connectUseCase() on this call.
      ProxyCatalogActivity_MembersInjector.injectProxyCatalogViewModelFactory(instance, new ViewModelFactory<>(new ProxyCatalogViewModel(connectUseCase(), singletonComponentImpl.userPhotoRepository.get())));
      ProxyCatalogActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
      ProxyCatalogActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      // userPhotoRepository.get() is called twice for this screen, once for the view model and
      // once for the activity. Both get the same object only if that provider returns a shared
      // instance.
      ProxyCatalogActivity_MembersInjector.injectUserPhotoRepository(instance, singletonComponentImpl.userPhotoRepository.get());
    }

    @Override
    public final void injectPurchaseHistoryActivity(PurchaseHistoryActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      PurchaseHistoryActivity_MembersInjector.injectDateFormatter(instance, new DateFormatter());
      PurchaseHistoryActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      // A new PurchaseHistoryUseCase wraps the repository on each injection. Only the repository
      // comes from the singleton component.
      PurchaseHistoryRepository purchaseHistoryRepository = singletonComponentImpl.purchaseHistoryRepository.get();
      PurchaseHistoryUseCase purchaseHistoryUseCase = new PurchaseHistoryUseCase(purchaseHistoryRepository);
      // This tracker comes from a no-argument factory, so its tracking repository is set by member
      // injection on the next line rather than through the constructor. That step must stay before
      // the view model is built on the following lines, or the view model would hold a tracker
      // whose repository was never set.
      PurchaseHistoryTracker purchaseHistoryTracker = PurchaseHistoryTracker_Factory.newInstance();
      BaseTracker_MembersInjector.injectTrackingRepository(purchaseHistoryTracker, singletonComponentImpl.trackingRepository.get());
      PurchaseHistoryActivity_MembersInjector.injectViewModelFactoryUser(instance, new ViewModelFactory<>(new PurchaseHistoryViewModel(purchaseHistoryUseCase, purchaseHistoryTracker)));
    }

    @Override
    public final void injectPurchaseHistoryDetailActivity(PurchaseHistoryDetailActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      PurchaseHistoryDetailActivity_MembersInjector.injectDateFormatter(instance, new DateFormatter());
      PurchaseHistoryRepository purchaseHistoryRepository = singletonComponentImpl.purchaseHistoryRepository.get();
      PurchaseHistoryUseCase purchaseHistoryUseCase = new PurchaseHistoryUseCase(purchaseHistoryRepository);
      // userInfoUseCase() is also used by MyInformationActivity. Each call site gets whatever that
      // method returns.
      UserInfoUseCase userInfoUseCase = userInfoUseCase();
      CheckEmailValidityUseCase checkEmailValidityUseCase = new CheckEmailValidityUseCase();
      // As in the purchase history screen, the tracker is created empty and its tracking
      // repository is injected before the tracker reaches the view model. Dropping or reordering
      // the next line leaves the view model with a tracker that has no repository.
      PurchaseHistoryDetailTracker purchaseHistoryDetailTracker = PurchaseHistoryDetailTracker_Factory.newInstance();
      BaseTracker_MembersInjector.injectTrackingRepository(purchaseHistoryDetailTracker, singletonComponentImpl.trackingRepository.get());
      PurchaseHistoryDetailActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(new PurchaseHistoryDetailViewModel(purchaseHistoryUseCase, userInfoUseCase, checkEmailValidityUseCase, purchaseHistoryDetailTracker)));
    }

    @Override
    public final void injectReadingPassActivity(ReadingPassActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      ReadingPassActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager());
      // VibratorHelper is built from the context held by the singleton component, not from this
      // activity.
      ReadingPassActivity_MembersInjector.injectVibratorHelper(instance, new VibratorHelper(singletonComponentImpl.context.get()));
      ReadingPassActivity_MembersInjector.injectReadingPassViewModelFactory(instance, new ViewModelFactory<>(new ReadingPassViewModel(singletonComponentImpl.contractsRepository.get(), new ReadingPassTracker(singletonComponentImpl.trackingRepository.get()))));
      // A new DiscoverTagManager and UgapNfcTagHelper are created for every injection of this
      // activity.
      ReadingPassActivity_MembersInjector.injectDiscoverTagManager(instance, new DiscoverTagManager(new UgapNfcTagHelper()));
    }

    @Override
    public final void injectRequestPaymentErrorActivity(RequestPaymentErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      RequestPaymentErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      RequestPaymentErrorActivity_MembersInjector.injectTracker(instance, new RequestPaymentErrorTracker(singletonComponentImpl.trackingRepository.get(), singletonComponentImpl.nfcSelectedFeatureRepository.get(), singletonComponentImpl.secureElementSupportTypeRepository.get()));
    }

    @Override
    public final void injectRootedDeviceErrorActivity(RootedDeviceErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // RootedDeviceErrorViewModel takes no dependencies.
      RootedDeviceErrorActivity_MembersInjector.injectRootedDeviceErrorViewModelFactory(instance, new ViewModelFactory<>(new RootedDeviceErrorViewModel()));
      RootedDeviceErrorActivity_MembersInjector.injectTracker(instance, new RootedDeviceErrorTracker(singletonComponentImpl.trackingRepository.get()));
      RootedDeviceErrorActivity_MembersInjector.injectNavigationManager(instance, initializationNavigationManager());
    }
  }
}
