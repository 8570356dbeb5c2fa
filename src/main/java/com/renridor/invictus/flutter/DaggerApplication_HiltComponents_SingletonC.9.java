package com.renridor.invictus.flutter;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.data.catalogugap.common.UrlProvider;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.SisPurchaseOfferRepository;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.mapper.PaymentMapper;
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.domain.catalog.CheckDateValidityUseCase;
import fr.velbemex.sdkidfm.domain.catalog.CheckQuantityValidityUseCase;
import fr.velbemex.sdkidfm.domain.catalog.OfferTotalPriceUseCase;
import fr.velbemex.sdkidfm.domain.catalog.RetrieveOfferUseCase;
import fr.velbemex.sdkidfm.domain.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.domain.initialization.TechnicalInfoUseCase;
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsUseCase;
import fr.velbemex.sdkidfm.domain.purchase.PurchaseUseCase;
import fr.velbemex.sdkidfm.domain.purchase.ZoneDateUseCase;
import fr.velbemex.sdkidfm.domain.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.SavRefundUseCase;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationViewModel;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideNfcStatusResultWithFailureMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideSupportStatusResultMapperFactory;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetStatusError;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SupportTypeMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.UgapNfcTagHelper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

/**
 * Holds the component implementations and their builders. Each builder checks its inputs and hands
 * its parent components to the component it builds, so that child sees the same parent instances.
 */
