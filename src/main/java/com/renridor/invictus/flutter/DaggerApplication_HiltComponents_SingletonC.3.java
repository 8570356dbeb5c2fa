package com.renridor.invictus.flutter;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.quavinia.flex.domain.LocationServiceInteractor;
import com.quavinia.flex.domain.usecase.DeleteUserPositionUseCase;
import com.quavinia.flex.domain.usecase.GetUserPositionUseCase;
import com.quavinia.flex.domain.usecase.InsertUserPositionUseCase;
import com.quavinia.flex.presentation.service.ForegroundLocationService;
import com.quavinia.flex.presentation.service.ForegroundLocationService_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.SisConfirmPaymentRepository;
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.catalog.RefreshHceUseCase;
import fr.velbemex.sdkidfm.domain.catalog.RetrieveOfferUseCase;
import fr.velbemex.sdkidfm.domain.confirmpayment.ConfirmPaymentUseCase;
import fr.velbemex.sdkidfm.domain.contracts.ContractsUseCase;
import fr.velbemex.sdkidfm.domain.contracts.GetDematerializedContractsUseCase;
import fr.velbemex.sdkidfm.domain.initialization.RetryRequirementsCheckUseCase;
import fr.velbemex.sdkidfm.domain.initialization.SeInitialRequirementsUseCase;
import fr.velbemex.sdkidfm.domain.initialization.TechnicalInfoUseCase;
import fr.velbemex.sdkidfm.domain.install.InitializeUseCase;
import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.ConfirmPaymentErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.ConfirmPaymentErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.ConfirmPaymentErrorTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.ConfirmPaymentAndMaterializeActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.ConfirmPaymentAndMaterializeActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.ConfirmPaymentAndMaterializeViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationTracker;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsServiceBinder;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager_Factory;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.CalypsoInputActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.CalypsoInputActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.CalypsoInputViewModel;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * Service-level component. It keeps four memoized providers for the location flow and builds the
   * contracts binder on each injection.
   */
  public static final class ServiceComponent2 extends Application_HiltComponents.ServiceC {
    public final SingletonComponentImpl singletonComponent;

    public Provider<InsertUserPositionUseCase> insertUserPositionUseCase;

    public Provider<DeleteUserPositionUseCase> deleteUserPositionUseCase;

    public Provider<GetUserPositionUseCase> getUserPositionUseCase;

    public Provider<LocationServiceInteractor> locationServiceInteractor;

    public ServiceComponent2(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
      // DoubleCheck makes each of these providers build its value at most once per
      // ServiceComponent2. Every injected ForegroundLocationService served by this component
      // therefore shares one LocationServiceInteractor and one instance of each use case.
      this.insertUserPositionUseCase = DoubleCheck.provider(new ServiceSwitchingProvider<InsertUserPositionUseCase>(singletonComponent, this, 1));
      this.deleteUserPositionUseCase = DoubleCheck.provider(new ServiceSwitchingProvider<DeleteUserPositionUseCase>(singletonComponent, this, 2));
      this.getUserPositionUseCase = DoubleCheck.provider(new ServiceSwitchingProvider<GetUserPositionUseCase>(singletonComponent, this, 3));
      this.locationServiceInteractor = DoubleCheck.provider(new ServiceSwitchingProvider<LocationServiceInteractor>(singletonComponent, this, 0));
    }

    @Override
    public final void injectContractsService(ContractsService contractsService) {
      // Nothing here is cached. Each service injection builds a new ContractsServiceBinder and new
      // use cases. secureElementSupportTypeRepository is asked for twice, once for
      // SeInitialRequirementsUseCase and once for InitializeUseCase.
      ContractsService_MembersInjector.injectContractsServiceBinder(contractsService, new ContractsServiceBinder(new SeInitialRequirementsUseCase(singletonComponent.nfcStatusRepository.get(), singletonComponent.secureElementSupportTypeRepository.get(), new RetryRequirementsCheckUseCase()), new GetDematerializedContractsUseCase(singletonComponent.contractsRepository.get()), new TechnicalInfoUseCase(singletonComponent.technicalInfoRepository.get()), new InitializeUseCase(singletonComponent.nfcInitializationRepository.get(), singletonComponent.secureElementSupportTypeRepository.get(), singletonComponent.nfcSourceTypeStatusRepository.get())));
    }

    @Override
    public final void injectForegroundLocationService(
        ForegroundLocationService foregroundLocationService) {
      // This injects the memoized interactor, so repeated service injections through this
      // component receive the same instance.
      ForegroundLocationService_MembersInjector.injectLocationServiceInteractor(foregroundLocationService, locationServiceInteractor.get());
    }

    // The id selects which binding this provider creates.
    public static final class ServiceSwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponent;

      public final ServiceComponent2 serviceComponent;

      public final int id;

      public ServiceSwitchingProvider(SingletonComponentImpl singletonComponent,
          ServiceComponent2 serviceComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.serviceComponent = serviceComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // The id must match the T the caller declared. The cast below is unchecked, so a wrong id
        // is not caught here. It fails with ClassCastException where the caller uses the value.
        switch (id) {
          case 0: // com.quavinia.flex.domain.LocationServiceInteractor 
          // This case reads the other three provider fields when get() runs, not when the
          // constructor runs. That is why assigning this provider last still works. Calling get()
          // before the constructor finishes would read null fields.
          return (T) new LocationServiceInteractor(serviceComponent.insertUserPositionUseCase.get(), serviceComponent.deleteUserPositionUseCase.get(), serviceComponent.getUserPositionUseCase.get());

          case 1: // com.quavinia.flex.domain.usecase.InsertUserPositionUseCase 
          // All three use cases take their repository through the same singletonComponent
          // provider. Whether they share one repository object depends on that provider, not on
          // this class.
          return (T) new InsertUserPositionUseCase(singletonComponent.userPositionRepository.get());

          case 2: // com.quavinia.flex.domain.usecase.DeleteUserPositionUseCase 
          return (T) new DeleteUserPositionUseCase(singletonComponent.userPositionRepository.get());

          case 3: // com.quavinia.flex.domain.usecase.GetUserPositionUseCase 
          return (T) new GetUserPositionUseCase(singletonComponent.userPositionRepository.get());

          // Only ids 0 to 3 are wired in the constructor. A new binding needs both a new case and
          // a provider created with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityRetainedComponentImpl extends Application_HiltComponents.ActivityRetainedC {
    /**
     * This self reference is what gets passed to the activity component builder, so child
     * components point back at this retained component.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public final SingletonComponentImpl singletonComponent;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
      // DoubleCheck means the static factory is called at most once per retained component.
      // getActivityRetainedLifecycle therefore returns the same object on every call.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  public static final class ViewModelComponent2 extends Application_HiltComponents.ViewModelC {
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // No view model is registered by key here. The view models in this file are created by hand
      // and wrapped in ViewModelFactory inside the inject methods. This map must stay in step with
      // the empty key sets at 234 and 245.
      return ImmutableMap.<String, Provider<ViewModel>>of();
    }
  }

  /**
   * Activity-level component. It holds no providers of its own: every helper below constructs its
   * value on demand from singletonComponent repositories.
   */
  public static final class ActivityInjector extends Application_HiltComponents.ActivityC {
    public final ActivityInjector activityComponent = this;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityInjector(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Field injection happens after construction, so the manager only has its ExceptionHandler
     * once this method returns. Each call gives a new manager.
     */
    public static NavigationManager installNavigationManager() {
      NavigationManager manager = NavigationManager_Factory.newInstance();
      NavigationManager_MembersInjector.injectExceptionHandler(manager, new ExceptionHandler());
      return manager;
    }

    /**
     * This is unscoped. Each call asks singletonComponent for three repositories and returns a new
     * tracker.
     */
    public final CatalogTracker catalogTracker() {
      return new CatalogTracker(singletonComponent.trackingRepository.get(), singletonComponent.nfcSelectedFeatureRepository.get(), singletonComponent.secureElementSupportTypeRepository.get());
    }

    public final ConnectUseCase connectUseCase() {
      return new ConnectUseCase(singletonComponent.connectionRepository.get());
    }

    public final InitializeUseCase initializeUseCase() {
      return new InitializeUseCase(singletonComponent.nfcInitializationRepository.get(), singletonComponent.secureElementSupportTypeRepository.get(), singletonComponent.nfcSourceTypeStatusRepository.get());
    }

    public final MaterializationTracker materializationTracker() {
      return new MaterializationTracker(singletonComponent.trackingRepository.get(), singletonComponent.nfcSelectedFeatureRepository.get(), singletonComponent.secureElementSupportTypeRepository.get());
    }

    /**
     * MaterializeUseCase is rebuilt on each call. CatalogViewModel and
     * ConfirmPaymentAndMaterializeViewModel each get their own instance.
     */
    public final MaterializeUseCase materializeUseCase() {
      return new MaterializeUseCase(singletonComponent.offerRepository.get(), singletonComponent.nfcSelectedFeatureRepository.get(), singletonComponent.contractsRepository.get());
    }

    public final fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager catalogNavigationManager(
        ) {
      // Each call builds a new manager around a new ConnectUseCase. Activities injected separately
      // never share one.
      return new fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager(connectUseCase());
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components receive this activity component together with its retained and
      // singleton parents, so fragments resolve bindings through the same chain.
      return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The empty key set matches the empty map at 179. A key added to one without the other
      // leaves the key without a provider.
      ImmutableSet<String> set = ImmutableSet.of();
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Built from the retained component rather than from this activity component, so a view
      // model component shares the retained lifecycle rather than the activity one.
      return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final Set<String> getViewModelKeys() {
      return ImmutableSet.of();
    }

    public final fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager initializationNavigationManager(
        ) {
      return new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager(connectUseCase());
    }

    public final fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager savNavigationManager(
        ) {
      // This manager also uses field injection. Both members are set before it is returned.
      fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager manager = fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager_Factory.newInstance();
      fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager_MembersInjector.injectExceptionHandler(manager, new ExceptionHandler());
      fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager_MembersInjector.injectSelectedFeatureRepository(manager, singletonComponent.nfcSelectedFeatureRepository.get());
      return manager;
    }

    @Override
    public final void injectBaseActivity(BaseActivity baseActivity) {
      // These four BaseActivity members are set first in every inject method below, in the same
      // order. Members injection is per concrete type, so each subclass method repeats them
      // instead of calling this method.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(baseActivity, nfcMandatoryDialogTracker());
      // ExceptionHandler and NetworkStateChecker are created fresh for every activity injection.
      BaseActivity_MembersInjector.injectExceptionHandler(baseActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(baseActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(baseActivity, nfcStatusCheckerViewModel());
    }

    @Override
    public final void injectCalypsoInputActivity(CalypsoInputActivity calypsoInputActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(calypsoInputActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(calypsoInputActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(calypsoInputActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(calypsoInputActivity, nfcStatusCheckerViewModel());
      CalypsoInputActivity_MembersInjector.injectNavigationManager(calypsoInputActivity, savNavigationManager());
      // CalypsoIdValidationUseCase takes no dependencies, so this view model is self-contained
      // apart from what the activity passes it later.
      CalypsoInputActivity_MembersInjector.injectViewModelFactory(calypsoInputActivity, new ViewModelFactory<CalypsoInputViewModel>(new CalypsoInputViewModel(new CalypsoIdValidationUseCase())));
    }

    @Override
    public final void injectCatalogActivity(CatalogActivity catalogActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(catalogActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(catalogActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(catalogActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(catalogActivity, nfcStatusCheckerViewModel());
      CatalogActivity_MembersInjector.injectTracker(catalogActivity, catalogTracker());
      // This tracker gets only trackingRepository. The other catalog trackers also take the
      // selected feature and secure element repositories.
      CatalogActivity_MembersInjector.injectDiscoverPassRequestCardDialogTracker(catalogActivity, new DiscoverPassRequestCardDialogTracker(singletonComponent.trackingRepository.get()));
      CatalogActivity_MembersInjector.injectNavigationManager(catalogActivity, catalogNavigationManager());
      // catalogTracker() returns a new object on each call. The tracker injected at 285 and the
      // one passed to CatalogViewModel here are two separate instances. The view model is built
      // during injection, whether or not the factory is later used.
      CatalogActivity_MembersInjector.injectViewModelFactory(catalogActivity, new ViewModelFactory<CatalogViewModel>(new CatalogViewModel(selectedOfferUseCase(), new RetrieveOfferUseCase(singletonComponent.offerRepository.get(), singletonComponent.nfcSelectedFeatureRepository.get()), connectUseCase(), userPhotoUseCase(), pendingOperationsUseCase(), materializeUseCase(), savRefundUseCase(), userInfoUseCase(), new ContractsUseCase(singletonComponent.contractsRepository.get(), singletonComponent.nfcSelectedFeatureRepository.get()), new RefreshHceUseCase(singletonComponent.offerRepository.get()), singletonComponent.secureElementSupportTypeRepository.get(), nfcInitialisationUseCase(), catalogTracker(), singletonComponent.nfcSelectedFeatureRepository.get(), singletonComponent.featureFlagRepository.get())));
      // permissionReadPhoneDialog() is called separately for this activity and at 322. The two
      // activities do not receive a shared dialog object from this method.
      CatalogActivity_MembersInjector.injectPermissionReadPhoneDialog(catalogActivity, permissionReadPhoneDialog());
    }

    @Override
    public final void injectCatalogErrorActivity(CatalogErrorActivity catalogErrorActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(catalogErrorActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(catalogErrorActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(catalogErrorActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(catalogErrorActivity, nfcStatusCheckerViewModel());
      CatalogErrorActivity_MembersInjector.injectNavigationManager(catalogErrorActivity, catalogNavigationManager());
      CatalogErrorActivity_MembersInjector.injectTracker(catalogErrorActivity, new CatalogErrorTracker(singletonComponent.trackingRepository.get(), singletonComponent.nfcSelectedFeatureRepository.get(), singletonComponent.secureElementSupportTypeRepository.get()));
    }

    @Override
    public final void injectCatalogPartnerErrorActivity(
        CatalogPartnerErrorActivity catalogPartnerErrorActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(catalogPartnerErrorActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(catalogPartnerErrorActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(catalogPartnerErrorActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(catalogPartnerErrorActivity, nfcStatusCheckerViewModel());
      CatalogPartnerErrorActivity_MembersInjector.injectNavigationManager(catalogPartnerErrorActivity, catalogNavigationManager());
      CatalogPartnerErrorActivity_MembersInjector.injectTracker(catalogPartnerErrorActivity, catalogTracker());
    }

    @Override
    public final void injectConfirmPaymentAndMaterializeActivity(
        ConfirmPaymentAndMaterializeActivity confirmPaymentAndMaterializeActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(confirmPaymentAndMaterializeActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(confirmPaymentAndMaterializeActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(confirmPaymentAndMaterializeActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(confirmPaymentAndMaterializeActivity, nfcStatusCheckerViewModel());
      // The application comes from singletonComponent.applicationContextModule.
      // createSisApiProvider() is called again on every injection of this activity.
      ConfirmPaymentAndMaterializeActivity_MembersInjector.injectViewModelFactory(confirmPaymentAndMaterializeActivity, new ViewModelFactory<ConfirmPaymentAndMaterializeViewModel>(new ConfirmPaymentAndMaterializeViewModel(new ConfirmPaymentUseCase(new SisConfirmPaymentRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.createSisApiProvider(), new ExceptionHandler())), selectedOfferUseCase(), materializeUseCase(), paymentTracker(), materializationTracker(), singletonComponent.nfcSelectedFeatureRepository.get(), singletonComponent.secureElementSupportTypeRepository.get())));
      ConfirmPaymentAndMaterializeActivity_MembersInjector.injectNavigationManager(confirmPaymentAndMaterializeActivity, catalogNavigationManager());
      ConfirmPaymentAndMaterializeActivity_MembersInjector.injectPermissionReadPhoneDialog(confirmPaymentAndMaterializeActivity, permissionReadPhoneDialog());
    }

    @Override
    public final void injectConfirmPaymentErrorActivity(
        ConfirmPaymentErrorActivity confirmPaymentErrorActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(confirmPaymentErrorActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(confirmPaymentErrorActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(confirmPaymentErrorActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(confirmPaymentErrorActivity, nfcStatusCheckerViewModel());
      ConfirmPaymentErrorActivity_MembersInjector.injectNavigationManager(confirmPaymentErrorActivity, catalogNavigationManager());
      ConfirmPaymentErrorActivity_MembersInjector.injectTracker(confirmPaymentErrorActivity, new ConfirmPaymentErrorTracker(singletonComponent.trackingRepository.get(), singletonComponent.nfcSelectedFeatureRepository.get(), singletonComponent.secureElementSupportTypeRepository.get()));
    }

    @Override
    public final void injectContractExplanationActivity(
        ContractExplanationActivity contractExplanationActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(contractExplanationActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(contractExplanationActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(contractExplanationActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(contractExplanationActivity, nfcStatusCheckerViewModel());
      ContractExplanationActivity_MembersInjector.injectNavigationManager(contractExplanationActivity, catalogNavigationManager());
      ContractExplanationActivity_MembersInjector.injectNfcSelectedFeatureRepository(contractExplanationActivity, singletonComponent.nfcSelectedFeatureRepository.get());
      ContractExplanationActivity_MembersInjector.injectTracker(contractExplanationActivity, catalogTracker());
    }
  }
}
