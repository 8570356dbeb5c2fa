package com.renridor.invictus.flutter;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavinia.flex.data.datasource.local.UserPositionLocalDataSource;
import com.quavinia.flex.data.datasource.local.UserPositionLocalDataSourceImp;
import com.quavinia.flex.data.datasource.local.db.UserPositionDao;
import com.quavinia.flex.data.datasource.local.db.UserPositionDatabase;
import com.quavinia.flex.data.datasource.remote.position.UserPositionRemoteDataSource;
import com.quavinia.flex.data.di.AppProvideModule_ProvideUserPositionDaoFactory;
import com.quavinia.flex.data.di.AppProvideModule_ProvideUserPositionDatabaseFactory;
import com.quavinia.flex.data.di.AppProvideModule_ProvideUserPositionRemoteDataSourceFactory;
import com.quavinia.flex.data.repository.UserPositionRepositoryImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;

import fr.velbemex.sdkidfm.data.catalogugap.OfferDateValidityRepositoryImpl;
import fr.velbemex.sdkidfm.data.catalogugap.OfferTotalPriceRepositoryImpl;
import fr.velbemex.sdkidfm.data.catalogugap.SelectedOfferDataSource;
import fr.velbemex.sdkidfm.data.catalogugap.SelectedOfferRepositoryImpl;
import fr.velbemex.sdkidfm.data.catalogugap.contracts.UgapContractsRepository;
import fr.velbemex.sdkidfm.data.catalogugap.contracts.mapper.StartReadingResponseMapper;
import fr.velbemex.sdkidfm.data.catalogugap.offers.UgapOfferRepositoryImpl;
import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.OfferSynchronousCall;
import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.RetrievePendingOperationsSynchronousCall;
import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.StartOperationSynchronousCall;
import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.StartReadingSynchronousCall;
import fr.velbemex.sdkidfm.data.catalogugap.offers.mapper.MaterializationResponseMapper;
import fr.velbemex.sdkidfm.data.catalogugap.offers.mapper.OfferResponseMapper;
import fr.velbemex.sdkidfm.data.catalogugap.offers.mapper.PendingOperationResponseMapper;
import fr.velbemex.sdkidfm.data.catalogugap.pendingoperations.UgapPendingOperationsRepositoryImpl;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.DateRepositoryImpl;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.SisPurchaseHistoryRepository;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.ZoneRepositoryImpl;
import fr.velbemex.sdkidfm.data.initialization.FeatureFlagRepositoryImpl;
import fr.velbemex.sdkidfm.data.initialization.LocalEligibilityRepositoryImpl;
import fr.velbemex.sdkidfm.data.initialization.local.LocalEligibilityDataSource;
import fr.velbemex.sdkidfm.data.initialization.local.NfcDataSource;
import fr.velbemex.sdkidfm.data.initialization.model.DeviceIdentification;
import fr.velbemex.sdkidfm.data.install.versioncode.VersionCodePackageDataSource;
import fr.velbemex.sdkidfm.data.install.versioncode.VersionCodeRepositoryImpl;
import fr.velbemex.sdkidfm.data.install.versioncode.VersionCodeSharedPrefDataSource;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSource;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSourceImpl;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectManager;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectRestClient;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectServiceFactory;
import fr.velbemex.sdkidfm.data.navigoconnect.common.mapper.NavigoConnectResultMapper;
import fr.velbemex.sdkidfm.data.navigoconnect.connection.NavigoConnectConnectionRepository;
import fr.velbemex.sdkidfm.data.navigoconnect.tracker.TrackerNavigoConnectRepositoryImpl;
import fr.velbemex.sdkidfm.data.navigoconnect.tracker.TrackerScreenNameMapper;
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.NavigoConnectUserInfoRepositoryImpl;
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper.NavigoConnectUpdateUserInfoMapper;
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper.UserInfoMapper;
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper.UserInfoStatusMapper;
import fr.velbemex.sdkidfm.data.navigoconnect.userphoto.UserPhotoDataSource;
import fr.velbemex.sdkidfm.data.navigoconnect.userphoto.UserPhotoRepositoryImpl;
import fr.velbemex.sdkidfm.data.navigoconnect.userphoto.UserPhotoSharedPreferences;
import fr.velbemex.sdkidfm.data.sav.common.DumpFileFactory;
import fr.velbemex.sdkidfm.data.sav.common.SavApiImpl;
import fr.velbemex.sdkidfm.data.sav.common.SavDataSource;
import fr.velbemex.sdkidfm.data.sav.common.SavDataSourceImpl;
import fr.velbemex.sdkidfm.data.sav.common.SavRestClient;
import fr.velbemex.sdkidfm.data.sav.common.SavServiceFactory;
import fr.velbemex.sdkidfm.data.sav.common.UgapSavRepositoryImpl;
import fr.velbemex.sdkidfm.data.sav.common.infrastructure.DumpSynchronousCall;
import fr.velbemex.sdkidfm.data.sav.common.infrastructure.GetRefundableProductCall;
import fr.velbemex.sdkidfm.data.sav.common.mapper.StartDumpResponseMapper;
import fr.velbemex.sdkidfm.data.sav.form.SavFormRepositoryImpl;
import fr.velbemex.sdkidfm.data.sav.form.mapper.SavFormMapper;
import fr.velbemex.sdkidfm.data.sav.validation.mapper.RefundProductResponseMapper;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideContextFactory;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideDeviceIdentificationFactory;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideFirebaseAnalyticsFactory;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideNavigoConnectServiceFactory;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideNfcEcSourceTypeStatusMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideNfcInitializeResultDematMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideNfcInitializeResultTopupMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideNfcStatusResultWithFailureMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideSupportStatusResultMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideTechnicalInfoResultMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideUgapBinderFactory;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.NavigoConnectLogger;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordReset4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordReset5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordResetRequest4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordResetRequest5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectLogout4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectToken4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectToken5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectlogout5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserActivate4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserActivate5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserResendActivate4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserResendActivate5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserSignup4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserSignup5XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate4XX;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate5XX;
import fr.velbemex.sdkidfm.libraries.logging.sav.SavLogger;
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm4XX;
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm5XX;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetInfoError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetStatusError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInitSDKError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrievePendingOperationError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRefundableProductsError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRemoteOfferError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartDumpError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartLoadOperationError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartReadingError;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.UgapBoundServiceProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapCalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.NfcInitializeSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.UgapNfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcExternalCardSourceTypeStatusMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcSeSourceTypeStatusMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.SecureElementSupportTypeRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NavigoConnectHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureStoredDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SavHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.tracking.data.FirebaseTrackingDataSourceImpl;
import fr.velbemex.sdkidfm.libraries.tracking.data.Trackator;
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource;
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingActionMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingCategoryMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingEventMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingLabelMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingScreenNameMapper;
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener;

