package com.renridor.invictus.flutter;

import android.content.Context;
import com.google.common.collect.ImmutableSet;
import com.quavinia.flex.data.datasource.local.UserPositionLocalDataSource;
import com.quavinia.flex.data.datasource.local.db.UserPositionDao;
import com.quavinia.flex.data.datasource.local.db.UserPositionDatabase;
import com.quavinia.flex.data.datasource.remote.position.UserPositionRemoteDataSource;
import com.quavinia.flex.data.di.AppProvideModule;
import com.quavinia.flex.data.di.HiltWrapper_AppBindingModule;
import com.quavinia.flex.data.di.HiltWrapper_AppProvideModule;
import com.quavinia.flex.domain.repository.UserPositionRepository;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.data.catalogugap.common.UrlProvider;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.HeaderConfigInterceptor;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.MoshiConverterFactoryProvider;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisApiProvider;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisOkHttpClientProvider;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisRetrofitProvider;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectApi;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSource;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectManager;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectService;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectSharedPreferences;
import fr.velbemex.sdkidfm.data.navigoconnect.common.mapper.NavigoConnectResultMapper;
import fr.velbemex.sdkidfm.data.sav.common.SavDataSource;
import fr.velbemex.sdkidfm.data.sav.common.infrastructure.StartOperationRefundCall;
import fr.velbemex.sdkidfm.data.sav.validation.RefundRepositoryImpl;
import fr.velbemex.sdkidfm.data.sav.validation.mapper.ContractInvalidationMapper;
import fr.velbemex.sdkidfm.data.sav.validation.mapper.StartOperationRefundMapper;
import fr.velbemex.sdkidfm.domain.account.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferDateValidityRepository;
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferTotalPriceRepository;
import fr.velbemex.sdkidfm.domain.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domain.common.tracker.TrackerNavigoConnectRepository;
import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domain.initialization.FeatureFlagRepository;
import fr.velbemex.sdkidfm.domain.initialization.LocalEligibilityRepository;
import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeRepository;
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsRepository;
import fr.velbemex.sdkidfm.domain.purchase.DateRepository;
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryRepository;
import fr.velbemex.sdkidfm.domain.purchase.ZoneRepository;
import fr.velbemex.sdkidfm.domain.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domain.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideAuthorizationServiceFactory;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.logging.sis.SisLogger;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisAskPayment4XX;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisAskPayment5XX;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XX;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXCanceled;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXError;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXRefused;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation5XX;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisContractInvalidation4XX;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisContractInvalidation5XX;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartRefundOperationError;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureStoredDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SisHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource;
import java.util.Set;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

/**
 * Root dependency container for the application. It holds the shared providers and builds unscoped
 * objects on each request.
 */