@DaggerGenerated
public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component. It builds most of its objects afresh on each call rather than
   * caching them, so two calls give two distinct instances.
   */
  public static final class ActivityInjector extends Application_HiltComponents.ActivityC {
    /**
     * Self-reference, so this component can pass itself to the child builders it creates.
     */
    public final ActivityInjector activityComponent = this;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Fills the BaseActivity fields first and then the WritingPassActivity fields. Every value is
     * built for this call only; nothing is shared with other activities except what the singleton
     * providers return.
     */
    @Override
    public final void injectWritingPassActivity(WritingPassActivity writingPassActivity) {
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(writingPassActivity, nfcMandatoryDialogTracker());
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectExceptionHandler(writingPassActivity, new ExceptionHandler());
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectNetworkStateChecker(writingPassActivity, new NetworkStateChecker());
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(writingPassActivity, nfcStatusCheckerViewModel());
      WritingPassActivity_MembersInjector.injectNavigationManager(writingPassActivity, new fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager());
      WritingPassActivity_MembersInjector.injectVibratorHelper(writingPassActivity, new VibratorHelper(singletonComponent.contextProvider.get()));
      WritingPassActivity_MembersInjector.injectTracker(writingPassActivity, new WritingPassTracker(singletonComponent.trackingRepositoryProvider.get()));
      // This view model gets its own WritingPassTracker. It is a separate object from the tracker
      // injected just above, though both wrap a tracking repository from the same provider.
      WritingPassActivity_MembersInjector.injectViewModelFactory(writingPassActivity, new ViewModelFactory<>(new WritingPassViewModel(materializeUseCase(), pendingOperationsUseCase(), new WritingPassTracker(singletonComponent.trackingRepositoryProvider.get()))));
      // Each activity gets its own DiscoverTagManager, with a new UgapNfcTagHelper inside it.
      WritingPassActivity_MembersInjector.injectDiscoverTagManager(writingPassActivity, new DiscoverTagManager(new UgapNfcTagHelper()));
    }

    /**
     * The view builder receives all three parent components, so views see this activity's graph.
     */
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }

    /**
     * Same BaseActivity fields as for WritingPassActivity, in the same order, followed by the
     * error screen's tracker and navigation manager.
     */
    @Override
    public final void injectGenericErrorActivity(fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorActivity genericErrorActivity) {
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(genericErrorActivity, nfcMandatoryDialogTracker());
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectExceptionHandler(genericErrorActivity, new ExceptionHandler());
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectNetworkStateChecker(genericErrorActivity, new NetworkStateChecker());
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(genericErrorActivity, nfcStatusCheckerViewModel());
      fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorActivity_MembersInjector.injectTracker(genericErrorActivity, new GenericErrorTracker(singletonComponent.trackingRepositoryProvider.get()));
      fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorActivity_MembersInjector.injectNavigationManager(genericErrorActivity, provideNavigationManager());
    }

    /**
     * Builds a new TechnicalInfoUseCase on every call. The repositories come from the singleton
     * providers.
     */
    public final NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(singletonComponent.nfcSourceTypeStatusRepositoryProvider.get(), singletonComponent.localEligibilityRepositoryProvider.get(), singletonComponent.featureFlagRepositoryProvider.get(), singletonComponent.secureElementSupportTypeRepositoryProvider.get(), new TechnicalInfoUseCase(singletonComponent.technicalInfoRepositoryProvider.get()), singletonComponent.ugapEntryPointProvider.get());
    }

    public final NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(singletonComponent.trackingRepositoryProvider.get());
    }

    /**
     * A new view model per call, so each activity that injects one gets its own status checker and
     * broadcast receiver. The checker is given the context provider's value, while the receiver is
     * given the Application from the application context module.
     */
    public final NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(new NfcStatusChecker(singletonComponent.contextProvider.get()), new NfcBroadcastReceiver(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ExceptionHandler()));
    }

    public final PaymentTracker paymentTracker() {
      return new PaymentTracker(singletonComponent.trackingRepositoryProvider.get(), singletonComponent.nfcSelectedFeatureRepositoryProvider.get(), singletonComponent.secureElementSupportTypeRepositoryProvider.get());
    }

    /**
     * The NFC selected-feature provider is read twice: once directly and once inside the nested
     * RetrieveOfferUseCase. The refund repository is created anew here, so it is a different
     * object from the one savRefundUseCase builds.
     */
    public final PendingOperationsUseCase pendingOperationsUseCase() {
      return new PendingOperationsUseCase(singletonComponent.pendingOperationsRepositoryProvider.get(), singletonComponent.nfcSelectedFeatureRepositoryProvider.get(), new RetrieveOfferUseCase(singletonComponent.offerRepositoryProvider.get(), singletonComponent.nfcSelectedFeatureRepositoryProvider.get()), SingletonComponentImpl.createRefundRepository(singletonComponent));
    }

    /**
     * Each dialog gets a new view model and tracker, so state is not carried over between dialogs.
     */
    public final PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(new PermissionCheckerViewModel(new PermissionUseCase(singletonComponent.permissionRepositoryProvider.get())), new PermissionReadPhoneTracker(singletonComponent.trackingRepositoryProvider.get()));
    }

    public final PhotoDisclaimerTracker photoDisclaimerTracker() {
      return new PhotoDisclaimerTracker(singletonComponent.trackingRepositoryProvider.get());
    }

    public final SavFormUseCase savFormUseCase() {
      return new SavFormUseCase(singletonComponent.savFormRepositoryProvider.get(), singletonComponent.ugapSavRepositoryProvider.get(), singletonComponent.contractsRepositoryProvider.get(), singletonComponent.technicalInfoRepositoryProvider.get(), singletonComponent.nfcStatusRepositoryProvider.get(), singletonComponent.secureElementSupportTypeRepositoryProvider.get(), singletonComponent.secureElementSupportTypeRepositoryProvider.get(), singletonComponent.calypsoIdRepositoryProvider.get(), new SupportTypeMapper(), new ExceptionHandler());
    }

    /**
     * Builds its own refund repository through the singleton factory method on every call.
     */
    public final SavRefundUseCase savRefundUseCase() {
      return new SavRefundUseCase(SingletonComponentImpl.createRefundRepository(singletonComponent), singletonComponent.calypsoIdRepositoryProvider.get(), new ExceptionHandler());
    }

    public final SelectedOfferUseCase selectedOfferUseCase() {
      return new SelectedOfferUseCase(singletonComponent.selectedOfferRepositoryProvider.get());
    }

    public final UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(singletonComponent.userInfoRepositoryProvider.get());
    }

    public final UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(singletonComponent.userPhotoRepositoryProvider.get());
    }

    /**
     * The status repository is assembled here from a new synchronous call wrapper and the two
     * mappers from the shared modules object. It is not taken from a singleton provider.
     */
    public final ViewModelFactory<SavInstallationViewModel> savInstallationViewModelFactory() {
      return new ViewModelFactory<>(new SavInstallationViewModel(new UgapNfcStatusRepository(singletonComponent.ugapEntryPointProvider.get(), new NfcStatusSynchronousCall(new IdfmUgapGetStatusError()), HiltModulesProviders_ProvideSupportStatusResultMapperFactory.provideSupportStatusResultMapper(singletonComponent.hiltModules), HiltModulesProviders_ProvideNfcStatusResultWithFailureMapperFactory.provideNfcStatusResultWithFailureMapper(singletonComponent.hiltModules)), singletonComponent.nfcInitializationRepositoryProvider.get(), singletonComponent.secureElementSupportTypeRepositoryProvider.get(), new SavInstallationTracker(singletonComponent.trackingRepositoryProvider.get())));
    }
  }

  public static final class ViewComponentImpl extends Application_HiltComponents.ViewC {}

  /**
   * Fragment-level component. It stores the parent instances given by its builder, so a fragment
   * resolves objects against its host activity's component.
   */
  public static final class FragmentComponentImpl extends Application_HiltComponents.FragmentC {
    /**
     * Self-reference, passed down to the view-with-fragment builder.
     */
    public final FragmentComponentImpl fragmentComponent = this;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityInjector activityComponent;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityInjector activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Delegates to the activity component, so fragments use the same view model factory source as
     * their activity.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Each fragment gets a new dialog and a new PurchaseOfferViewModel graph. The activity
     * component methods used here construct fresh objects on each call.
     */
    @Override
    public final void injectPurchaseOfferFragment(PurchaseOfferFragment purchaseOfferFragment) {
      PurchaseOfferFragment_MembersInjector.injectPermissionReadPhoneDialog(purchaseOfferFragment, activityComponent.permissionReadPhoneDialog());
      // The Application is fetched three separate times, once each for SisPurchaseOfferRepository,
      // PaymentMapper and UrlProvider. The NFC selected-feature provider is read both for
      // PurchaseUseCase and for PurchaseOfferTracker.
      PurchaseOfferFragment_MembersInjector.injectViewModelFactory(purchaseOfferFragment, new ViewModelFactory<>(new PurchaseOfferViewModel(activityComponent.userInfoUseCase(), new PurchaseUseCase(new SisPurchaseOfferRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.purchaseOfferService(), new PaymentMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new UrlProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.sdkConfigurationsRepositoryProvider.get())), new ExceptionHandler()), singletonComponent.calypsoIdRepositoryProvider.get(), singletonComponent.nfcSelectedFeatureRepositoryProvider.get(), new ExceptionHandler()), new ZoneDateUseCase(singletonComponent.zoneRepositoryProvider.get(), singletonComponent.dateRepositoryProvider.get()), activityComponent.selectedOfferUseCase(), new OfferTotalPriceUseCase(singletonComponent.offerTotalPriceRepositoryProvider.get()), new CheckDateValidityUseCase(singletonComponent.offerDateValidityRepositoryProvider.get()), new CheckEmailValidityUseCase(), new CheckQuantityValidityUseCase(), new PurchaseOfferTracker(singletonComponent.trackingRepositoryProvider.get(), singletonComponent.nfcSelectedFeatureRepositoryProvider.get()))));
      PurchaseOfferFragment_MembersInjector.injectNavigationManager(purchaseOfferFragment, activityComponent.catalogNavigationManager());
    }

    /**
     * Passes this fragment component along with its parents, so a view attached to the fragment
     * resolves against this fragment's component.
     */
    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent);
    }
  }

  public static final class ViewWithFragmentComponentImpl extends Application_HiltComponents.ViewWithFragmentC {}

  /**
   * Both savedStateHandle and viewModelLifecycle must be set before build() is called.
   */
  public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
    }

    /**
     * A null handle throws at once, rather than failing later in build().
     */
    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Throws IllegalStateException if either required input was never set. The check order means a
     * missing handle is reported before a missing lifecycle.
     */
    @Override
    public final ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl();
    }
  }

  /**
   * Requires a non-null View before build(). The setter rejects null, and build() rejects a
   * builder whose view was never set.
   */
  public static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public View view;

    public ViewComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityInjector activityComponent) {
    }

    @Override
    public final ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl();
    }
  }

  /**
   * Same contract as the view builder: a non-null View must be set before build().
   */
  public static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    public View view;

    public ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityInjector activityComponent,
        FragmentComponentImpl fragmentComponent) {
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl();
    }
  }

  /**
   * Requires a non-null Fragment. The parent components are fixed at construction and passed
   * unchanged to the built component.
   */
  public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public Fragment fragment;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityInjector activityComponent;

    public FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityInjector activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException if fragment(...) was never called.
     */
    @Override
    public final FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
  }

  /**
   * Requires a non-null Activity before build(). The parent components are taken from the
   * constructor.
   */
  public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public Activity activity;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Each build() returns a new activity component, so separate builds share only the singleton
     * and retained parents.
     */
    @Override
    public final ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityInjector(singletonComponent, activityRetainedComponent);
    }
  }

  /**
   * Requires a non-null Service. Only the singleton parent is handed on.
   */
  public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonComponent);
    }
  }

  /**
   * Needs no inputs beyond the singleton component, so build() has no requirement checks.
   */
  public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    /**
     * Each call returns a new retained component bound to the same singleton component.
     */
    @Override
    public final ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(singletonComponent);
    }
  }
}