import javax.inject.Provider;

/**
 * This holds the singleton-scope bindings of the application component. It keeps the modules, plus
 * one provider field for each binding that other bindings read.
 */
@DaggerGenerated
public final class DaggerApplication_HiltComponents_SingletonC {

  /**
   * Bindings are resolved through SwitchingProvider. The provider fields below are what the cases
   * read when they need another binding.
   */
  public static final class SingletonComponentImpl extends Application_HiltComponents.SingletonC {
    /**
     * This refers to the instance itself, so code that holds the component can reach it by this
     * name.
     */
    public final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * The application is taken from this module through a static factory call each time it is
     * needed. It is not stored in a field.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * This is passed to the static HiltModulesProviders_* factories, and some bindings call it
     * directly.
     */
    public final HiltModulesProviders hiltModules;

    /**
     * Each provider field stays null until it is assigned. Any case that reads it before that
     * throws.
     */
    public Provider<Context> context;

    public Provider<SdkConfigurationsRepository> sdkConfigurationsRepository;

    public Provider<TrackingDataSource> trackingDataSource;

    public Provider<TrackingRepository> trackingRepository;

    public Provider<NfcSelectedFeatureStoredDataSource> nfcSelectedFeatureStoredDataSource;

    public Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepository;

    public Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepository;

    public Provider<NavigoConnectDataSource> navigoConnectDataSource;