@DaggerGenerated
public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * Each call returns a new, empty Builder. Nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances that the root component needs. Only the two modules stored in
   * fields reach the component; the other setters only check their argument.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public HiltModulesProviders hiltModulesProviders;

    /**
     * Required. A null argument throws NullPointerException here rather than failing later in
     * build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. If this is never called, build() uses a new HiltModulesProviders instead.
     */
    public Builder hiltModulesProviders(HiltModulesProviders hiltModulesProviders) {
      this.hiltModulesProviders = Preconditions.checkNotNull(hiltModulesProviders);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_AppBindingModule(HiltWrapper_AppBindingModule hiltWrapper_AppBindingModule) {
      // The argument is still null-checked even though it is thrown away, so passing null fails
      // here.
      Preconditions.checkNotNull(hiltWrapper_AppBindingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appProvideModule(AppProvideModule appProvideModule) {
      // Only the null check has an effect. The module instance is never stored or used.
      Preconditions.checkNotNull(appProvideModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_AppProvideModule(HiltWrapper_AppProvideModule hiltWrapper_AppProvideModule) {
      // Only the null check has an effect. The module instance is never stored or used.
      Preconditions.checkNotNull(hiltWrapper_AppProvideModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Only the null check has an effect. The module instance is never stored or used.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Builds the root component. Calling it again on the same Builder creates a second,
     * independent component with its own scoped instances.
     */
    public Application_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called. No default
      // exists, because the component cannot obtain the Application any other way.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The default instance is stored back on the Builder, so a later build() reuses the same
      // HiltModulesProviders.
      if (hiltModulesProviders == null) {
        this.hiltModulesProviders = new HiltModulesProviders();
      }
      return new SingletonComponentImpl(applicationContextModule, hiltModulesProviders);
    }
  }

  /**
   * Root component. Every provider field wrapped in DoubleCheck yields one instance for the
   * component's lifetime. The helper methods below return a new object on every call.
   */
  public static final class SingletonComponentImpl extends Application_HiltComponents.SingletonC {
    /**
     * Self-reference handed to the child component builders. Activity-retained and service
     * components therefore resolve shared bindings from this same root.
     */
    public final SingletonComponentImpl singletonComponentImpl = this;

    public final HiltModulesProviders hiltModulesProviders;

    public final ApplicationContextModule applicationContextModule;

    /**
     * The provider fields are assigned only in the constructor. Code that uses them must run after
     * construction.
     */
    public Provider<Context> applicationContextProvider;

    public Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider;

    public Provider<TrackingDataSource> trackingDataSourceProvider;

    public Provider<TrackingRepository> trackingRepositoryProvider;

    public Provider<NfcSelectedFeatureStoredDataSource> nfcSelectedFeatureStoredDataSourceProvider;

    public Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

    public Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

    public Provider<NavigoConnectService> navigoConnectServiceProvider;

    public Provider<NavigoConnectDataSource> navigoConnectDataSourceProvider;

    public Provider<ConnectionRepository> connectionRepositoryProvider;

    public Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;

    public Provider<UgapBinder> ugapBinderProvider;

    public Provider<UgapSdkReadinessListener> ugapSdkReadinessListenerProvider;

    public Provider<UgapEntryPointProvider> ugapEntryPointProviderProvider;

    public Provider<OfferRepository> offerRepositoryProvider;

    public Provider<UserPhotoRepository> userPhotoRepositoryProvider;

    public Provider<PendingOperationsRepository> pendingOperationsRepositoryProvider;

    public Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

    public Provider<ContractsRepository> contractsRepositoryProvider;

    public Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

    public Provider<UserInfoRepository> userInfoRepositoryProvider;

    public Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;

    public Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider;

    public Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    public Provider<PermissionRepository> permissionRepositoryProvider;

    public Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepositoryProvider;

    public Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider;

    public Provider<VersionCodeRepository> versionCodeRepositoryProvider;

    public Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

    public Provider<UgapSavRepository> ugapSavRepositoryProvider;

    public Provider<SavDataSource> savDataSourceProvider;

    public Provider<SavFormRepository> savFormRepositoryProvider;

    public Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

    public Provider<ZoneRepository> zoneRepositoryProvider;

    public Provider<DateRepository> dateRepositoryProvider;

    public Provider<OfferTotalPriceRepository> offerTotalPriceRepositoryProvider;

    public Provider<OfferDateValidityRepository> offerDateValidityRepositoryProvider;

    public Provider<UserPositionDatabase> userPositionDatabaseProvider;

    public Provider<UserPositionDao> userPositionDaoProvider;

    public Provider<UserPositionLocalDataSource> userPositionLocalDataSourceProvider;

    public Provider<UserPositionRemoteDataSource> userPositionRemoteDataSourceProvider;

    public Provider<UserPositionRepository> userPositionRepositoryProvider;

    /**
     * Only providers are created here; no binding is built yet. Each instance is built on the
     * first get() of its provider. DoubleCheck makes that first build thread-safe and returns the
     * cached instance afterwards.
     */
    public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam,
        HiltModulesProviders hiltModulesProvidersParam) {
      // Both modules are stored before any provider exists. Helper methods that read them can
      // therefore run from the first get() onward.
      this.hiltModulesProviders = hiltModulesProvidersParam;
      this.applicationContextModule = applicationContextModuleParam;
      // Every binding is a scoped SwitchingProvider; the id selects what it builds.
      this.applicationContextProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
      this.sdkConfigurationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
      this.trackingDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
      this.trackingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
      this.nfcSelectedFeatureStoredDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
      this.nfcSelectedFeatureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
      this.secureElementSupportTypeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
      this.navigoConnectServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
      this.navigoConnectDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
      this.connectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
      this.selectedOfferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
      this.ugapBinderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
      this.ugapSdkReadinessListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
      this.ugapEntryPointProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
      this.offerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
      this.userPhotoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
      this.pendingOperationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
      this.technicalInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
      this.contractsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
      this.calypsoIdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
      this.userInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
      this.nfcSourceTypeStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 21));
      this.localEligibilityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
      this.featureFlagRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
      this.permissionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 24));
      this.trackerNavigoConnectRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 25));
      this.purchaseHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 26));
      this.versionCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 27));
      this.nfcInitializationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 28));
      this.ugapSavRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 29));
      this.savDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
      this.savFormRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 30));
      this.nfcStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 32));
      this.zoneRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 33));
      this.dateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 34));
      this.offerTotalPriceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 35));
      this.offerDateValidityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 36));
      this.userPositionDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 40));
      this.userPositionDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 39));
      this.userPositionLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 38));
      this.userPositionRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 41));
      this.userPositionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 37));
    }

    /**
     * Static, and unscoped: every call builds a new RefundRepositoryImpl. Only the entry-point
     * provider instance is shared, because it comes from a DoubleCheck provider. Calling this also
     * runs sisApiProvider(), which rebuilds the whole HTTP client chain.
     */
    public static RefundRepositoryImpl refundRepositoryImpl(SingletonComponentImpl component) {
      return new RefundRepositoryImpl(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
          component.ugapEntryPointProviderProvider.get(),
          new StartOperationRefundCall(new IdfmUgapStartRefundOperationError()),
          new ContractInvalidationMapper(), new StartOperationRefundMapper(),
          component.sisApiProvider(), component.ugapParametersMapper(),
          new ExceptionHandler());
    }

    /**
     * Unscoped, so each call returns a new manager with a new AuthorizationService and a new
     * preferences wrapper. The NavigoConnectService and the Context come from shared providers.
     */
    public final NavigoConnectManager navigoConnectManager() {
      Context context = applicationContextProvider.get();
      NavigoConnectService service = navigoConnectServiceProvider.get();
      NavigoConnectApi api = new NavigoConnectApi(service);
      // This is the same Application that backs applicationContextProvider. It is taken directly
      // from the module because the AuthorizationService factory expects an Application, not a
      // Context.
      android.app.Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
      // The factory is called on the stored hiltModulesProviders. Any state in that module is used
      // for every manager built here.
      AuthorizationService authorizationService = HiltModulesProviders_ProvideAuthorizationServiceFactory.provideAuthorizationService(hiltModulesProviders,
          application);
      NavigoConnectSharedPreferences preferences = navigoConnectSharedPreferences();
      NavigoConnectResultMapper mapper = new NavigoConnectResultMapper();
      return new NavigoConnectManager(context, api, authorizationService, preferences, mapper);
    }

    /**
     * Each call creates a new wrapper around the application Context. Any sharing of data between
     * callers depends on NavigoConnectSharedPreferences itself, not on this component.
     */
    public final NavigoConnectSharedPreferences navigoConnectSharedPreferences() {
      return new NavigoConnectSharedPreferences(applicationContextProvider.get());
    }

    /**
     * Built on the Application from the module, not on applicationContextProvider. The result is a
     * new instance on each call.
     */
    public final PermissionHelper permissionHelper() {
      return new PermissionHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * New instance on each call. The ExceptionHandler is also new each time and is not shared with
     * other objects.
     */
    public final PhotoHelper photoHelper() {
      return new PhotoHelper(applicationContextProvider.get(), new ExceptionHandler());
    }

    /**
     * Builds the full SIS stack on every call: an OkHttp client provider with a header interceptor
     * and an error interceptor, a Moshi converter and a URL provider. Several calls give separate
     * client providers.
     */
    public final SisApiProvider sisApiProvider() {
      // The module is read once into a local so that every provideApplication call in this chain
      // uses the same module.
      ApplicationContextModule module = this.applicationContextModule;
      return new SisApiProvider(new SisRetrofitProvider(
          new SisOkHttpClientProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(module),
              new HeaderConfigInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(module),
                  navigoConnectSharedPreferences(), navigoConnectManager(), technicalInfoRepositoryProvider.get(),
                  nfcSelectedFeatureRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get()),
              new SisHttpResponseErrorInterceptor(new SisLogger(new IdfmSisAskPayment4XX(),
                  new IdfmSisAskPayment5XX(), new IdfmSisConfirmation4XX(), new IdfmSisConfirmation4XXCanceled(),
                  new IdfmSisConfirmation4XXError(), new IdfmSisConfirmation4XXRefused(),
                  new IdfmSisConfirmation5XX(), new IdfmSisContractInvalidation4XX(),
                  new IdfmSisContractInvalidation5XX()))),
          new MoshiConverterFactoryProvider(),
          new UrlProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(module),
              sdkConfigurationsRepositoryProvider.get())));
    }

    /**
     * New mapper on each call. It shares the scoped SecureElementSupportTypeRepository with the
     * header interceptor.
     */
    public final UgapParametersMapper ugapParametersMapper() {
      return new UgapParametersMapper(secureElementSupportTypeRepositoryProvider.get());
    }

    /**
     * No module contributes a value, so the multibound set is always empty.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Intentionally empty: no members of Application are injected through this component.
     */
    @Override
    public final void injectApplication(Application application) {
    }

    /**
     * Each call returns a new builder. Activity-retained components built from it share this
     * root's scoped instances.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonComponentImpl);
    }

    /**
     * Each call returns a new builder. Service components built from it share this root's scoped
     * instances.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonComponentImpl);
    }

    /**
     * Holds the owning component and a fixed id. One class serves every binding, instead of one
     * provider class per binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;

      /**
       * Fixed at construction. It is the same id that the constructor passes for each provider
       * field.
       */
      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }
    }
  }
}