    public Provider<UgapBinder> ugapBinder;

    public Provider<UgapSdkReadinessListener> ugapSdkReadinessListener;

    public Provider<UgapEntryPointProvider> ugapEntryPointProvider;

    public Provider<UserPhotoRepository> userPhotoRepository;

    public Provider<SavDataSource> savDataSource;

    /**
     * These four fields back the user position chain resolved by cases 37 to 41.
     */
    public Provider<UserPositionDatabase> userPositionDatabase;
    public Provider<UserPositionDao> userPositionDao;
    public Provider<UserPositionLocalDataSource> userPositionLocalDataSource;
    public Provider<UserPositionRemoteDataSource> userPositionRemoteDataSource;

    // Builds the binding selected by index on each call to get().
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component is read only when get() is called, so its provider fields may be assigned
       * after this object is created.
       */
      public final SingletonComponentImpl component;

      /**
       * This selects the case in get(). It is fixed for the lifetime of the provider.
       */
      public final int index;

      SwitchingProvider(SingletonComponentImpl component, int index) {
        this.component = component;
        this.index = index;
      }

      /**
       * This method never caches. Each call runs the case again and builds new objects. Whether a
       * binding is shared depends only on how the component holds the provider for it.
       */
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Every case that reads component.xxx.get() depends on that field being assigned before
        // get() runs with this index. A field that is still null throws a NullPointerException
        // here rather than at construction time.
        switch (index) {
          case 0:
          {
            TrackingDataSource dataSource = component.trackingDataSource.get();
            return (T) new TrackingRepositoryImpl(dataSource);
          }

          case 1:
          {
            // eventMapper and trackator are built from component.context, while the other mappers
            // and the listener take the application from the module directly. Changing the source
            // of one group does not change the other.
            FirebaseAnalytics provideFirebaseAnalytics = HiltModulesProviders_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(component.hiltModules,
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            TrackingEventMapper eventMapper = new TrackingEventMapper(component.context.get());
            TrackingActionMapper providesTrackingActionMapper = new TrackingActionMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            TrackingLabelMapper providesTrackingLabelMapper = new TrackingLabelMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            TrackingCategoryMapper providesTrackingCategoryMapper = new TrackingCategoryMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            TrackingScreenNameMapper providesTrackingScreenNameMapper = new TrackingScreenNameMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            IdfmTrackingListener provideIdfmTrackingListener = component.hiltModules.provideIdfmTrackingListener(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            Trackator trackator = new Trackator(component.context.get(), component.sdkConfigurationsRepository.get());
            return (T) new FirebaseTrackingDataSourceImpl(provideFirebaseAnalytics, eventMapper, providesTrackingActionMapper, providesTrackingLabelMapper, providesTrackingCategoryMapper, providesTrackingScreenNameMapper, provideIdfmTrackingListener, trackator);
          }

          case 2:
          return (T) HiltModulesProviders_ProvideContextFactory.provideContext(component.hiltModules,
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

          case 3:
          {
            SharedPrefsSdkConfigurationRepository sharedPrefsSdkConfigurationRepository = new SharedPrefsSdkConfigurationRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            ExceptionHandler exceptionHandler = new ExceptionHandler();
            // A new ExceptionHandler is made for this instance, as it is in every other case that
            // uses one. No handler is shared between bindings.
            return (T) new SdkConfigurationSharedPreferences(sharedPrefsSdkConfigurationRepository, exceptionHandler);
          }

          case 4:
          {
            NfcSelectedFeatureStoredDataSource storedDataSource = component.nfcSelectedFeatureStoredDataSource.get();
            return (T) new NfcSelectedFeatureRepositoryImpl(storedDataSource);
          }

          case 5:
          {
            NfcSelectedFeatureSharedPref nfcSelectedFeatureSharedPref = new NfcSelectedFeatureSharedPref(component.context.get());
            return (T) nfcSelectedFeatureSharedPref;
          }

          case 6:
          {
            SecureElementSupportTypeRepositoryImpl repository = new SecureElementSupportTypeRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            return (T) repository;
          }

          case 7:
          {
            NavigoConnectDataSource navigoConnectDataSource = component.navigoConnectDataSource.get();
            // The manager is created here, and case 8 creates one again. The connection repository
            // and the data source share a manager only if createNavigoConnectManager returns a
            // shared instance.
            NavigoConnectManager manager = component.createNavigoConnectManager();
            return (T) new NavigoConnectConnectionRepository(navigoConnectDataSource, manager);
          }

          case 8:
          {
            NavigoConnectManager navigoConnectManager = component.createNavigoConnectManager();
            NavigoConnectResultMapper navigoConnectResultMapper = new NavigoConnectResultMapper();
            NavigoConnectUpdateUserInfoMapper navigoConnectUpdateUserInfoMapper = new NavigoConnectUpdateUserInfoMapper();
            ExceptionHandler exceptionHandler = new ExceptionHandler();
            return (T) new NavigoConnectDataSourceImpl(navigoConnectManager, navigoConnectResultMapper, navigoConnectUpdateUserInfoMapper, exceptionHandler);
          }

          case 9:
          {
            // The interceptor is fully qualified because the sav package has a class with the same
            // simple name, used in case 31. Importing both would clash. The logger receives one
            // error object per endpoint and status family, 9 endpoints times 4XX and 5XX, so 18
            // objects.
            NavigoConnectRestClient navigoConnectRestClient = new NavigoConnectRestClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), new fr.velbemex.sdkidfm.data.navigoconnect.common.HeaderConfigInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), component.createNavigoConnectSharedPreferences()), new NavigoConnectHttpResponseErrorInterceptor(new NavigoConnectLogger(new IdfmNavigoConnectPasswordReset4XX(), new IdfmNavigoConnectPasswordReset5XX(), new IdfmNavigoConnectPasswordResetRequest4XX(), new IdfmNavigoConnectPasswordResetRequest5XX(), new IdfmNavigoConnectProtocolOpenIdConnectLogout4XX(), new IdfmNavigoConnectProtocolOpenIdConnectlogout5XX(), new IdfmNavigoConnectProtocolOpenIdConnectToken4XX(), new IdfmNavigoConnectProtocolOpenIdConnectToken5XX(), new IdfmNavigoConnectUser4XX(), new IdfmNavigoConnectUser5XX(), new IdfmNavigoConnectUserActivate4XX(), new IdfmNavigoConnectUserActivate5XX(), new IdfmNavigoConnectUserResendActivate4XX(), new IdfmNavigoConnectUserResendActivate5XX(), new IdfmNavigoConnectUserSignup4XX(), new IdfmNavigoConnectUserSignup5XX(), new IdfmNavigoConnectUserUpdate4XX(), new IdfmNavigoConnectUserUpdate5XX())));
            NavigoConnectServiceFactory serviceFactory = new NavigoConnectServiceFactory(navigoConnectRestClient);
            // The service factory wraps the rest client, and the module decides what is finally
            // returned for this binding.
            return (T) HiltModulesProviders_ProvideNavigoConnectServiceFactory.provideNavigoConnectService(component.hiltModules, serviceFactory);
          }

          case 10:
          {
            SelectedOfferDataSource selectedOfferDataSource = new SelectedOfferDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            SelectedOfferRepositoryImpl selectedOfferRepositoryImpl = new SelectedOfferRepositoryImpl(selectedOfferDataSource);
            return (T) selectedOfferRepositoryImpl;
          }

          case 11:
          {
            UgapEntryPointProvider ugapEntryPointProvider = component.ugapEntryPointProvider.get();
            OfferSynchronousCall offerSynchronousCall = new OfferSynchronousCall(new IdfmUgapRetrieveRemoteOfferError());
            StartOperationSynchronousCall startOperationSynchronousCall = new StartOperationSynchronousCall(new IdfmUgapStartLoadOperationError());
            OfferResponseMapper offerResponseMapper = new OfferResponseMapper();
            MaterializationResponseMapper materializationResponseMapper = new MaterializationResponseMapper();
            UgapParametersMapper ugapParametersMapper = component.createUgapParametersMapper();
            return (T) new UgapOfferRepositoryImpl(ugapEntryPointProvider, offerSynchronousCall, startOperationSynchronousCall, offerResponseMapper, materializationResponseMapper, ugapParametersMapper);
          }

          case 12:
            // The UGAP repositories in cases 11, 16 to 19, 21, 28, 29 and 32 all reach the service
            // through component.ugapEntryPointProvider. This case is what combines the binder with
            // the readiness listener for them.
            return (T) new UgapEntryPointProvider(component.ugapBinder.get(), component.ugapSdkReadinessListener.get());

          case 13:
            // The binder depends on sdkConfigurationsRepository, so that field must be set before
            // this index is resolved.
            return (T) HiltModulesProviders_ProvideUgapBinderFactory.provideUgapBinder(component.hiltModules, ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), new UgapBoundServiceProvider(), component.sdkConfigurationsRepository.get());

          case 14:
            return (T) new UgapSdkReadinessListener();

          case 15:
          {
            UserPhotoDataSource userPhotoDataSource = new UserPhotoDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), component.createPhotoHelper());
            UserPhotoRepositoryImpl userPhotoRepositoryImpl = new UserPhotoRepositoryImpl(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
                    userPhotoDataSource,
                    new UserPhotoSharedPreferences(component.context.get()),
                    new ExceptionHandler());
            return (T) userPhotoRepositoryImpl;
          }

          case 16:
          {
            // The pending-operations repository also reads secureElementSupportTypeRepository, so
            // that field must be assigned in addition to the entry point provider.
            UgapPendingOperationsRepositoryImpl ugapPendingOperationsRepositoryImpl = new UgapPendingOperationsRepositoryImpl(component.ugapEntryPointProvider.get(), new RetrievePendingOperationsSynchronousCall(new IdfmUgapRetrievePendingOperationError()), new PendingOperationResponseMapper(), component.createUgapParametersMapper(), component.secureElementSupportTypeRepository.get());
            return (T) ugapPendingOperationsRepositoryImpl;
          }

          case 17:
            return (T) new UgapTechnicalInfoRepository(component.ugapEntryPointProvider.get(), HiltModulesProviders_ProvideTechnicalInfoResultMapperFactory.provideTechnicalInfoResultMapper(component.hiltModules), new GetVersionSynchronousCall(new IdfmUgapGetInfoError()));

          case 18:
          {
            // The read call is paired with IdfmUgapStartReadingError, and the mapper needs a
            // DateFormatter plus the application to turn contract dates into results.
            UgapContractsRepository ugapContractsRepository = new UgapContractsRepository(
                    component.ugapEntryPointProvider.get(),
                    new StartReadingSynchronousCall(new IdfmUgapStartReadingError()),
                    new StartReadingResponseMapper(new DateFormatter(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule)),
                    component.createUgapParametersMapper(),
                    component.secureElementSupportTypeRepository.get());
            return (T) ugapContractsRepository;
          }

          case 19:
            return (T) new UgapCalypsoIdRepository(component.ugapEntryPointProvider.get(), component.secureElementSupportTypeRepository.get());

          case 20:
            // Two separate UserInfoMapper instances are created, one used directly and one wrapped
            // in the status mapper.
            return (T) new NavigoConnectUserInfoRepositoryImpl(component.navigoConnectDataSource.get(), new UserInfoMapper(), new UserInfoStatusMapper(new UserInfoMapper()), component.userPhotoRepository.get());

          case 21:
          {
            // The external-card status mapper is passed through the module before use, while the
            // secure element mapper is used as constructed.
            UgapNfcSourceTypeStatusRepository ugapNfcSourceTypeStatusRepository = new UgapNfcSourceTypeStatusRepository(component.ugapEntryPointProvider.get(), new NfcStatusSynchronousCall(new IdfmUgapGetStatusError()), new NfcSeSourceTypeStatusMapper(), HiltModulesProviders_ProvideNfcEcSourceTypeStatusMapperFactory.provideNfcEcSourceTypeStatusMapper(component.hiltModules, new NfcExternalCardSourceTypeStatusMapper()));
            return (T) ugapNfcSourceTypeStatusRepository;
          }

          case 22:
          {
            NfcDataSource nfcDataSource = new NfcDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            LocalEligibilityDataSource localEligibilityDataSource = new LocalEligibilityDataSource(component.context.get());
            // The device identification comes from the module with no arguments, so it does not
            // depend on the application context.
            DeviceIdentification deviceIdentification = HiltModulesProviders_ProvideDeviceIdentificationFactory.provideDeviceIdentification(component.hiltModules);
            return (T) new LocalEligibilityRepositoryImpl(nfcDataSource, localEligibilityDataSource, deviceIdentification);
          }

          case 23:
          {
            FeatureFlagRepositoryImpl featureFlagRepositoryImpl = new FeatureFlagRepositoryImpl(component.sdkConfigurationsRepository.get());
            return (T) featureFlagRepositoryImpl;
          }

          case 24:
          {
            // The permission helper comes from a component method, and the repository sees it only
            // through the data source.
            PermissionDataSource permissionDataSource = new PermissionDataSource(component.createPermissionHelper());
            PermissionRepositoryImpl permissionRepositoryImpl = new PermissionRepositoryImpl(permissionDataSource);
            return (T) permissionRepositoryImpl;
          }

          case 25:
          {
            // This shares component.trackingDataSource with case 0, so screen events from this
            // repository go through the same data source provider.
            TrackerNavigoConnectRepositoryImpl trackerNavigoConnectRepositoryImpl = new TrackerNavigoConnectRepositoryImpl(new TrackerScreenNameMapper(component.context.get()), component.trackingDataSource.get());
            return (T) trackerNavigoConnectRepositoryImpl;
          }

          case 26:
            // This depends on createSisApiProvider alone among component state. The formatter and
            // handler are created new on each call.
            return (T) new SisPurchaseHistoryRepository(component.createSisApiProvider(), new ExceptionHandler(), new DateFormatter());

          case 27:
          {
            // Both version-code sources read from component.context, one from shared preferences
            // and one from the package.
            VersionCodeRepositoryImpl versionCodeRepositoryImpl = new VersionCodeRepositoryImpl(new VersionCodeSharedPrefDataSource(component.context.get()), new VersionCodePackageDataSource(component.context.get()));
            return (T) versionCodeRepositoryImpl;
          }

          case 28:
            // Demat and top-up initialization results are mapped by separate module-provided
            // mappers. The init call logs its failures as IdfmUgapInitSDKError.
            return (T) new UgapNfcInitializationRepository(component.ugapEntryPointProvider.get(), HiltModulesProviders_ProvideNfcInitializeResultDematMapperFactory.provideNfcInitializeResultDematMapper(component.hiltModules), HiltModulesProviders_ProvideNfcInitializeResultTopupMapperFactory.provideNfcInitializeResultTopupMapper(component.hiltModules), new NfcInitializeSynchronousCall(new IdfmUgapInitSDKError()));

          case 29:
          {
            // This builds its own StartReadingSynchronousCall and StartReadingResponseMapper,
            // separate from those in case 18. Each call object takes the error type that it logs,
            // so dump, read and refund failures are reported separately.
            UgapSavRepositoryImpl ugapSavRepositoryImpl = new UgapSavRepositoryImpl(
                    component.ugapEntryPointProvider.get(),
                    new DumpSynchronousCall(new IdfmUgapStartDumpError()),
                    new StartReadingSynchronousCall(new IdfmUgapStartReadingError()),
                    new GetRefundableProductCall(new IdfmUgapRetrieveRefundableProductsError()),
                    new RefundProductResponseMapper(),
                    new StartDumpResponseMapper(),
                    new StartReadingResponseMapper(new DateFormatter(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule)),
                    component.secureElementSupportTypeRepository.get());
            return (T) ugapSavRepositoryImpl;
          }

          case 30:
            // The form repository depends on two provider fields, savDataSource and
            // navigoConnectDataSource. Both must be assigned before this case is resolved.
            return (T) new SavFormRepositoryImpl(component.savDataSource.get(), component.navigoConnectDataSource.get());

          case 31:
          {
            // createNavigoConnectSharedPreferences is called twice in this case, once for the
            // header interceptor and once for the form mapper. The rest client also needs
            // sdkConfigurationsRepository to be assigned first.
            SavApiImpl savApiImpl = new SavApiImpl(
                    new SavServiceFactory(
                            new SavRestClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
                                    new fr.velbemex.sdkidfm.data.sav.common.HeaderConfigInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
                                            component.createNavigoConnectSharedPreferences()),
                                    new SavHttpResponseErrorInterceptor(
                                            new SavLogger(new IdfmSavRecordForm4XX(), new IdfmSavRecordForm5XX())),
                                    component.sdkConfigurationsRepository.get())));
            SavFormMapper savFormMapper = new SavFormMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
                    component.createNavigoConnectSharedPreferences());
            DumpFileFactory dumpFileFactory = new DumpFileFactory(new ExceptionHandler());
            SavDataSourceImpl savDataSourceImpl = new SavDataSourceImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
                    savApiImpl,
                    savFormMapper,
                    dumpFileFactory,
                    new ExceptionHandler());
            return (T) savDataSourceImpl;
          }

          case 32:
            // This reuses the same status call type as case 21, but builds a new instance with its
            // own error object.
            return (T) new UgapNfcStatusRepository(component.ugapEntryPointProvider.get(), new NfcStatusSynchronousCall(new IdfmUgapGetStatusError()), HiltModulesProviders_ProvideSupportStatusResultMapperFactory.provideSupportStatusResultMapper(component.hiltModules), HiltModulesProviders_ProvideNfcStatusResultWithFailureMapperFactory.provideNfcStatusResultWithFailureMapper(component.hiltModules));

          case 33:
            // Cases 33 to 35 take no dependencies and return a new instance on each call.
            return (T) new ZoneRepositoryImpl();

          case 34:
            return (T) new DateRepositoryImpl();

          case 35:
            return (T) new OfferTotalPriceRepositoryImpl();

          case 36:
            // Unlike the price and zone repositories, date validity needs the application.
            return (T) new OfferDateValidityRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

          case 37:
            // These five cases form one chain. The repository needs both data sources, the local
            // source needs the DAO, the DAO needs the database, and the database needs the
            // application. Every field in the chain must be assigned before this case runs.
            return (T) new UserPositionRepositoryImpl(component.userPositionLocalDataSource.get(), component.userPositionRemoteDataSource.get());

          case 38:
            return (T) new UserPositionLocalDataSourceImp(component.userPositionDao.get());

          case 39:
            // The DAO is obtained from whatever database instance the userPositionDatabase
            // provider returns. Each call here asks that provider again.
            return (T) AppProvideModule_ProvideUserPositionDaoFactory.provideUserPositionDao(component.userPositionDatabase.get());

          case 40:
            return (T) AppProvideModule_ProvideUserPositionDatabaseFactory.provideUserPositionDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

          case 41:
            // This is the only binding here with no inputs at all. The factory is called with no
            // component state.
            return (T) AppProvideModule_ProvideUserPositionRemoteDataSourceFactory.provideUserPositionRemoteDataSource();

          // Any index outside 0 to 41 throws an AssertionError that carries the index. A new
          // binding needs its own case here and the same number passed to the constructor that
          // creates its provider.
          default: throw new AssertionError(index);
        }
      }
    }
  }
}
