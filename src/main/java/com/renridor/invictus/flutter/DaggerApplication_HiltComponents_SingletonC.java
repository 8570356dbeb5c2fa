/*
 * Builds and holds the app's object graph for Hilt. Builder creates a SingletonComponentImpl whose
 * scoped bindings are DoubleCheck-wrapped SwitchingProviders chosen by an integer id, so each
 * shared repository or data source is built on its first get() and then cached for the life of the
 * component. Child components for retained activities, activities, fragments, views, view models
 * and services keep a reference to that singleton and read its providers. ActivityCImpl and
 * ServiceCImpl fill screens and services through MembersInjector calls; trackers, use cases and
 * ViewModelFactory objects are built anew on every injection, while the cached repositories are
 * reused. Each child builder checks its required input before build().
 */
package com.renridor.invictus.flutter;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavinia.flex.data.datasource.local.UserPositionLocalDataSource;
import com.quavinia.flex.data.datasource.local.UserPositionLocalDataSourceImp;
import com.quavinia.flex.data.datasource.local.db.UserPositionDao;
import com.quavinia.flex.data.datasource.local.db.UserPositionDatabase;
import com.quavinia.flex.data.datasource.remote.position.UserPositionRemoteDataSource;
import com.quavinia.flex.data.di.AppProvideModule;
import com.quavinia.flex.data.di.AppProvideModule_ProvideUserPositionDaoFactory;
import com.quavinia.flex.data.di.AppProvideModule_ProvideUserPositionDatabaseFactory;
import com.quavinia.flex.data.di.AppProvideModule_ProvideUserPositionRemoteDataSourceFactory;
import com.quavinia.flex.data.di.HiltWrapper_AppBindingModule;
import com.quavinia.flex.data.di.HiltWrapper_AppProvideModule;
import com.quavinia.flex.data.repository.UserPositionRepositoryImpl;
import com.quavinia.flex.domain.LocationServiceInteractor;
import com.quavinia.flex.domain.repository.UserPositionRepository;
import com.quavinia.flex.domain.usecase.DeleteUserPositionUseCase;
import com.quavinia.flex.domain.usecase.GetUserPositionUseCase;
import com.quavinia.flex.domain.usecase.InsertUserPositionUseCase;
import com.quavinia.flex.presentation.service.ForegroundLocationService;
import com.quavinia.flex.presentation.service.ForegroundLocationService_MembersInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.data.catalogugap.OfferDateValidityRepositoryImpl;
import fr.velbemex.sdkidfm.data.catalogugap.OfferTotalPriceRepositoryImpl;
import fr.velbemex.sdkidfm.data.catalogugap.SelectedOfferDataSource;
import fr.velbemex.sdkidfm.data.catalogugap.SelectedOfferRepositoryImpl;
import fr.velbemex.sdkidfm.data.catalogugap.common.UrlProvider;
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
import fr.velbemex.sdkidfm.data.catalogugap.purchase.SisConfirmPaymentRepository;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.SisPurchaseHistoryRepository;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.SisPurchaseOfferRepository;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.ZoneRepositoryImpl;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.HeaderConfigInterceptor;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.MoshiConverterFactoryProvider;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisApiProvider;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisOkHttpClientProvider;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisRetrofitProvider;
import fr.velbemex.sdkidfm.data.catalogugap.purchase.mapper.PaymentMapper;
import fr.velbemex.sdkidfm.data.initialization.FeatureFlagRepositoryImpl;
import fr.velbemex.sdkidfm.data.initialization.LocalEligibilityRepositoryImpl;
import fr.velbemex.sdkidfm.data.initialization.local.LocalEligibilityDataSource;
import fr.velbemex.sdkidfm.data.initialization.local.NfcDataSource;
import fr.velbemex.sdkidfm.data.initialization.model.DeviceIdentification;
import fr.velbemex.sdkidfm.data.install.versioncode.VersionCodePackageDataSource;
import fr.velbemex.sdkidfm.data.install.versioncode.VersionCodeRepositoryImpl;
import fr.velbemex.sdkidfm.data.install.versioncode.VersionCodeSharedPrefDataSource;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectApi;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSource;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSourceImpl;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectManager;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectRestClient;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectService;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectServiceFactory;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectSharedPreferences;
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
import fr.velbemex.sdkidfm.data.sav.common.infrastructure.StartOperationRefundCall;
import fr.velbemex.sdkidfm.data.sav.common.mapper.StartDumpResponseMapper;
import fr.velbemex.sdkidfm.data.sav.form.SavFormRepositoryImpl;
import fr.velbemex.sdkidfm.data.sav.form.mapper.SavFormMapper;
import fr.velbemex.sdkidfm.data.sav.validation.RefundRepositoryImpl;
import fr.velbemex.sdkidfm.data.sav.validation.mapper.ContractInvalidationMapper;
import fr.velbemex.sdkidfm.data.sav.validation.mapper.RefundProductResponseMapper;
import fr.velbemex.sdkidfm.data.sav.validation.mapper.StartOperationRefundMapper;
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.domain.account.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.domain.catalog.CheckDateValidityUseCase;
import fr.velbemex.sdkidfm.domain.catalog.CheckQuantityValidityUseCase;
import fr.velbemex.sdkidfm.domain.catalog.OfferTotalPriceUseCase;
import fr.velbemex.sdkidfm.domain.catalog.RefreshHceUseCase;
import fr.velbemex.sdkidfm.domain.catalog.RetrieveOfferUseCase;
import fr.velbemex.sdkidfm.domain.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferDateValidityRepository;
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferTotalPriceRepository;
import fr.velbemex.sdkidfm.domain.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.domain.common.tracker.TrackerNavigoConnectRepository;
import fr.velbemex.sdkidfm.domain.confirmpayment.ConfirmPaymentUseCase;
import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domain.contracts.ContractsUseCase;
import fr.velbemex.sdkidfm.domain.contracts.GetDematerializedContractsUseCase;
import fr.velbemex.sdkidfm.domain.initialization.FeatureFlagRepository;
import fr.velbemex.sdkidfm.domain.initialization.LocalEligibilityRepository;
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.domain.initialization.RetryRequirementsCheckUseCase;
import fr.velbemex.sdkidfm.domain.initialization.SeInitialRequirementsUseCase;
import fr.velbemex.sdkidfm.domain.initialization.TechnicalInfoUseCase;
import fr.velbemex.sdkidfm.domain.install.InitializeUseCase;
import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeRepository;
import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeUseCase;
import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsRepository;
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsUseCase;
import fr.velbemex.sdkidfm.domain.purchase.DateRepository;
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryRepository;
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryUseCase;
import fr.velbemex.sdkidfm.domain.purchase.PurchaseUseCase;
import fr.velbemex.sdkidfm.domain.purchase.SavPendingOperationUseCase;
import fr.velbemex.sdkidfm.domain.purchase.SavTitleNotFoundUseCase;
import fr.velbemex.sdkidfm.domain.purchase.ZoneDateUseCase;
import fr.velbemex.sdkidfm.domain.purchase.ZoneRepository;
import fr.velbemex.sdkidfm.domain.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domain.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.domain.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.SavRefundUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.SavValidationUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.intertitiel.TitleVerificationUseCase;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContentAndOffersActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContentAndOffersActivity_MembersInjector;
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
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationErrorTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationNoConnectiontErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationNoConnectiontErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterialzationNoConnectionErrorTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.RequestPaymentErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.RequestPaymentErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.RequestPaymentErrorTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.ConfirmPaymentAndMaterializeActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.ConfirmPaymentAndMaterializeActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.ConfirmPaymentAndMaterializeViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationSuccessActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationSuccessViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.proxy.ProxyCatalogActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.proxy.ProxyCatalogActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeTracker_Factory;
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedTracker;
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
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofTracker_Factory;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofViewModel;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsServiceBinder;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.TopupMaterializationErrorTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.generic.InitializationGenericErrorActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.generic.InitializationGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.generic.InitializationGenericErrorTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.InitializationGenericErrorViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.NoNetworkErrorActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.NoNetworkErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.NoNetworkErrorTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.NoNetworkErrorViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorViewModel;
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
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager_Factory;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingViewModel;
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
import fr.velbemex.sdkidfm.features.sav.presentation.home.SavHomeActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.home.SavHomeActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.home.SavHomeTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_Factory;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavErrorTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpViewModel;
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
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostDoDeclareActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostDoDeclareActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavInformationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavDematSummaryActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavDematSummaryActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavTopUpSummaryActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavTopUpSummaryActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.CalypsoInputActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.CalypsoInputActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.CalypsoInputViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavPurchasesHistoryActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavPurchasesHistoryActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavPurchasesHistoryViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavTechnicalVerificationsActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavTechnicalVerificationsActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavTechnicalVerificationsViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundExplanationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationViewModel;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders_ProvideAuthorizationServiceFactory;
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
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetInfoError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetStatusError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInitSDKError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrievePendingOperationError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRefundableProductsError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRemoteOfferError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartDumpError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartLoadOperationError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartReadingError;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartRefundOperationError;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SupportTypeMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.UgapBoundServiceProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapCalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.UgapNfcTagHelper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.NfcInitializeSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.UgapNfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcExternalCardSourceTypeStatusMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcSeSourceTypeStatusMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.SecureElementSupportTypeRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NavigoConnectHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureStoredDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SavHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SisHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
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
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import net.openid.appauth.AuthorizationService;

/**
 * Outer holder class that keeps no state of its own. Every component and builder is a static
 * nested class, and a singleton graph starts from builder(). Nothing outside the nested classes is
 * shared, so all caching lives in the SingletonComponentImpl objects built from here.
 */
@DaggerGenerated
public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * Each call returns a new, empty Builder. Two builders produce two separate
   * SingletonComponentImpl objects, each with its own cached singletons, so code that must share
   * one tracking repository or one database must share one built component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). applicationContextModule is mandatory and
   * hiltModulesProviders is optional. The four deprecated setters only validate their argument and
   * then discard it. Setters return this, so calls can be chained in any order before build().
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. build() refuses to continue while
     * it is still null, because nearly every binding reads the Application through this module.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * May be left null. build() then writes a new HiltModulesProviders into this field before it
     * creates the component.
     */
    public HiltModulesProviders hiltModulesProviders;

    /**
     * checkNotNull throws a NullPointerException at once for null, so a missing module fails at
     * the call site rather than deep inside a provider's get(). A second call replaces the first
     * value; the builder keeps only the latest.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same null rule as the context setter. A supplied instance replaces the default
     * HiltModulesProviders that build() would otherwise create, and the analytics, binder, mapper,
     * device identification and service factory calls all go through it.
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
      // Null is still refused with a NullPointerException, even though the value is dropped
      // afterwards.
      Preconditions.checkNotNull(hiltWrapper_AppBindingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appProvideModule(AppProvideModule appProvideModule) {
      // Only the null check runs. The builder has no field for this module, and build() never
      // reads one.
      Preconditions.checkNotNull(appProvideModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_AppProvideModule(HiltWrapper_AppProvideModule hiltWrapper_AppProvideModule) {
      // Returns the same builder without storing anything. The built component is therefore the
      // same whether or not this is called with a non-null argument.
      Preconditions.checkNotNull(hiltWrapper_AppProvideModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Like the other deprecated setters, its only visible effect is the NullPointerException on
      // a null argument.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Builds the singleton component. checkBuilderRequirement throws an IllegalStateException
     * naming ApplicationContextModule when it was never set. The default HiltModulesProviders is
     * written back into the builder field, so a second build() on the same builder reuses that
     * module object, while it still returns a new SingletonComponentImpl with empty caches.
     */
    public Application_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (hiltModulesProviders == null) {
        this.hiltModulesProviders = new HiltModulesProviders();
      }
      // The constructor only stores the two modules and creates the wrapped providers. No
      // repository, HTTP client or database is built until something calls get() on a provider.
      return new SingletonComponentImpl(applicationContextModule, hiltModulesProviders);
    }
  }

  /**
   * Application-wide component. Each provider field holds a DoubleCheck around a
   * SwitchingProvider, so the first get() runs the matching switch case and every later get()
   * returns the same object. The helper methods further down (navigoConnectManager,
   * sisApiProvider, permissionHelper, photoHelper and others) are not cached: they build fresh
   * objects on each call and read the cached providers for their shared parts.
   */
  public static final class SingletonComponentImpl extends Application_HiltComponents.SingletonC {
    /**
     * Self reference passed to the retained and service builders, so every child component created
     * from this one reads the same cached providers.
     */
    public final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * Passed into the module factory calls inside SwitchingProvider, for example those for
     * analytics, the UGAP binder, the result mappers, device identification and the connect
     * service.
     */
    public final HiltModulesProviders hiltModulesProviders;

    /**
     * Source of the Application object. Many cases call provideApplication on it directly instead
     * of going through applicationContextProvider.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Id 2. Read by the tracking event mapper and Trackator, the selected-feature preferences, the
     * photo and version-code data sources, and activity helpers such as VibratorHelper and
     * NfcStatusChecker.
     */
    public Provider<Context> applicationContextProvider;

    /**
     * Id 3. The one configuration object seen by the tracking data source, the UGAP binder, the
     * feature-flag repository, the SAV rest client and every UrlProvider built for SIS requests. A
     * value stored in it is therefore visible to all of these.
     */
    public Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider;

    /**
     * Id 1. Read only by case 0 and case 25, so the tracking repository and the connect tracker
     * repository both wrap this single data source.
     */
    public Provider<TrackingDataSource> trackingDataSourceProvider;

    /**
     * Id 0. Handed to almost every tracker that ActivityCImpl builds. Trackers are created per
     * screen, but all of them report through this one repository.
     */
    public Provider<TrackingRepository> trackingRepositoryProvider;

    /**
     * Id 5. Read only by case 4, where it becomes the storage behind the selected-feature
     * repository.
     */
    public Provider<NfcSelectedFeatureStoredDataSource> nfcSelectedFeatureStoredDataSourceProvider;

    /**
     * Id 4. Read by trackers, use cases, view models, the SAV navigation manager and the SIS
     * header interceptor. All of them see the same selected-feature state, so a change made on one
     * screen is visible to the next screen's objects.
     */
    public Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

    /**
     * Id 6. The most widely shared binding. UGAP repositories, every UgapParametersMapper,
     * trackers, use cases and the SIS header interceptor all read this one cached instance.
     */
    public Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

    /**
     * Id 9. Read only inside navigoConnectManager(), so every manager built there talks through
     * this single service.
     */
    public Provider<NavigoConnectService> navigoConnectServiceProvider;

    /**
     * Id 8. Read by cases 7, 20 and 30. The first of those to run builds it together with its own
     * NavigoConnectManager.
     */
    public Provider<NavigoConnectDataSource> navigoConnectDataSourceProvider;

    /**
     * Id 7. Read only by connectUseCase() in ActivityCImpl. Every ConnectUseCase built per screen
     * wraps this one repository.
     */
    public Provider<ConnectionRepository> connectionRepositoryProvider;

    /**
     * Id 10. Read only by selectedOfferUseCase(), so the purchase, payment and refund screens all
     * see the offer stored in one repository.
     */
    public Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;

    /**
     * Id 13. Read only by case 12 when the UGAP entry point is built.
     */
    public Provider<UgapBinder> ugapBinderProvider;

    /**
     * Id 14. Read only by case 12. The cache ensures the entry point receives one listener object.
     */
    public Provider<UgapSdkReadinessListener> ugapSdkReadinessListenerProvider;

    /**
     * Id 12. The shared route into the UGAP service for the offer, pending-operation,
     * technical-info, contracts, Calypso id, source-type status, initialization, status and SAV
     * repositories, and also for refundRepositoryImpl() and nfcInitialisationUseCase().
     */
    public Provider<UgapEntryPointProvider> ugapEntryPointProviderProvider;

    /**
     * Id 11. Feeds RetrieveOfferUseCase, MaterializeUseCase and RefreshHceUseCase, so offer
     * retrieval and materialization act on one repository.
     */
    public Provider<OfferRepository> offerRepositoryProvider;

    /**
     * Id 15. Read by case 20, by userPhotoUseCase() and directly by ProxyCatalogViewModel.
     */
    public Provider<UserPhotoRepository> userPhotoRepositoryProvider;

    /**
     * Id 16. Read only by pendingOperationsUseCase().
     */
    public Provider<PendingOperationsRepository> pendingOperationsRepositoryProvider;

    /**
     * Id 17. Read by the SIS header interceptor, TechnicalInfoUseCase, SavTitleNotFoundUseCase and
     * savFormUseCase().
     */
    public Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

    /**
     * Id 18. Shared by materialization, the catalog, pass reading, title verification, the SAV
     * form and the contracts service binder.
     */
    public Provider<ContractsRepository> contractsRepositoryProvider;

    /**
     * Id 19. Read by the purchase use case, SavRefundUseCase, savFormUseCase(),
     * SavTitleNotFoundUseCase and the SDK explanation view model.
     */
    public Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

    /**
     * Id 20. Read only by userInfoUseCase(). Building it also forces ids 8 and 15.
     */
    public Provider<UserInfoRepository> userInfoRepositoryProvider;

    /**
     * Id 21. Read by InitializeUseCase, NfcInitialisationUseCase and SavTitleNotFoundUseCase, and
     * directly by the technical verifications view model.
     */
    public Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;

    /**
     * Id 22. Read only by nfcInitialisationUseCase().
     */
    public Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider;

    /**
     * Id 23. Read by nfcInitialisationUseCase() and by CatalogViewModel.
     */
    public Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    /**
     * Id 24. Read only by permissionReadPhoneDialog(), so every phone-permission dialog shares
     * this repository.
     */
    public Provider<PermissionRepository> permissionRepositoryProvider;

    /**
     * Id 25. Read only when MyInformationActivity is injected.
     */
    public Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepositoryProvider;

    /**
     * Id 26. Read by the purchase history, purchase history detail and SAV purchases history
     * screens. Because it is cached, its SIS stack is built once, on the first read, and is then
     * shared.
     */
    public Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider;

    /**
     * Id 27. Read by the install and SAV installation agent view models, and twice by the
     * technical verifications screen.
     */
    public Provider<VersionCodeRepository> versionCodeRepositoryProvider;

    /**
     * Id 28. Read by InitializeUseCase, the contracts service binder and
     * savInstallationViewModelFactory().
     */
    public Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

    /**
     * Id 29. Read by the title verification and top-up dump screens and by savFormUseCase().
     */
    public Provider<UgapSavRepository> ugapSavRepositoryProvider;

    /**
     * Id 31. Read only by case 30.
     */
    public Provider<SavDataSource> savDataSourceProvider;

    /**
     * Id 30. Read only by savFormUseCase().
     */
    public Provider<SavFormRepository> savFormRepositoryProvider;

    /**
     * Id 32. Read by the contracts service binder and savFormUseCase().
     * savInstallationViewModelFactory() builds its own UgapNfcStatusRepository instead of reading
     * this field.
     */
    public Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

    /**
     * Id 33. Together with id 34 in the next field, it is read only by ZoneDateUseCase in
     * purchaseOfferViewModelFactory().
     */
    public Provider<ZoneRepository> zoneRepositoryProvider;

    public Provider<DateRepository> dateRepositoryProvider;

    /**
     * Ids 35 and 36, this field and the next, are read only by the price and date checks of the
     * purchase offer view model.
     */
    public Provider<OfferTotalPriceRepository> offerTotalPriceRepositoryProvider;

    public Provider<OfferDateValidityRepository> offerDateValidityRepositoryProvider;

    /**
     * Ids 40, 39, 38 and 41, with id 37 below, form the user-position chain: database, DAO, local
     * data source, remote data source and repository. ActivityCImpl reads none of them.
     * ServiceCImpl's use cases reach the chain through id 37.
     */
    public Provider<UserPositionDatabase> userPositionDatabaseProvider;

    public Provider<UserPositionDao> userPositionDaoProvider;

    public Provider<UserPositionLocalDataSource> userPositionLocalDataSourceProvider;

    public Provider<UserPositionRemoteDataSource> userPositionRemoteDataSourceProvider;

    /**
     * Id 37. The one repository shared by the insert, delete and get use cases in ServiceCImpl,
     * even though each ServiceCImpl caches its own use-case objects.
     */
    public Provider<UserPositionRepository> userPositionRepositoryProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam,
        HiltModulesProviders hiltModulesProvidersParam) {
      // Both modules are stored before the providers are created. Every SwitchingProvider case
      // reads them back through this component.
      this.hiltModulesProviders = hiltModulesProvidersParam;
      this.applicationContextModule = applicationContextModuleParam;
      // Every binding is a scoped SwitchingProvider; the id selects what it builds.
      this.applicationContextProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
      this.sdkConfigurationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
      // Each field is assigned after the fields its case reads: id 1 here comes before id 0 in the
      // next field, and id 5 before id 4. Ids therefore do not follow field order. Because
      // providers are lazy, the order matters only if a get() could run while the constructor is
      // still running.
      this.trackingDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
      this.trackingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
      this.nfcSelectedFeatureStoredDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
      this.nfcSelectedFeatureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
      this.secureElementSupportTypeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
      // Ids 9, 8 and 7 follow the connection chain: the service first, then the data source, then
      // the connection repository that reads the data source.
      this.navigoConnectServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
      this.navigoConnectDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
      this.connectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
      this.selectedOfferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
      // Ids 13 and 14 come before id 12, which combines them, and id 12 comes before id 11, the
      // first UGAP repository that reads it.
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
      // Id 31 is set before id 30 because the SAV form repository reads the SAV data source.
      this.savDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
      this.savFormRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 30));
      this.nfcStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 32));
      this.zoneRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 33));
      this.dateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 34));
      this.offerTotalPriceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 35));
      this.offerDateValidityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 36));
      // The user-position chain is set in dependency order: database, DAO, local data source,
      // remote data source, then the repository that reads both data sources.
      this.userPositionDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 40));
      this.userPositionDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 39));
      this.userPositionLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 38));
      this.userPositionRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 41));
      this.userPositionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 37));
    }

    /**
     * Static and not cached. Each call builds a RefundRepositoryImpl with a new
     * StartOperationRefundCall, two new mappers, a new ExceptionHandler and a complete
     * sisApiProvider() stack. Only the UGAP entry point (id 12), and the secure-element repository
     * inside ugapParametersMapper(), are shared. pendingOperationsUseCase() and savRefundUseCase()
     * each call it, so CatalogViewModel, which takes both, ends up holding two separate refund
     * repositories.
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
     * Not cached. Each call builds a new NavigoConnectApi around the shared service (id 9), asks
     * the module for an AuthorizationService, and creates new preferences and result mapper
     * objects. Cases 7 and 8 and every sisApiProvider() call each invoke it, so each of those
     * holds its own manager object.
     */
    public final NavigoConnectManager navigoConnectManager() {
      // The manager receives the cached Context from id 2. The AuthorizationService below is built
      // from the Application that the module returns instead.
      Context context = applicationContextProvider.get();
      NavigoConnectService service = navigoConnectServiceProvider.get();
      NavigoConnectApi api = new NavigoConnectApi(service);
      android.app.Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
      AuthorizationService authorizationService = HiltModulesProviders_ProvideAuthorizationServiceFactory.provideAuthorizationService(hiltModulesProviders,
          application);
      // A new preferences wrapper over the cached Context, built the same way as for every other
      // caller.
      NavigoConnectSharedPreferences preferences = navigoConnectSharedPreferences();
      NavigoConnectResultMapper mapper = new NavigoConnectResultMapper();
      return new NavigoConnectManager(context, api, authorizationService, preferences, mapper);
    }

    /**
     * New wrapper on each call around the cached Context. Case 9, case 31, navigoConnectManager()
     * and sisApiProvider() each create their own.
     */
    public final NavigoConnectSharedPreferences navigoConnectSharedPreferences() {
      return new NavigoConnectSharedPreferences(applicationContextProvider.get());
    }

    /**
     * New helper on each call, built from the Application. Used by the permission data source (id
     * 24), PickAttachmentHelper, and the information, account and proof screens.
     */
    public final PermissionHelper permissionHelper() {
      return new PermissionHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * New helper on each call with its own ExceptionHandler. The photo data source in case 15 and
     * the information and proof view models each receive a separate one.
     */
    public final PhotoHelper photoHelper() {
      return new PhotoHelper(applicationContextProvider.get(), new ExceptionHandler());
    }

    /**
     * Builds the SIS HTTP stack from scratch on each call: an OkHttp client provider with a header
     * interceptor and an error interceptor, then a Retrofit provider with a Moshi converter
     * provider and a UrlProvider. The refund repository, the purchase history repository (id 26),
     * the confirm-payment repository and the purchase offer repository each get their own stack.
     * Each stack also holds its own navigoConnectManager().
     */
    public final SisApiProvider sisApiProvider() {
      // Local alias for the module. The Application is fetched from it three times below: for the
      // client provider, for the header interceptor and for the UrlProvider.
      ApplicationContextModule module = this.applicationContextModule;
      // The header interceptor reads a new preferences wrapper, a fresh manager and the cached
      // technical-info, selected-feature and secure-element repositories. The error interceptor's
      // SisLogger gets nine new error-reporter objects, one for each class passed. The UrlProvider
      // reads the cached configuration (id 3), so base URLs follow the same configuration as the
      // rest of the graph.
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
     * New mapper on each call over the cached secure-element repository. Cases 11, 16 and 18 and
     * refundRepositoryImpl() each hold their own.
     */
    public final UgapParametersMapper ugapParametersMapper() {
      return new UgapParametersMapper(secureElementSupportTypeRepositoryProvider.get());
    }

    /**
     * Returns an empty set; no binding in this graph adds a value to this multibinding.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Empty body. The Application receives no member injection from this component.
     */
    @Override
    public final void injectApplication(Application application) {
    }

    /**
     * Each call creates a new retained-component builder that points at this singleton. The caller
     * must supply a SavedStateHandleHolder before build() succeeds.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonComponentImpl);
    }

    /**
     * Each call creates a new service builder. Every ServiceCImpl built from one has its own
     * scoped use-case providers.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonComponentImpl);
    }

    /**
     * One class serves every scoped singleton binding, and id selects the switch case that builds
     * the value. Holding the component lets a case read other cached providers and helper methods.
     * Each instance is wrapped in DoubleCheck where it is created, so in normal use each case runs
     * once per component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;

      /**
       * Set to a value from 0 to 41 by the constructor calls above. Any other value reaches the
       * default branch and throws AssertionError when get() is called.
       */
      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked. If a field were paired with the wrong id, nothing would fail
       * here; a ClassCastException would appear later, where the caller uses the value as its
       * declared type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Every case that reads singletonComponentImpl.xxx.get() depends on that field being assigned before
        // get() runs with this index. A field that is still null throws a NullPointerException
        // here rather than at construction time.
        switch (id) {
          // Reading id 1 first builds the Firebase data source, and with it ids 2 and 3 if nothing
          // has read them yet.
          case 0:
          {
            TrackingDataSource dataSource = singletonComponentImpl.trackingDataSourceProvider.get();
            return (T) new TrackingRepositoryImpl(dataSource);
          }

          case 1:
          {
            // eventMapper and trackator are built from singletonComponentImpl.applicationContextProvider, while the other mappers
            // and the listener take the application from the module directly. Changing the source
            // of one group does not change the other.
            FirebaseAnalytics provideFirebaseAnalytics = HiltModulesProviders_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(singletonComponentImpl.hiltModulesProviders,
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
            TrackingEventMapper eventMapper = new TrackingEventMapper(singletonComponentImpl.applicationContextProvider.get());
            TrackingActionMapper providesTrackingActionMapper = new TrackingActionMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
            TrackingLabelMapper providesTrackingLabelMapper = new TrackingLabelMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
            TrackingCategoryMapper providesTrackingCategoryMapper = new TrackingCategoryMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
            TrackingScreenNameMapper providesTrackingScreenNameMapper = new TrackingScreenNameMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
            // The listener comes from an instance method on HiltModulesProviders, not from a
            // static factory class like the analytics provider above. Both receive the
            // Application.
            IdfmTrackingListener provideIdfmTrackingListener = singletonComponentImpl.hiltModulesProviders.provideIdfmTrackingListener(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
            // Trackator reads the cached Context and the cached configuration repository (id 3),
            // so it sees the same configuration object as the UGAP binder and the feature flags.
            Trackator trackator = new Trackator(singletonComponentImpl.applicationContextProvider.get(), singletonComponentImpl.sdkConfigurationsRepositoryProvider.get());
            // Every mapper here is a new object owned by this data source. Because this case runs
            // once per component, all tracking in the app uses one set of mappers.
            return (T) new FirebaseTrackingDataSourceImpl(provideFirebaseAnalytics, eventMapper, providesTrackingActionMapper, providesTrackingLabelMapper, providesTrackingCategoryMapper, providesTrackingScreenNameMapper, provideIdfmTrackingListener, trackator);
          }

          // Passes the Application through the module's provideContext. Consumers that need the
          // Application type call provideApplication directly instead of using this binding.
          case 2:
          return (T) HiltModulesProviders_ProvideContextFactory.provideContext(singletonComponentImpl.hiltModulesProviders,
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          // Configuration lives in a repository backed by shared preferences and wrapped with its
          // own ExceptionHandler. The cache means ids 1, 13 and 23, and the SAV and SIS URL code,
          // all use this single instance.
          case 3:
          {
            SharedPrefsSdkConfigurationRepository sharedPrefsSdkConfigurationRepository = new SharedPrefsSdkConfigurationRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
            ExceptionHandler exceptionHandler = new ExceptionHandler();
            return (T) new SdkConfigurationSharedPreferences(sharedPrefsSdkConfigurationRepository, exceptionHandler);
          }

          // Reading id 5 means the repository and its preference storage are created together on
          // first use.
          case 4:
          {
            NfcSelectedFeatureStoredDataSource storedDataSource = singletonComponentImpl.nfcSelectedFeatureStoredDataSourceProvider.get();
            return (T) new NfcSelectedFeatureRepositoryImpl(storedDataSource);
          }

          // The preference store reads the cached Context from id 2.
          case 5:
          {
            NfcSelectedFeatureSharedPref nfcSelectedFeatureSharedPref = new NfcSelectedFeatureSharedPref(singletonComponentImpl.applicationContextProvider.get());
            return (T) nfcSelectedFeatureSharedPref;
          }

          // Built from the Application, not from id 2. It has no other dependencies, so it can be
          // created before any other UGAP-related object.
          case 6:
          {
            SecureElementSupportTypeRepositoryImpl repository = new SecureElementSupportTypeRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
            return (T) repository;
          }

          case 7:
          {
            // Reading id 8 first means the data source, and its own manager, exist before this
            // repository's manager is built.
            NavigoConnectDataSource navigoConnectDataSource = singletonComponentImpl.navigoConnectDataSourceProvider.get();
            // The manager is created here, and case 8 creates one again. The connection repository
            // and the data source share a manager only if navigoConnectManager returns a
            // shared instance.
            NavigoConnectManager manager = singletonComponentImpl.navigoConnectManager();
            return (T) new NavigoConnectConnectionRepository(navigoConnectDataSource, manager);
          }

          // Builds the data source with a fresh manager and its own result mapper,
          // update-user-info mapper and ExceptionHandler. This result mapper is a different object
          // from the one navigoConnectManager() creates internally.
          case 8:
          {
            NavigoConnectManager navigoConnectManager = singletonComponentImpl.navigoConnectManager();
            NavigoConnectResultMapper navigoConnectResultMapper = new NavigoConnectResultMapper();
            NavigoConnectUpdateUserInfoMapper navigoConnectUpdateUserInfoMapper = new NavigoConnectUpdateUserInfoMapper();
            ExceptionHandler exceptionHandler = new ExceptionHandler();
            return (T) new NavigoConnectDataSourceImpl(navigoConnectManager, navigoConnectResultMapper, navigoConnectUpdateUserInfoMapper, exceptionHandler);
          }

          // The HeaderConfigInterceptor here is the navigoconnect one, named in full because the
          // simple name is imported from the SIS package. The error interceptor's
          // NavigoConnectLogger receives eighteen error-reporter objects: a 4XX and a 5XX class
          // for each of nine groups. The module turns the service factory into the service, and
          // the cache makes it the one service every manager uses.
          case 9:
          {
            NavigoConnectRestClient navigoConnectRestClient = new NavigoConnectRestClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new fr.velbemex.sdkidfm.data.navigoconnect.common.HeaderConfigInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.navigoConnectSharedPreferences()), new NavigoConnectHttpResponseErrorInterceptor(new NavigoConnectLogger(new IdfmNavigoConnectPasswordReset4XX(), new IdfmNavigoConnectPasswordReset5XX(), new IdfmNavigoConnectPasswordResetRequest4XX(), new IdfmNavigoConnectPasswordResetRequest5XX(), new IdfmNavigoConnectProtocolOpenIdConnectLogout4XX(), new IdfmNavigoConnectProtocolOpenIdConnectlogout5XX(), new IdfmNavigoConnectProtocolOpenIdConnectToken4XX(), new IdfmNavigoConnectProtocolOpenIdConnectToken5XX(), new IdfmNavigoConnectUser4XX(), new IdfmNavigoConnectUser5XX(), new IdfmNavigoConnectUserActivate4XX(), new IdfmNavigoConnectUserActivate5XX(), new IdfmNavigoConnectUserResendActivate4XX(), new IdfmNavigoConnectUserResendActivate5XX(), new IdfmNavigoConnectUserSignup4XX(), new IdfmNavigoConnectUserSignup5XX(), new IdfmNavigoConnectUserUpdate4XX(), new IdfmNavigoConnectUserUpdate5XX())));
            NavigoConnectServiceFactory serviceFactory = new NavigoConnectServiceFactory(navigoConnectRestClient);
            return (T) HiltModulesProviders_ProvideNavigoConnectServiceFactory.provideNavigoConnectService(singletonComponentImpl.hiltModulesProviders, serviceFactory);
          }

          // The data source and repository are built from the Application. Because the result is
          // cached, every SelectedOfferUseCase shares the offer stored here.
          case 10:
          {
            SelectedOfferDataSource selectedOfferDataSource = new SelectedOfferDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
            SelectedOfferRepositoryImpl selectedOfferRepositoryImpl = new SelectedOfferRepositoryImpl(selectedOfferDataSource);
            return (T) selectedOfferRepositoryImpl;
          }

          // OfferSynchronousCall and StartOperationSynchronousCall each get their own
          // error-reporter object. The two response mappers and the ugapParametersMapper() result
          // are new objects owned by this repository; only the entry point is shared.
          case 11:
          {
            UgapEntryPointProvider ugapEntryPointProvider = singletonComponentImpl.ugapEntryPointProviderProvider.get();
            OfferSynchronousCall offerSynchronousCall = new OfferSynchronousCall(new IdfmUgapRetrieveRemoteOfferError());
            StartOperationSynchronousCall startOperationSynchronousCall = new StartOperationSynchronousCall(new IdfmUgapStartLoadOperationError());
            OfferResponseMapper offerResponseMapper = new OfferResponseMapper();
            MaterializationResponseMapper materializationResponseMapper = new MaterializationResponseMapper();
            UgapParametersMapper ugapParametersMapper = singletonComponentImpl.ugapParametersMapper();
            return (T) new UgapOfferRepositoryImpl(ugapEntryPointProvider, offerSynchronousCall, startOperationSynchronousCall, offerResponseMapper, materializationResponseMapper, ugapParametersMapper);
          }

          case 12:
            // The UGAP repositories in cases 11, 16 to 19, 21, 28, 29 and 32 all reach the service
            // through singletonComponentImpl.ugapEntryPointProviderProvider. This case is what combines the binder with
            // the readiness listener for them.
            return (T) new UgapEntryPointProvider(singletonComponentImpl.ugapBinderProvider.get(), singletonComponentImpl.ugapSdkReadinessListenerProvider.get());

          // The module creates the binder from the Application, a new UgapBoundServiceProvider and
          // the cached configuration (id 3). The binder's settings therefore come from the same
          // configuration object the rest of the graph reads.
          case 13:
            return (T) HiltModulesProviders_ProvideUgapBinderFactory.provideUgapBinder(singletonComponentImpl.hiltModulesProviders, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new UgapBoundServiceProvider(), singletonComponentImpl.sdkConfigurationsRepositoryProvider.get());

          // No dependencies. Caching means case 12 gives the entry point one listener for the life
          // of the component.
          case 14:
            return (T) new UgapSdkReadinessListener();

          // The data source gets a fresh photoHelper(). The repository gets the Application, that
          // data source, a preferences object over the cached Context and its own
          // ExceptionHandler.
          case 15:
          {
            UserPhotoDataSource userPhotoDataSource = new UserPhotoDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.photoHelper());
            UserPhotoRepositoryImpl userPhotoRepositoryImpl = new UserPhotoRepositoryImpl(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule),
                    userPhotoDataSource,
                    new UserPhotoSharedPreferences(singletonComponentImpl.applicationContextProvider.get()),
                    new ExceptionHandler());
            return (T) userPhotoRepositoryImpl;
          }

          // Shares the UGAP entry point and the secure-element repository. The retrieve call and
          // its error reporter, the response mapper and the ugapParametersMapper() result are new
          // objects owned by this repository.
          case 16:
          {
            UgapPendingOperationsRepositoryImpl ugapPendingOperationsRepositoryImpl = new UgapPendingOperationsRepositoryImpl(singletonComponentImpl.ugapEntryPointProviderProvider.get(), new RetrievePendingOperationsSynchronousCall(new IdfmUgapRetrievePendingOperationError()), new PendingOperationResponseMapper(), singletonComponentImpl.ugapParametersMapper(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get());
            return (T) ugapPendingOperationsRepositoryImpl;
          }

          // The technical-info result mapper comes from the module, and GetVersionSynchronousCall
          // gets its own error-reporter object.
          case 17:
            return (T) new UgapTechnicalInfoRepository(singletonComponentImpl.ugapEntryPointProviderProvider.get(), HiltModulesProviders_ProvideTechnicalInfoResultMapperFactory.provideTechnicalInfoResultMapper(singletonComponentImpl.hiltModulesProviders), new GetVersionSynchronousCall(new IdfmUgapGetInfoError()));

          // StartReadingResponseMapper gets its own DateFormatter and the Application. Case 29
          // builds a separate mapper of the same type with separate objects.
          case 18:
          {
            UgapContractsRepository ugapContractsRepository = new UgapContractsRepository(
                    singletonComponentImpl.ugapEntryPointProviderProvider.get(),
                    new StartReadingSynchronousCall(new IdfmUgapStartReadingError()),
                    new StartReadingResponseMapper(new DateFormatter(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)),
                    singletonComponentImpl.ugapParametersMapper(),
                    singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get());
            return (T) ugapContractsRepository;
          }

          // Only two dependencies, both shared singletons: the entry point and the secure-element
          // repository.
          case 19:
            return (T) new UgapCalypsoIdRepository(singletonComponentImpl.ugapEntryPointProviderProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get());

          // Reads ids 8 and 15. Two UserInfoMapper objects are created, one passed directly and
          // one inside UserInfoStatusMapper.
          case 20:
            return (T) new NavigoConnectUserInfoRepositoryImpl(singletonComponentImpl.navigoConnectDataSourceProvider.get(), new UserInfoMapper(), new UserInfoStatusMapper(new UserInfoMapper()), singletonComponentImpl.userPhotoRepositoryProvider.get());

          // This NfcStatusSynchronousCall is a separate instance from the one built in case 32,
          // though both wrap IdfmUgapGetStatusError. The external-card mapper goes through the
          // module before it reaches the repository.
          case 21:
          {
            UgapNfcSourceTypeStatusRepository ugapNfcSourceTypeStatusRepository = new UgapNfcSourceTypeStatusRepository(singletonComponentImpl.ugapEntryPointProviderProvider.get(), new NfcStatusSynchronousCall(new IdfmUgapGetStatusError()), new NfcSeSourceTypeStatusMapper(), HiltModulesProviders_ProvideNfcEcSourceTypeStatusMapperFactory.provideNfcEcSourceTypeStatusMapper(singletonComponentImpl.hiltModulesProviders, new NfcExternalCardSourceTypeStatusMapper()));
            return (T) ugapNfcSourceTypeStatusRepository;
          }

          // NfcDataSource gets the Application, while LocalEligibilityDataSource gets the cached
          // Context. Device identification comes from the module with no further arguments.
          case 22:
          {
            NfcDataSource nfcDataSource = new NfcDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
            LocalEligibilityDataSource localEligibilityDataSource = new LocalEligibilityDataSource(singletonComponentImpl.applicationContextProvider.get());
            DeviceIdentification deviceIdentification = HiltModulesProviders_ProvideDeviceIdentificationFactory.provideDeviceIdentification(singletonComponentImpl.hiltModulesProviders);
            return (T) new LocalEligibilityRepositoryImpl(nfcDataSource, localEligibilityDataSource, deviceIdentification);
          }

          // Reads configuration id 3, so flags come from the same repository that the binder and
          // tracking use.
          case 23:
          {
            FeatureFlagRepositoryImpl featureFlagRepositoryImpl = new FeatureFlagRepositoryImpl(singletonComponentImpl.sdkConfigurationsRepositoryProvider.get());
            return (T) featureFlagRepositoryImpl;
          }

          // PermissionDataSource wraps a fresh permissionHelper(). Once cached, this repository is
          // shared by every permission dialog.
          case 24:
          {
            PermissionDataSource permissionDataSource = new PermissionDataSource(singletonComponentImpl.permissionHelper());
            PermissionRepositoryImpl permissionRepositoryImpl = new PermissionRepositoryImpl(permissionDataSource);
            return (T) permissionRepositoryImpl;
          }

          case 25:
          {
            // This shares singletonComponentImpl.trackingDataSourceProvider with case 0, so screen events from this
            // repository go through the same data source provider.
            TrackerNavigoConnectRepositoryImpl trackerNavigoConnectRepositoryImpl = new TrackerNavigoConnectRepositoryImpl(new TrackerScreenNameMapper(singletonComponentImpl.applicationContextProvider.get()), singletonComponentImpl.trackingDataSourceProvider.get());
            return (T) trackerNavigoConnectRepositoryImpl;
          }

          case 26:
            // This depends on sisApiProvider alone among component state. The formatter and
            // handler are created new on each call.
            return (T) new SisPurchaseHistoryRepository(singletonComponentImpl.sisApiProvider(), new ExceptionHandler(), new DateFormatter());

          case 27:
          {
            // Both version-code sources read from singletonComponentImpl.applicationContextProvider, one from shared preferences
            // and one from the package.
            VersionCodeRepositoryImpl versionCodeRepositoryImpl = new VersionCodeRepositoryImpl(new VersionCodeSharedPrefDataSource(singletonComponentImpl.applicationContextProvider.get()), new VersionCodePackageDataSource(singletonComponentImpl.applicationContextProvider.get()));
            return (T) versionCodeRepositoryImpl;
          }

          // Both result mappers come from the module. The initialize call gets its own
          // error-reporter object.
          case 28:
            return (T) new UgapNfcInitializationRepository(singletonComponentImpl.ugapEntryPointProviderProvider.get(), HiltModulesProviders_ProvideNfcInitializeResultDematMapperFactory.provideNfcInitializeResultDematMapper(singletonComponentImpl.hiltModulesProviders), HiltModulesProviders_ProvideNfcInitializeResultTopupMapperFactory.provideNfcInitializeResultTopupMapper(singletonComponentImpl.hiltModulesProviders), new NfcInitializeSynchronousCall(new IdfmUgapInitSDKError()));

          // Needs three synchronous calls, for dump, start reading and refundable products, each
          // with its own error reporter. It also needs two response mappers and a reading mapper
          // with its own DateFormatter. Only the entry point and the secure-element repository are
          // shared.
          case 29:
          {
            UgapSavRepositoryImpl ugapSavRepositoryImpl = new UgapSavRepositoryImpl(
                    singletonComponentImpl.ugapEntryPointProviderProvider.get(),
                    new DumpSynchronousCall(new IdfmUgapStartDumpError()),
                    new StartReadingSynchronousCall(new IdfmUgapStartReadingError()),
                    new GetRefundableProductCall(new IdfmUgapRetrieveRefundableProductsError()),
                    new RefundProductResponseMapper(),
                    new StartDumpResponseMapper(),
                    new StartReadingResponseMapper(new DateFormatter(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)),
                    singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get());
            return (T) ugapSavRepositoryImpl;
          }

          // Building this forces id 31, the whole SAV HTTP stack, and id 8, the connect data
          // source with its own manager.
          case 30:
            return (T) new SavFormRepositoryImpl(singletonComponentImpl.savDataSourceProvider.get(), singletonComponentImpl.navigoConnectDataSourceProvider.get());

          case 31:
          {
            // navigoConnectSharedPreferences is called twice in this case, once for the
            // header interceptor and once for the form mapper. The rest client also needs
            // sdkConfigurationsRepository to be assigned first.
            SavApiImpl savApiImpl = new SavApiImpl(
                    new SavServiceFactory(
                            new SavRestClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule),
                                    new fr.velbemex.sdkidfm.data.sav.common.HeaderConfigInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule),
                                            singletonComponentImpl.navigoConnectSharedPreferences()),
                                    new SavHttpResponseErrorInterceptor(
                                            new SavLogger(new IdfmSavRecordForm4XX(), new IdfmSavRecordForm5XX())),
                                    singletonComponentImpl.sdkConfigurationsRepositoryProvider.get())));
            SavFormMapper savFormMapper = new SavFormMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule),
                    singletonComponentImpl.navigoConnectSharedPreferences());
            // DumpFileFactory and the data source each receive their own ExceptionHandler. The
            // data source also takes the Application, the SAV API, the form mapper and this
            // factory.
            DumpFileFactory dumpFileFactory = new DumpFileFactory(new ExceptionHandler());
            SavDataSourceImpl savDataSourceImpl = new SavDataSourceImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule),
                    savApiImpl,
                    savFormMapper,
                    dumpFileFactory,
                    new ExceptionHandler());
            return (T) savDataSourceImpl;
          }

          // Same constructor arguments as the status repository that
          // savInstallationViewModelFactory() builds by hand. This one is cached and shared
          // through nfcStatusRepositoryProvider.
          case 32:
            return (T) new UgapNfcStatusRepository(singletonComponentImpl.ugapEntryPointProviderProvider.get(), new NfcStatusSynchronousCall(new IdfmUgapGetStatusError()), HiltModulesProviders_ProvideSupportStatusResultMapperFactory.provideSupportStatusResultMapper(singletonComponentImpl.hiltModulesProviders), HiltModulesProviders_ProvideNfcStatusResultWithFailureMapperFactory.provideNfcStatusResultWithFailureMapper(singletonComponentImpl.hiltModulesProviders));

          // Ids 33 to 35 take no constructor arguments. Caching still gives each one a single
          // instance per component.
          case 33:
            return (T) new ZoneRepositoryImpl();

          case 34:
            return (T) new DateRepositoryImpl();

          case 35:
            return (T) new OfferTotalPriceRepositoryImpl();

          // The only repository used by the purchase checks that needs the Application.
          case 36:
            return (T) new OfferDateValidityRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          // Reads ids 38 and 41, so the first get() here also builds the chain down to the
          // database (id 40) through the DAO (id 39).
          case 37:
            return (T) new UserPositionRepositoryImpl(singletonComponentImpl.userPositionLocalDataSourceProvider.get(), singletonComponentImpl.userPositionRemoteDataSourceProvider.get());

          // Wraps the cached DAO from id 39.
          case 38:
            return (T) new UserPositionLocalDataSourceImp(singletonComponentImpl.userPositionDaoProvider.get());

          // The module derives the DAO from the cached database, so every DAO user works against
          // one database object.
          case 39:
            return (T) AppProvideModule_ProvideUserPositionDaoFactory.provideUserPositionDao(singletonComponentImpl.userPositionDatabaseProvider.get());

          // The module builds the database from the Application. Because the result is cached, it
          // is created at most once per component.
          case 40:
            return (T) AppProvideModule_ProvideUserPositionDatabaseFactory.provideUserPositionDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          // The module's remote data source method takes no arguments.
          case 41:
            return (T) AppProvideModule_ProvideUserPositionRemoteDataSourceFactory.provideUserPositionRemoteDataSource();

          // Reached only for ids outside 0 to 41; the AssertionError message is the unexpected id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component created by each ServiceCBuilder.build(). Its four providers are scoped to this
   * object, while the user-position repository underneath comes from the singleton. Separately
   * built service components therefore share stored positions but not use-case objects.
   */
  public static final class ServiceCImpl extends Application_HiltComponents.ServiceC {
    /**
     * The source of every repository this component uses; it owns none itself.
     */
    public final SingletonComponentImpl singletonComponentImpl;

    /**
     * Id 1 in this class's SwitchingProvider. These ids restart at 0 and are unrelated to the
     * singleton's ids.
     */
    public Provider<InsertUserPositionUseCase> insertUserPositionUseCase;

    public Provider<DeleteUserPositionUseCase> deleteUserPositionUseCase;

    public Provider<GetUserPositionUseCase> getUserPositionUseCase;

    /**
     * Id 0. Its case reads the three use-case fields above, which is why all four live on the same
     * component.
     */
    public Provider<LocationServiceInteractor> locationServiceInteractor;

    public ServiceCImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      // DoubleCheck makes each of these providers build its value at most once per
      // ServiceCImpl. Every injected ForegroundLocationService served by this component
      // therefore shares one LocationServiceInteractor and one instance of each use case.
      this.insertUserPositionUseCase = DoubleCheck.provider(new SwitchingProvider<InsertUserPositionUseCase>(singletonComponentImpl, this, 1));
      this.deleteUserPositionUseCase = DoubleCheck.provider(new SwitchingProvider<DeleteUserPositionUseCase>(singletonComponentImpl, this, 2));
      this.getUserPositionUseCase = DoubleCheck.provider(new SwitchingProvider<GetUserPositionUseCase>(singletonComponentImpl, this, 3));
      // The interactor provider is created last. Its case only runs on a later get(), by which
      // time the three use-case fields are already set.
      this.locationServiceInteractor = DoubleCheck.provider(new SwitchingProvider<LocationServiceInteractor>(singletonComponentImpl, this, 0));
    }

    /**
     * Builds a new ContractsServiceBinder on every call from four new use cases over cached
     * singleton repositories: NFC status and secure-element support with a retry check,
     * dematerialized contracts, technical info, and initialization. None of this component's own
     * providers are used, so repeated injections give different binder objects that share the same
     * repositories.
     */
    @Override
    public final void injectContractsService(ContractsService contractsService) {
      ContractsService_MembersInjector.injectContractsServiceBinder(contractsService, new ContractsServiceBinder(new SeInitialRequirementsUseCase(singletonComponentImpl.nfcStatusRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get(), new RetryRequirementsCheckUseCase()), new GetDematerializedContractsUseCase(singletonComponentImpl.contractsRepositoryProvider.get()), new TechnicalInfoUseCase(singletonComponentImpl.technicalInfoRepositoryProvider.get()), new InitializeUseCase(singletonComponentImpl.nfcInitializationRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get(), singletonComponentImpl.nfcSourceTypeStatusRepositoryProvider.get())));
    }

    /**
     * Uses the scoped provider, so repeated injection through one ServiceCImpl hands over the same
     * interactor and the same three use cases.
     */
    @Override
    public final void injectForegroundLocationService(
        ForegroundLocationService foregroundLocationService) {
      ForegroundLocationService_MembersInjector.injectLocationServiceInteractor(foregroundLocationService, locationServiceInteractor.get());
    }

    // The id selects which binding this provider creates.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Used by cases 1 to 3 to reach the shared user-position repository.
       */
      public final SingletonComponentImpl singletonComponentImpl;

      /**
       * Used by case 0 to reach this component's scoped use cases, so the interactor receives the
       * cached ones rather than new copies.
       */
      public final ServiceCImpl serviceCImpl;

      /**
       * 0 to 3. Other values reach the default branch and throw AssertionError.
       */
      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ServiceCImpl serviceCImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      /**
       * The id selects the case, and the result is cast to T without a check, so a wrong pairing
       * would fail only where the caller uses the value.
       */
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        switch (id) {
          case 0: // com.quavinia.flex.domain.LocationServiceInteractor 
          // Reads all three scoped use cases, so the first interactor get() also builds any use
          // case not built yet, each over the same repository from id 37.
          return (T) new LocationServiceInteractor(serviceCImpl.insertUserPositionUseCase.get(), serviceCImpl.deleteUserPositionUseCase.get(), serviceCImpl.getUserPositionUseCase.get());

          case 1: // com.quavinia.flex.domain.usecase.InsertUserPositionUseCase 
          // All three use cases take their repository through the same singletonComponentImpl
          // provider. Whether they share one repository object depends on that provider, not on
          // this class.
          return (T) new InsertUserPositionUseCase(singletonComponentImpl.userPositionRepositoryProvider.get());

          case 2: // com.quavinia.flex.domain.usecase.DeleteUserPositionUseCase 
          return (T) new DeleteUserPositionUseCase(singletonComponentImpl.userPositionRepositoryProvider.get());

          case 3: // com.quavinia.flex.domain.usecase.GetUserPositionUseCase 
          return (T) new GetUserPositionUseCase(singletonComponentImpl.userPositionRepositoryProvider.get());

          // Fires for any id outside 0 to 3.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component made by ActivityRetainedCBuilder.build(). Its only state is the cached
   * lifecycle, and it passes itself to the activity builders it creates.
   */
  public static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    /**
     * Self reference given to ActivityCBuilder, so activity components point at this retained
     * component.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonComponentImpl singletonComponentImpl;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      // DoubleCheck makes getActivityRetainedLifecycle() return one lifecycle object for the life
      // of this retained component.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      // Each call creates a new activity builder that shares this retained component and the
      // singleton.
      return new ActivityCBuilder(singletonComponentImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle. The first call triggers the module factory.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Stateless provider: each get() asks the static module method for a lifecycle, and the
     * DoubleCheck around it keeps the first result.
     */
    public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Built by ViewModelCBuilder.build(). It has no fields and answers both map queries with empty
   * maps.
   */
  public static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // No view model is registered by key here. The view models in this file are created by hand
      // and wrapped in ViewModelFactory inside the inject methods. This map must stay in step with
      // the empty key maps of ActivityCImpl.
      return ImmutableMap.<Class<?>, Provider<ViewModel>>of();
    }

    /**
     * No assisted view-model factory is registered either, so this map is also empty.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }
  }

  /**
   * Activity-level component. It holds no providers of its own: every helper below constructs its
   * value on demand from singletonComponentImpl repositories.
   */
  public static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    /**
     * Self reference given to the fragment and view builders, so their components point at this
     * activity component.
     */
    public final ActivityCImpl activityCImpl = this;

    public final SingletonComponentImpl singletonComponentImpl;

    /**
     * Passed on to the fragment, view and view-model builders. The injection code in this class
     * reads nothing from it directly.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Static, so it touches neither component. The factory creates the install NavigationManager,
     * and an ExceptionHandler is then field-injected. The install, onboarding, eligibility, phone,
     * subscription, synchronisation, top-up and install generic-error screens each get a new one.
     */
    public static NavigationManager installNavigationManager() {
      NavigationManager manager = NavigationManager_Factory.newInstance();
      NavigationManager_MembersInjector.injectExceptionHandler(manager, new ExceptionHandler());
      return manager;
    }

    /**
     * This is unscoped. Each call asks singletonComponentImpl for three repositories and returns a new
     * tracker.
     */
    public final CatalogTracker catalogTracker() {
      return new CatalogTracker(singletonComponentImpl.trackingRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get());
    }

    /**
     * New use case on each call over the cached connection repository (id 7). The first call
     * anywhere therefore builds ids 7 and 8, each with its own manager.
     */
    public final ConnectUseCase connectUseCase() {
      return new ConnectUseCase(singletonComponentImpl.connectionRepositoryProvider.get());
    }

    /**
     * New use case on each call. All three repositories are the cached singletons that the
     * contracts service binder also receives.
     */
    public final InitializeUseCase initializeUseCase() {
      return new InitializeUseCase(singletonComponentImpl.nfcInitializationRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get(), singletonComponentImpl.nfcSourceTypeStatusRepositoryProvider.get());
    }

    /**
     * New tracker on each call over three cached repositories. The confirm-and-materialize view
     * model and the materialization success screen each receive their own.
     */
    public final MaterializationTracker materializationTracker() {
      return new MaterializationTracker(singletonComponentImpl.trackingRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get());
    }

    /**
     * New on each call. The offer, selected-feature and contracts repositories are shared, so
     * separate MaterializeUseCase objects still act on the same underlying state.
     */
    public final MaterializeUseCase materializeUseCase() {
      return new MaterializeUseCase(singletonComponentImpl.offerRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.contractsRepositoryProvider.get());
    }

    /**
     * Constructed directly with a new connectUseCase(). Unlike the install and SAV managers, it
     * needs no field injection after construction.
     */
    public final fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager catalogNavigationManager(
        ) {
      return new fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager(connectUseCase());
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new fragment builder tied to this activity component, its retained
      // component and the singleton.
      return new FragmentCBuilder(singletonComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new ViewModelCBuilder is made on each call, so each factory creates its own view-model
     * components.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The empty key map matches the empty map of ViewModelCImpl. A key added to one without the
      // other leaves the key without a provider.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonComponentImpl, activityRetainedCImpl));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      // New builder on each call; build() will require both a SavedStateHandle and a
      // ViewModelLifecycle.
      return new ViewModelCBuilder(singletonComponentImpl, activityRetainedCImpl);
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
      // Empty, matching the empty provider map in ViewModelCImpl.
      return ImmutableMap.<Class<?>, Boolean>of();
    }

    /**
     * Initialization manager, built the same way as the catalog one: a constructor call with a new
     * connectUseCase().
     */
    public final fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager initializationNavigationManager(
        ) {
      return new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager(connectUseCase());
    }

    /**
     * The SAV manager is built by its factory, then field-injected with an ExceptionHandler and
     * the cached selected-feature repository. It is new on each call, so screens that call this
     * twice, such as the SAV form and second-contact screens, hold two managers.
     */
    public final fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager savNavigationManager(
        ) {
      fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager manager = fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager_Factory.newInstance();
      fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager_MembersInjector.injectExceptionHandler(manager, new ExceptionHandler());
      fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager_MembersInjector.injectSelectedFeatureRepository(manager, singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get());
      return manager;
    }

    /**
     * These four calls reappear at the start of every inject method below except
     * WebViewActivity's. Each screen gets its own dialog tracker, ExceptionHandler,
     * NetworkStateChecker and NfcStatusCheckerViewModel, while the dialog tracker still reports
     * through the cached tracking repository.
     */
    @Override
    public final void injectBaseActivity(BaseActivity baseActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(baseActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(baseActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(baseActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(baseActivity, nfcStatusCheckerViewModel());
    }

    /**
     * CalypsoInputViewModel depends only on a new CalypsoIdValidationUseCase, which takes no
     * repository, so this screen reads no singleton beyond the base members.
     */
    @Override
    public final void injectCalypsoInputActivity(CalypsoInputActivity calypsoInputActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(calypsoInputActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(calypsoInputActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(calypsoInputActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(calypsoInputActivity, nfcStatusCheckerViewModel());
      CalypsoInputActivity_MembersInjector.injectNavigationManager(calypsoInputActivity, savNavigationManager());
      CalypsoInputActivity_MembersInjector.injectViewModelFactory(calypsoInputActivity, new ViewModelFactory<CalypsoInputViewModel>(new CalypsoInputViewModel(new CalypsoIdValidationUseCase())));
    }

    /**
     * Two trackers over the same cached tracking repository are injected.
     * catalogViewModelFactory() builds the whole catalog use-case graph again for this screen,
     * refund repositories and SIS stacks included.
     */
    @Override
    public final void injectCatalogActivity(CatalogActivity catalogActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(catalogActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(catalogActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(catalogActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(catalogActivity, nfcStatusCheckerViewModel());
      CatalogActivity_MembersInjector.injectTracker(catalogActivity, catalogTracker());
      CatalogActivity_MembersInjector.injectDiscoverPassRequestCardDialogTracker(catalogActivity, new DiscoverPassRequestCardDialogTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      CatalogActivity_MembersInjector.injectNavigationManager(catalogActivity, catalogNavigationManager());
      CatalogActivity_MembersInjector.injectViewModelFactory(catalogActivity, catalogViewModelFactory());
      CatalogActivity_MembersInjector.injectPermissionReadPhoneDialog(catalogActivity, permissionReadPhoneDialog());
    }

    /**
     * The error tracker takes the same three repositories as CatalogTracker but is a different
     * class.
     */
    @Override
    public final void injectCatalogErrorActivity(CatalogErrorActivity catalogErrorActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(catalogErrorActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(catalogErrorActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(catalogErrorActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(catalogErrorActivity, nfcStatusCheckerViewModel());
      CatalogErrorActivity_MembersInjector.injectNavigationManager(catalogErrorActivity, catalogNavigationManager());
      CatalogErrorActivity_MembersInjector.injectTracker(catalogErrorActivity, new CatalogErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get()));
    }

    /**
     * Reuses catalogTracker(), so this screen logs through a new CatalogTracker rather than
     * through an error tracker.
     */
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

    /**
     * The view model takes seven arguments in order: the confirm-payment use case, the
     * selected-offer use case, the materialize use case, the payment and materialization trackers,
     * then the selected-feature and secure-element repositories.
     */
    @Override
    public final void injectConfirmPaymentAndMaterializeActivity(
        ConfirmPaymentAndMaterializeActivity confirmPaymentAndMaterializeActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(confirmPaymentAndMaterializeActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(confirmPaymentAndMaterializeActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(confirmPaymentAndMaterializeActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(confirmPaymentAndMaterializeActivity, nfcStatusCheckerViewModel());
      // The application comes from singletonComponentImpl.applicationContextModule.
      // sisApiProvider() is called again on every injection of this activity.
      ConfirmPaymentAndMaterializeActivity_MembersInjector.injectViewModelFactory(confirmPaymentAndMaterializeActivity, new ViewModelFactory<ConfirmPaymentAndMaterializeViewModel>(new ConfirmPaymentAndMaterializeViewModel(new ConfirmPaymentUseCase(new SisConfirmPaymentRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.sisApiProvider(), new ExceptionHandler())), selectedOfferUseCase(), materializeUseCase(), paymentTracker(), materializationTracker(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get())));
      ConfirmPaymentAndMaterializeActivity_MembersInjector.injectNavigationManager(confirmPaymentAndMaterializeActivity, catalogNavigationManager());
      ConfirmPaymentAndMaterializeActivity_MembersInjector.injectPermissionReadPhoneDialog(confirmPaymentAndMaterializeActivity, permissionReadPhoneDialog());
    }

    /**
     * Same shape as the other catalog error screens: the catalog navigation manager plus a tracker
     * over three cached repositories.
     */
    @Override
    public final void injectConfirmPaymentErrorActivity(
        ConfirmPaymentErrorActivity confirmPaymentErrorActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(confirmPaymentErrorActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(confirmPaymentErrorActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(confirmPaymentErrorActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(confirmPaymentErrorActivity, nfcStatusCheckerViewModel());
      ConfirmPaymentErrorActivity_MembersInjector.injectNavigationManager(confirmPaymentErrorActivity, catalogNavigationManager());
      ConfirmPaymentErrorActivity_MembersInjector.injectTracker(confirmPaymentErrorActivity, new ConfirmPaymentErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get()));
    }

    /**
     * Builds CatalogViewModel with fifteen arguments at injection time, before the screen asks for
     * it. pendingOperationsUseCase() and savRefundUseCase() each call refundRepositoryImpl(), so
     * this one view model holds two refund repositories, each with its own SIS stack and manager.
     * The selected-feature repository reaches it several times, directly and inside use cases,
     * always as the one cached object.
     */
    private ViewModelFactory<CatalogViewModel> catalogViewModelFactory() {
      return new ViewModelFactory<CatalogViewModel>(new CatalogViewModel(selectedOfferUseCase(), new RetrieveOfferUseCase(singletonComponentImpl.offerRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get()), connectUseCase(), userPhotoUseCase(), pendingOperationsUseCase(), materializeUseCase(), savRefundUseCase(), userInfoUseCase(), new ContractsUseCase(singletonComponentImpl.contractsRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get()), new RefreshHceUseCase(singletonComponentImpl.offerRepositoryProvider.get()), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get(), nfcInitialisationUseCase(), catalogTracker(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.featureFlagRepositoryProvider.get()));
    }

    /**
     * Package-private so FragmentCImpl can reuse it. Each call builds a SisPurchaseOfferRepository
     * on a fresh sisApiProvider() stack, with a PaymentMapper that holds a second UrlProvider over
     * the same configuration. It also builds new zone, price, date, email and quantity checks and
     * a tracker.
     */
    ViewModelFactory<PurchaseOfferViewModel> purchaseOfferViewModelFactory() {
      return new ViewModelFactory<>(new PurchaseOfferViewModel(userInfoUseCase(), new PurchaseUseCase(new SisPurchaseOfferRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.sisApiProvider(), new PaymentMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new UrlProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.sdkConfigurationsRepositoryProvider.get())), new ExceptionHandler()), singletonComponentImpl.calypsoIdRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), new ExceptionHandler()), new ZoneDateUseCase(singletonComponentImpl.zoneRepositoryProvider.get(), singletonComponentImpl.dateRepositoryProvider.get()), selectedOfferUseCase(), new OfferTotalPriceUseCase(singletonComponentImpl.offerTotalPriceRepositoryProvider.get()), new CheckDateValidityUseCase(singletonComponentImpl.offerDateValidityRepositoryProvider.get()), new CheckEmailValidityUseCase(), new CheckQuantityValidityUseCase(), new PurchaseOfferTracker(singletonComponentImpl.trackingRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get())));
    }

    /**
     * The activity and PurchaseOfferFragment each call purchaseOfferViewModelFactory(), so they
     * receive separate view models.
     */
    @Override
    public final void inject(PurchaseOfferActivity purchaseOfferActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(purchaseOfferActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(purchaseOfferActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(purchaseOfferActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(purchaseOfferActivity, nfcStatusCheckerViewModel());
      PurchaseOfferActivity_MembersInjector.injectNavigationManager(purchaseOfferActivity, catalogNavigationManager());
      PurchaseOfferActivity_MembersInjector.injectViewModelFactory(purchaseOfferActivity, purchaseOfferViewModelFactory());
      PurchaseOfferActivity_MembersInjector.injectPermissionDialog(purchaseOfferActivity, permissionReadPhoneDialog());
    }

    /**
     * Same members as the catalog screen, including its own catalogViewModelFactory() result, so
     * the two screens never share a CatalogViewModel.
     */
    @Override
    public final void inject(ContentAndOffersActivity contentAndOffersActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(contentAndOffersActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(contentAndOffersActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(contentAndOffersActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(contentAndOffersActivity, nfcStatusCheckerViewModel());
      ContentAndOffersActivity_MembersInjector.injectTracker(contentAndOffersActivity, catalogTracker());
      ContentAndOffersActivity_MembersInjector.injectDiscoverPassRequestCardDialogTracker(contentAndOffersActivity, new DiscoverPassRequestCardDialogTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      ContentAndOffersActivity_MembersInjector.injectNavigationManager(contentAndOffersActivity, catalogNavigationManager());
      ContentAndOffersActivity_MembersInjector.injectViewModelFactory(contentAndOffersActivity, catalogViewModelFactory());
      ContentAndOffersActivity_MembersInjector.injectPermissionReadPhoneDialog(contentAndOffersActivity, permissionReadPhoneDialog());
    }

    /**
     * Receives the cached selected-feature repository directly, as well as through
     * catalogTracker().
     */
    @Override
    public final void injectContractExplanationActivity(
        ContractExplanationActivity contractExplanationActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(contractExplanationActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(contractExplanationActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(contractExplanationActivity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(contractExplanationActivity, nfcStatusCheckerViewModel());
      ContractExplanationActivity_MembersInjector.injectNavigationManager(contractExplanationActivity, catalogNavigationManager());
      ContractExplanationActivity_MembersInjector.injectNfcSelectedFeatureRepository(contractExplanationActivity, singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get());
      ContractExplanationActivity_MembersInjector.injectTracker(contractExplanationActivity, catalogTracker());
    }


    /**
     * The date picker helper gets its own DateFormatter, and the view model needs only
     * userInfoUseCase().
     */
    @Override
    public final void injectEditUserAccountBirthDateActivity(
        EditUserAccountBirthDateActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      EditUserAccountBirthDateActivity_MembersInjector.injectPickDateHelper(instance, new PickDateHelper(new DateFormatter()));
      EditUserAccountBirthDateActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, new ViewModelFactory<EditUserAccountBirthDateViewModel>(new EditUserAccountBirthDateViewModel(userInfoUseCase())));
    }

    /**
     * Email edits add a new CheckEmailValidityUseCase, which takes no repository.
     */
    @Override
    public final void injectEditUserAccountEmailActivity(
        EditUserAccountEmailActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      EditUserAccountEmailActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, new ViewModelFactory<EditUserAccountEmailViewModel>(new EditUserAccountEmailViewModel(userInfoUseCase(), new CheckEmailValidityUseCase())));
    }

    /**
     * The first-name and last-name screens are wired the same way: a view model over a new
     * userInfoUseCase() and nothing more.
     */
    @Override
    public final void injectEditUserAccountFirstNameActivity(
        EditUserAccountFirstNameActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      EditUserAccountFirstNameActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, new ViewModelFactory<EditUserAccountFirstNameViewModel>(new EditUserAccountFirstNameViewModel(userInfoUseCase())));
    }

    /**
     * Same wiring as the first-name screen, with the last-name view model class.
     */
    @Override
    public final void injectEditUserAccountLastNameActivity(
        EditUserAccountLastNameActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      EditUserAccountLastNameActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, new ViewModelFactory<EditUserAccountLastNameViewModel>(new EditUserAccountLastNameViewModel(userInfoUseCase())));
    }

    @Override
    public final void injectEligibilityErrorActivity(EligibilityErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // The tracker wraps the repository from the singleton scope. The navigation manager comes
      // from installNavigationManager(), the same source used by the install and installation
      // success screens.
      EligibilityErrorActivity_MembersInjector.injectTracker(instance, new EligibilityErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      EligibilityErrorActivity_MembersInjector.injectNavigationManager(instance, installNavigationManager());
    }

    /**
     * Uses the discovery NavigationManager through its no-argument constructor. The view model
     * needs only connectUseCase().
     */
    @Override
    public final void injectErrorDiscoveringActivity(ErrorDiscoveringActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      ErrorDiscoveringActivity_MembersInjector.injectTracker(instance, new ErrorDiscoveringTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      ErrorDiscoveringActivity_MembersInjector.injectErrorDiscoveringViewModelFactory(instance, new ViewModelFactory<ErrorDiscoveringViewModel>(new ErrorDiscoveringViewModel(connectUseCase())));
      ErrorDiscoveringActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager());
    }

    /**
     * The view model uses nfcInitialisationUseCase(), which builds a new TechnicalInfoUseCase on
     * each call.
     */
    @Override
    public final void injectErrorTopupDumpActivity(ErrorTopupDumpActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      ErrorTopupDumpActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager());
      ErrorTopupDumpActivity_MembersInjector.injectTracker(instance, new TopupDumpTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      ErrorTopupDumpActivity_MembersInjector.injectErrorDiscoveringViewModelFactory(instance, new ViewModelFactory<ErrorTopupDumpViewModel>(new ErrorTopupDumpViewModel(nfcInitialisationUseCase())));
    }

    /**
     * Two ExplanationTracker objects over the same repository are made, one inside the view model
     * and one injected into the activity.
     */
    @Override
    public final void injectExplanationActivity(ExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      ExplanationActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      ExplanationActivity_MembersInjector.injectExplanationViewModelFactory(instance, new ViewModelFactory<ExplanationViewModel>(new ExplanationViewModel(new ExplanationTracker(singletonComponentImpl.trackingRepositoryProvider.get()), userInfoUseCase(), connectUseCase())));
      ExplanationActivity_MembersInjector.injectExplanationTracker(instance, new ExplanationTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
    }

    /**
     * Also builds two tracker objects, one for the screen and one for GenericErrorViewModel, and
     * both write to the cached tracking repository. This overload takes the discovery
     * GenericErrorActivity; the install one has its own method near the end of the class.
     */
    @Override
    public final void injectGenericErrorActivity(GenericErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      GenericErrorActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager());
      GenericErrorActivity_MembersInjector.injectTracker(instance, new TopupMaterializationErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      GenericErrorActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<GenericErrorViewModel>(new GenericErrorViewModel(connectUseCase(), new TopupMaterializationErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()))));
    }

    /**
     * The view model takes no arguments, and navigation comes from
     * initializationNavigationManager().
     */
    @Override
    public final void injectInitializationGenericErrorActivity(
        InitializationGenericErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      InitializationGenericErrorActivity_MembersInjector.injectInitializationGenericErrorViewModelFactory(instance, new ViewModelFactory<InitializationGenericErrorViewModel>(new InitializationGenericErrorViewModel()));
      InitializationGenericErrorActivity_MembersInjector.injectTracker(instance, new InitializationGenericErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      InitializationGenericErrorActivity_MembersInjector.injectNavigationManager(instance, initializationNavigationManager());
    }

    /**
     * InstallViewModel receives a version-code use case over the cached id 27 and an
     * InstallTracker.
     */
    @Override
    public final void injectInstallActivity(InstallActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      InstallActivity_MembersInjector.injectNavigationManager(instance, installNavigationManager());
      InstallActivity_MembersInjector.injectSecureViewModelFactory(instance, new ViewModelFactory<InstallViewModel>(new InstallViewModel(new VersionCodeUseCase(singletonComponentImpl.versionCodeRepositoryProvider.get()), new InstallTracker(singletonComponentImpl.trackingRepositoryProvider.get()))));
    }

    /**
     * No view model here, only a tracker and an install navigation manager.
     */
    @Override
    public final void injectInstallationSuccessActivity(
        InstallationSuccessActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      InstallationSuccessActivity_MembersInjector.injectTracker(instance, new InstallationSuccessTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      InstallationSuccessActivity_MembersInjector.injectNavigationManager(instance, installNavigationManager());
    }

    /**
     * The error tracker takes the same three repositories as the catalog trackers.
     */
    @Override
    public final void injectMaterializationErrorActivity(
        MaterializationErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      MaterializationErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      MaterializationErrorActivity_MembersInjector.injectTracker(instance, new MaterializationErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get()));
    }

    /**
     * Same wiring as the materialization error screen, with a different tracker class.
     */
    @Override
    public final void injectMaterializationNoConnectiontErrorActivity(
        MaterializationNoConnectiontErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      MaterializationNoConnectiontErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      MaterializationNoConnectiontErrorActivity_MembersInjector.injectTracker(instance, new MaterialzationNoConnectionErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get()));
    }

    /**
     * Reuses materializationTracker(), the tracker type the confirm-and-materialize view model
     * also receives, as a separate instance.
     */
    @Override
    public final void injectMaterializationSuccessActivity(
        MaterializationSuccessActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      MaterializationSuccessActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<MaterializationSuccessViewModel>(new MaterializationSuccessViewModel(connectUseCase(), userPhotoUseCase(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get())));
      MaterializationSuccessActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      MaterializationSuccessActivity_MembersInjector.injectTracker(instance, materializationTracker());
    }


    /**
     * MyInformationTracker takes both the connect tracker repository (id 25) and the general
     * tracking repository. The view model gets the Application, userInfoUseCase(), a fresh
     * photoHelper() and userPhotoUseCase(). The activity also receives its own PermissionHelper
     * and two photo trackers.
     */
    @Override
    public final void injectMyInformationActivity(MyInformationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      MyInformationActivity_MembersInjector.injectMyInformationTracker(instance, new MyInformationTracker(singletonComponentImpl.trackerNavigoConnectRepositoryProvider.get(), singletonComponentImpl.trackingRepositoryProvider.get()));
      MyInformationActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      MyInformationActivity_MembersInjector.injectMyInformationViewModelFactory(instance, new ViewModelFactory<>(new MyInformationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), userInfoUseCase(), singletonComponentImpl.photoHelper(), userPhotoUseCase())));
      MyInformationActivity_MembersInjector.injectPickDateHelper(instance, new PickDateHelper(new DateFormatter()));
      MyInformationActivity_MembersInjector.injectPermissionHelper(instance, singletonComponentImpl.permissionHelper());
      MyInformationActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
      MyInformationActivity_MembersInjector.injectPhotoPermissionTracker(instance, new PhotoPermissionTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
    }

    /**
     * Mirrors the rooted-device and initialization generic error screens: a view model with no
     * arguments, a tracker and initializationNavigationManager().
     */
    @Override
    public final void injectNoNetworkErrorActivity(NoNetworkErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      NoNetworkErrorActivity_MembersInjector.injectNoNetworkErrorViewModelFactory(instance, new ViewModelFactory<>(new NoNetworkErrorViewModel()));
      NoNetworkErrorActivity_MembersInjector.injectTracker(instance, new NoNetworkErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      NoNetworkErrorActivity_MembersInjector.injectNavigationManager(instance, initializationNavigationManager());
    }

    /**
     * Uses the discovery navigation manager and a view model over connectUseCase().
     */
    @Override
    public final void injectNotCompatibleCardErrorActivity(NotCompatibleCardErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      NotCompatibleCardErrorActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager());
      NotCompatibleCardErrorActivity_MembersInjector.injectTracker(instance, new NotCompatibleCardErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      NotCompatibleCardErrorActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(new NotCompatibleCardErrorViewModel(connectUseCase())));
    }

    @Override
    public final void injectOnBoardingActivity(OnBoardingActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // This screen and the phone error screen both take the navigation manager from
      // installNavigationManager().
      OnBoardingActivity_MembersInjector.injectNavigationManager(instance, installNavigationManager());
      OnBoardingActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      OnBoardingActivity_MembersInjector.injectOnboardingViewModelFactory(instance, new ViewModelFactory<>(new OnBoardingViewModel(new OnBoardingTracker(singletonComponentImpl.trackingRepositoryProvider.get()), initializeUseCase())));
    }

    /**
     * PaymentViewModel receives only the Application. The tracker comes from paymentTracker().
     */
    @Override
    public final void injectPaymentActivity(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      PaymentActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      PaymentActivity_MembersInjector.injectTracker(instance, paymentTracker());
      PaymentActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(new PaymentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule))));
    }

    /**
     * Same three repositories as the other catalog error trackers.
     */
    @Override
    public final void injectPaymentErrorActivity(PaymentErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      PaymentErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      PaymentErrorActivity_MembersInjector.injectTracker(instance, new PaymentErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get()));
    }

    /**
     * A tracker plus the install navigation manager; no view model.
     */
    @Override
    public final void injectPhoneErrorActivity(PhoneErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      PhoneErrorActivity_MembersInjector.injectTracker(instance, new PhoneErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      PhoneErrorActivity_MembersInjector.injectNavigationManager(instance, installNavigationManager());
    }

    /**
     * ProxyCatalogViewModel takes the cached user photo repository itself rather than a
     * UserPhotoUseCase.
     */
    @Override
    public final void inject(ProxyCatalogActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      ProxyCatalogActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(new ProxyCatalogViewModel(connectUseCase(), singletonComponentImpl.userPhotoRepositoryProvider.get())));
      ProxyCatalogActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
      ProxyCatalogActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
    }

    @Override
    public final void injectPurchaseHistoryActivity(PurchaseHistoryActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      PurchaseHistoryActivity_MembersInjector.injectDateFormatter(instance, new DateFormatter());
      PurchaseHistoryActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      // Cached id 26, whose SIS stack was built once, the first time that id was read.
      PurchaseHistoryRepository purchaseHistoryRepository = singletonComponentImpl.purchaseHistoryRepositoryProvider.get();
      PurchaseHistoryUseCase purchaseHistoryUseCase = new PurchaseHistoryUseCase(purchaseHistoryRepository);
      // Built by its factory with no constructor arguments, so its tracking repository arrives
      // only through field injection, which has to happen before the view model receives the
      // tracker.
      PurchaseHistoryTracker purchaseHistoryTracker = PurchaseHistoryTracker_Factory.newInstance();
      BaseTracker_MembersInjector.injectTrackingRepository(purchaseHistoryTracker, singletonComponentImpl.trackingRepositoryProvider.get());
      PurchaseHistoryActivity_MembersInjector.injectViewModelFactoryUser(instance, new ViewModelFactory<>(new PurchaseHistoryViewModel(purchaseHistoryUseCase, purchaseHistoryTracker)));
    }

    /**
     * The detail view model receives a history use case, userInfoUseCase(), an email check and a
     * field-injected detail tracker, in that order.
     */
    @Override
    public final void injectPurchaseHistoryDetailActivity(PurchaseHistoryDetailActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      PurchaseHistoryDetailActivity_MembersInjector.injectDateFormatter(instance, new DateFormatter());
      PurchaseHistoryRepository purchaseHistoryRepository = singletonComponentImpl.purchaseHistoryRepositoryProvider.get();
      PurchaseHistoryUseCase purchaseHistoryUseCase = new PurchaseHistoryUseCase(purchaseHistoryRepository);
      UserInfoUseCase userInfoUseCase = userInfoUseCase();
      CheckEmailValidityUseCase checkEmailValidityUseCase = new CheckEmailValidityUseCase();
      PurchaseHistoryDetailTracker purchaseHistoryDetailTracker = PurchaseHistoryDetailTracker_Factory.newInstance();
      BaseTracker_MembersInjector.injectTrackingRepository(purchaseHistoryDetailTracker, singletonComponentImpl.trackingRepositoryProvider.get());
      PurchaseHistoryDetailActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(new PurchaseHistoryDetailViewModel(purchaseHistoryUseCase, userInfoUseCase, checkEmailValidityUseCase, purchaseHistoryDetailTracker)));
    }

    /**
     * ReadingPassViewModel takes the cached contracts repository directly. DiscoverTagManager
     * wraps a new UgapNfcTagHelper, and the vibrator helper uses the cached Context.
     */
    @Override
    public final void injectReadingPassActivity(ReadingPassActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      ReadingPassActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager());
      ReadingPassActivity_MembersInjector.injectVibratorHelper(instance, new VibratorHelper(singletonComponentImpl.applicationContextProvider.get()));
      ReadingPassActivity_MembersInjector.injectReadingPassViewModelFactory(instance, new ViewModelFactory<>(new ReadingPassViewModel(singletonComponentImpl.contractsRepositoryProvider.get(), new ReadingPassTracker(singletonComponentImpl.trackingRepositoryProvider.get()))));
      ReadingPassActivity_MembersInjector.injectDiscoverTagManager(instance, new DiscoverTagManager(new UgapNfcTagHelper()));
    }

    /**
     * Same tracker wiring as the other catalog payment error screens.
     */
    @Override
    public final void injectRequestPaymentErrorActivity(RequestPaymentErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      RequestPaymentErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      RequestPaymentErrorActivity_MembersInjector.injectTracker(instance, new RequestPaymentErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get()));
    }

    /**
     * Same wiring as NoNetworkErrorActivity, with its own tracker class.
     */
    @Override
    public final void injectRootedDeviceErrorActivity(RootedDeviceErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      RootedDeviceErrorActivity_MembersInjector.injectRootedDeviceErrorViewModelFactory(instance, new ViewModelFactory<>(new RootedDeviceErrorViewModel()));
      RootedDeviceErrorActivity_MembersInjector.injectTracker(instance, new RootedDeviceErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      RootedDeviceErrorActivity_MembersInjector.injectNavigationManager(instance, initializationNavigationManager());
    }


    /**
     * Only a tracker is added; this screen gets no navigation manager.
     */
    @Override
    public final void injectSavFailureDispatchActivity(SavFailureDispatchActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavFailureDispatchActivity_MembersInjector.injectSavFailureDispatchTracker(activity,
          new SavFailureDispatchTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
    }

    /**
     * savNavigationManager() is called twice, once for the activity and once for
     * PickAttachmentHelper, so the two hold separate managers. Two SavFormTracker objects are also
     * built, one for the activity and one for the view model.
     */
    @Override
    public final void injectSavFormActivity(SavFormActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavFormActivity_MembersInjector.injectSavFormTracker(activity,
          new SavFormTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      SavFormActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      // Built by its factory, then field-injected with a navigation manager and a permission
      // helper before the activity receives it.
      PickAttachmentHelper helper = PickAttachmentHelper_Factory.newInstance();
      PickAttachmentHelper_MembersInjector.injectNavigationManager(helper, savNavigationManager());
      PickAttachmentHelper_MembersInjector.injectPermissionHelper(helper, singletonComponentImpl.permissionHelper());
      SavFormActivity_MembersInjector.injectPickAttachmentHelper(activity, helper);
      SavFormActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
      SavFormActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavFormViewModel(
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule),
              savFormUseCase(), userInfoUseCase(), new SavFormTracker(singletonComponentImpl.trackingRepositoryProvider.get()))));
    }

    /**
     * A tracker plus the SAV navigation manager. SavPartnerErrorActivity uses the same tracker
     * class.
     */
    @Override
    public final void injectSavGenericErrorActivity(SavGenericErrorActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavGenericErrorActivity_MembersInjector.injectSavErrorTracker(activity,
          new SavErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      SavGenericErrorActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    /**
     * The SAV home screen gets only a tracker and a SAV navigation manager.
     */
    @Override
    public final void inject(SavHomeActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavHomeActivity_MembersInjector.injectTracker(activity, new SavHomeTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      SavHomeActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    /**
     * Receives only the four base members; nothing specific to this screen is injected.
     */
    @Override
    public final void injectSavInformationActivity(SavInformationActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
    }

    /**
     * Shares savInstallationViewModelFactory() with SavSimMobileActivity, though each call builds
     * a separate view model with its own status repository.
     */
    @Override
    public final void injectSavInstallationActivity(SavInstallationActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavInstallationActivity_MembersInjector.injectSavInstallationTracker(activity,
          new SavInstallationTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      SavInstallationActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      SavInstallationActivity_MembersInjector.injectViewModelFactory(activity, savInstallationViewModelFactory());
      SavInstallationActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
    }

    /**
     * The agent view model needs only a version-code use case over id 27.
     */
    @Override
    public final void injectSavInstallationAgentActivity(SavInstallationAgentActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavInstallationAgentActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      SavInstallationAgentActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavInstallationAgentViewModel(
              new VersionCodeUseCase(singletonComponentImpl.versionCodeRepositoryProvider.get()))));
    }

    /**
     * The failure screen gets a tracker and navigation only.
     */
    @Override
    public final void injectSavInstallationFailureActivity(SavInstallationFailureActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavInstallationFailureActivity_MembersInjector.injectSavInstallationFailureTracker(activity,
          new SavInstallationFailureTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      SavInstallationFailureActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    /**
     * Uses SavGenericViewModel over nfcInitialisationUseCase(), as the no-title-available and
     * automatic refund failure screens also do.
     */
    @Override
    public final void injectSavInstallationSuccessActivity(SavInstallationSuccessActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavInstallationSuccessActivity_MembersInjector.injectSavInstallationSuccessTracker(activity,
          new SavInstallationSuccessTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      SavInstallationSuccessActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      SavInstallationSuccessActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavGenericViewModel(nfcInitialisationUseCase())));
    }

    /**
     * Only the SAV navigation manager is added, as for the lost-declaration and lost-explanation
     * screens.
     */
    @Override
    public final void injectSavLostActivity(SavLostActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavLostActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    @Override
    public final void inject(SavLostDoDeclareActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavLostDoDeclareActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    @Override
    public final void injectSavLostExplanationActivity(SavLostExplanationActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavLostExplanationActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    /**
     * SavGenericViewModel again, each time a new instance with its own NfcInitialisationUseCase.
     */
    @Override
    public final void injectSavNoTitleAvailableForRefundActivity(
        SavNoTitleAvailableForRefundActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavNoTitleAvailableForRefundActivity_MembersInjector.injectSavNoTitleAvailableForRefundTracker(activity,
          new SavNoTitleAvailableForRefundTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      SavNoTitleAvailableForRefundActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      SavNoTitleAvailableForRefundActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavGenericViewModel(nfcInitialisationUseCase())));
    }

    /**
     * No view model; a tracker and navigation only.
     */
    @Override
    public final void injectSavNoTitleFoundActivity(SavNoTitleFoundActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavNoTitleFoundActivity_MembersInjector.injectSavNoTitleFoundTracker(activity,
          new SavNoTitleFoundTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      SavNoTitleFoundActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    /**
     * Injects navigation before the tracker, the reverse of the SAV generic error screen, but the
     * members are the same types.
     */
    @Override
    public final void injectSavPartnerErrorActivity(SavPartnerErrorActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavPartnerErrorActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      SavPartnerErrorActivity_MembersInjector.injectTracker(activity,
          new SavErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
    }

    /**
     * The view model gets a new email check, savFormUseCase() and userInfoUseCase().
     * savFormUseCase() reads ten values, including two SAV repositories.
     */
    @Override
    public final void injectSavPurchaseProofFormActivity(SavPurchaseProofFormActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavPurchaseProofFormActivity_MembersInjector.injectSavPurchaseProofFormTracker(activity,
          new SavPurchaseProofFormTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      SavPurchaseProofFormActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      SavPurchaseProofFormActivity_MembersInjector.injectPickDateHelper(activity,
          new PickDateHelper(new DateFormatter()));
      SavPurchaseProofFormActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
      SavPurchaseProofFormActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavPurchaseProofFormViewModel(new CheckEmailValidityUseCase(),
              savFormUseCase(), userInfoUseCase())));
    }

    /**
     * The history view model wraps a new PurchaseHistoryUseCase over cached id 26, as the account
     * history screens do.
     */
    @Override
    public final void injectSavPurchasesHistoryActivity(SavPurchasesHistoryActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavPurchasesHistoryActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      SavPurchasesHistoryActivity_MembersInjector.injectViewModelFactoryUser(activity,
          new ViewModelFactory<>(new SavPurchasesHistoryViewModel(
              new PurchaseHistoryUseCase(singletonComponentImpl.purchaseHistoryRepositoryProvider.get()))));
    }

    /**
     * SavRefundViewModel receives only a tracker.
     */
    @Override
    public final void injectSavRefundActivity(SavRefundActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavRefundActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      SavRefundActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavRefundViewModel(
              new SavRefundTracker(singletonComponentImpl.trackingRepositoryProvider.get()))));
    }

    /**
     * The same generic view model as the other SAV outcome screens, plus a failure tracker.
     */
    @Override
    public final void injectSavRefundAutoFailureActivity(SavRefundAutoFailureActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SavRefundAutoFailureActivity_MembersInjector.injectSavRefundAutoFailureTracker(activity,
          new SavRefundAutoFailureTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      SavRefundAutoFailureActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      SavRefundAutoFailureActivity_MembersInjector.injectViewModelFactory(activity,
          new ViewModelFactory<>(new SavGenericViewModel(nfcInitialisationUseCase())));
    }


    /**
     * Only a tracker beyond the base members; no navigation manager is injected.
     */
    @Override
    public final void injectSavRefundSuccessActivity(SavRefundSuccessActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SavRefundSuccessActivity_MembersInjector.injectSavRefundSuccessTracker(activity, new SavRefundSuccessTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
    }

    /**
     * As with the SAV form, the activity and PickAttachmentHelper get separate
     * savNavigationManager() results.
     */
    @Override
    public final void injectSavSecondContactActivity(SavSecondContactActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SavSecondContactActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());

      PickAttachmentHelper helper = PickAttachmentHelper_Factory.newInstance();
      PickAttachmentHelper_MembersInjector.injectNavigationManager(helper, savNavigationManager());
      // Local alias of the field, used below for permissionHelper() and for the Application.
      SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
      PickAttachmentHelper_MembersInjector.injectPermissionHelper(helper, singletonComponentImpl.permissionHelper());
      SavSecondContactActivity_MembersInjector.injectPickAttachmentHelper(activity, helper);

      SavSecondContactActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());

      SavSecondContactActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SavSecondContactFormViewModel>(new SavSecondContactFormViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), savFormUseCase(), userInfoUseCase())));
    }

    /**
     * Reuses savInstallationViewModelFactory(), the same construction as SavInstallationActivity.
     */
    @Override
    public final void injectSavSimMobileActivity(SavSimMobileActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SavSimMobileActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());

      SavSimMobileActivity_MembersInjector.injectViewModelFactory(activity, savInstallationViewModelFactory());

      SavSimMobileActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
    }

    /**
     * Only a tracker; no navigation manager.
     */
    @Override
    public final void injectSavSuccessDispatchActivity(SavSuccessDispatchActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SavSuccessDispatchActivity_MembersInjector.injectSavSuccessDispatchTracker(activity, new SavSuccessDispatchTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
    }

    /**
     * The demat, top-up and plain summary screens all build SavSummaryViewModel the same way: the
     * cached Context, connectUseCase(), nfcInitialisationUseCase() and userPhotoUseCase().
     */
    @Override
    public final void inject(SavDematSummaryActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
      SavDematSummaryActivity_MembersInjector.injectTracker(activity, new SavSummaryTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      SavDematSummaryActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      SavDematSummaryActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SavSummaryViewModel>(new SavSummaryViewModel(singletonComponentImpl.applicationContextProvider.get(), connectUseCase(), nfcInitialisationUseCase(), userPhotoUseCase())));
      SavDematSummaryActivity_MembersInjector.injectPermissionDialog(activity, permissionReadPhoneDialog());
    }

    /**
     * Same view model construction as the demat and top-up summaries; only the injector class and
     * member names differ.
     */
    @Override
    public final void injectSavSummaryActivity(SavSummaryActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
      SavSummaryActivity_MembersInjector.injectSavSummaryTracker(activity, new SavSummaryTracker(singletonComponentImpl.trackingRepositoryProvider.get()));

      SavSummaryActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());

      SavSummaryActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());

      SavSummaryActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SavSummaryViewModel>(new SavSummaryViewModel(singletonComponentImpl.applicationContextProvider.get(), connectUseCase(), nfcInitialisationUseCase(), userPhotoUseCase())));
    }

    /**
     * The third copy of the summary wiring, under the top-up summary injector.
     */
    @Override
    public final void inject(SavTopUpSummaryActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
      SavTopUpSummaryActivity_MembersInjector.injectTracker(activity, new SavSummaryTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      SavTopUpSummaryActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
      SavTopUpSummaryActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SavSummaryViewModel>(new SavSummaryViewModel(singletonComponentImpl.applicationContextProvider.get(), connectUseCase(), nfcInitialisationUseCase(), userPhotoUseCase())));
      SavTopUpSummaryActivity_MembersInjector.injectPermissionDialog(activity, permissionReadPhoneDialog());
    }

    /**
     * The view model gets a SavTitleNotFoundUseCase over five repositories and a
     * SavPendingOperationUseCase. Inside the latter, pendingOperationsUseCase() and
     * savRefundUseCase() each build their own refund repository. The version-code, NFC source-type
     * status and secure-element repositories each reach it twice, always as the same cached
     * object.
     */
    @Override
    public final void injectSavTechnicalVerificationsActivity(SavTechnicalVerificationsActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SavTechnicalVerificationsActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());

      SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
      SavTechnicalVerificationsActivity_MembersInjector.injectViewModelFactoryUser(activity, new ViewModelFactory<SavTechnicalVerificationsViewModel>(new SavTechnicalVerificationsViewModel(new SavTitleNotFoundUseCase(singletonComponentImpl.technicalInfoRepositoryProvider.get(), singletonComponentImpl.calypsoIdRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get(), singletonComponentImpl.nfcSourceTypeStatusRepositoryProvider.get(), singletonComponentImpl.versionCodeRepositoryProvider.get()), new SavPendingOperationUseCase(pendingOperationsUseCase(), savRefundUseCase(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), materializeUseCase(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get()), new CalypsoIdValidationUseCase(), singletonComponentImpl.versionCodeRepositoryProvider.get(), singletonComponentImpl.contractsRepositoryProvider.get(), singletonComponentImpl.nfcSourceTypeStatusRepositoryProvider.get())));
    }

    /**
     * Title verification chains a TitleVerificationUseCase over the contracts repository with a
     * SavValidationUseCase over the cached SAV repository (id 29).
     */
    @Override
    public final void injectSavTitleVerificationActivity(SavTitleVerificationActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
      SavTitleVerificationActivity_MembersInjector.injectSavTitleVerificationTracker(activity, new SavTitleVerificationTracker(singletonComponentImpl.trackingRepositoryProvider.get()));

      SavTitleVerificationActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());

      SavTitleVerificationActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SavTitleVerificationViewModel>(new SavTitleVerificationViewModel(new TitleVerificationUseCase(singletonComponentImpl.contractsRepositoryProvider.get(), new SavValidationUseCase(singletonComponentImpl.ugapSavRepositoryProvider.get())))));

      SavTitleVerificationActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
    }

    /**
     * Navigation only.
     */
    @Override
    public final void injectSavTopupRedirectActivity(SavTopupRedirectActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SavTopupRedirectActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());
    }

    /**
     * The view model takes savFormUseCase(), userInfoUseCase(), savRefundUseCase() and
     * selectedOfferUseCase(). The refund use case builds its own refund repository and SIS stack.
     */
    @Override
    public final void injectSavValidateRefundActivity(SavValidateRefundActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SavValidateRefundActivity_MembersInjector.injectSavValidateRefundTracker(activity, new SavValidateRefundTracker(singletonComponentImpl.trackingRepositoryProvider.get()));

      SavValidateRefundActivity_MembersInjector.injectNavigationManager(activity, savNavigationManager());

      SavValidateRefundActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());

      SavValidateRefundActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SavValidateRefundViewModel>(new SavValidateRefundViewModel(savFormUseCase(), userInfoUseCase(), savRefundUseCase(), selectedOfferUseCase())));
    }

    /**
     * The entry-point view model pairs connectUseCase() with nfcInitialisationUseCase(), and
     * navigation uses the initialization manager.
     */
    @Override
    public final void injectSdkEntryPointAnchorActivity(SdkEntryPointAnchorActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SdkEntryPointAnchorActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SdkEntryPointAnchorViewModel>(new SdkEntryPointAnchorViewModel(connectUseCase(), nfcInitialisationUseCase())));

      SdkEntryPointAnchorActivity_MembersInjector.injectNavigationManager(activity, initializationNavigationManager());
    }

    /**
     * The explanation view model receives the cached Calypso id and secure-element repositories
     * directly, alongside two use cases and a tracker.
     */
    @Override
    public final void injectSdkExplanationActivity(SdkExplanationActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SdkExplanationActivity_MembersInjector.injectNavigationManager(activity, initializationNavigationManager());

      SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
      SdkExplanationActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SdkExplanationViewModel>(new SdkExplanationViewModel(connectUseCase(), userPhotoUseCase(), singletonComponentImpl.calypsoIdRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get(), new SdkExplanationTracker(singletonComponentImpl.trackingRepositoryProvider.get()))));
    }

    /**
     * The interstitial screen gets a view model over nfcInitialisationUseCase() plus a tracker,
     * and a permission dialog.
     */
    @Override
    public final void injectSdkInterstitialActivity(SdkInterstitialActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SdkInterstitialActivity_MembersInjector.injectNavigationManager(activity, initializationNavigationManager());

      SdkInterstitialActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SdkInterstitialViewModel>(new SdkInterstitialViewModel(nfcInitialisationUseCase(), new SdkInterstitialTracker(singletonComponentImpl.trackingRepositoryProvider.get()))));

      SdkInterstitialActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
    }

    /**
     * No view model; a tracker, navigation and the permission dialog only.
     */
    @Override
    public final void injectSdkOnBoardingActivity(SdkOnBoardingActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SdkOnBoardingActivity_MembersInjector.injectNavigationManager(activity, initializationNavigationManager());

      SdkOnBoardingActivity_MembersInjector.injectTracker(activity, new SdkOnBoardingTracker(singletonComponentImpl.trackingRepositoryProvider.get()));

      SdkOnBoardingActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
    }

    @Override
    public final void injectSubscriptionErrorActivity(SubscriptionErrorActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SubscriptionErrorActivity_MembersInjector.injectTracker(activity, new SubscriptionErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));

      // This screen takes installNavigationManager(). The other screens take
      // savNavigationManager() or initializationNavigationManager(), so its navigation comes from
      // a different binding.
      SubscriptionErrorActivity_MembersInjector.injectNavigationManager(activity, installNavigationManager());
    }

    /**
     * Two SupportChoiceTracker objects are built, one for the activity and one for the view model.
     * ChoiceMapper is new on each injection.
     */
    @Override
    public final void injectSupportChoiceActivity(SupportChoiceActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());

      SupportChoiceActivity_MembersInjector.injectNavigationManager(activity, initializationNavigationManager());

      SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
      SupportChoiceActivity_MembersInjector.injectTracker(activity, new SupportChoiceTracker(singletonComponentImpl.trackingRepositoryProvider.get()));

      SupportChoiceActivity_MembersInjector.injectViewModelFactory(activity, new ViewModelFactory<SupportChoiceViewModel>(new SupportChoiceViewModel(new ChoiceMapper(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), connectUseCase(), userPhotoUseCase(), new SupportChoiceTracker(singletonComponentImpl.trackingRepositoryProvider.get()))));
    }


    /**
     * Uses the same InitializeUseCase construction as OnBoardingViewModel, through
     * initializeUseCase().
     */
    @Override
    public final void injectSynchronisationActivity(SynchronisationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      SynchronisationActivity_MembersInjector.injectNavigationManager(instance, installNavigationManager());
      SynchronisationActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<SynchronisationViewModel>(new SynchronisationViewModel(new SynchronisationTracker(singletonComponentImpl.trackingRepositoryProvider.get()), initializeUseCase())));
    }

    /**
     * TicketDetailViewModel receives the selected-feature repository directly and again inside its
     * tracker.
     */
    @Override
    public final void injectTicketDetailActivity(TicketDetailActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TicketDetailActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      TicketDetailActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<TicketDetailViewModel>(new TicketDetailViewModel(singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), new TicketDetailTracker(singletonComponentImpl.trackingRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get()))));
      TicketDetailActivity_MembersInjector.injectDateFormater(instance, new DateFormatter());
    }

    /**
     * Navigation only; the explanation screen that follows has the same wiring.
     */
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

    /**
     * TopupDumpViewModel takes the cached SAV repository directly, and tag discovery gets a new
     * DiscoverTagManager.
     */
    @Override
    public final void injectTopupDumpActivity(TopupDumpActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TopupDumpActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager());
      TopupDumpActivity_MembersInjector.injectTopupDumpViewModelFactory(instance, new ViewModelFactory<TopupDumpViewModel>(new TopupDumpViewModel(singletonComponentImpl.ugapSavRepositoryProvider.get(), new TopupDumpTracker(singletonComponentImpl.trackingRepositoryProvider.get()))));
      TopupDumpActivity_MembersInjector.injectDiscoverTagManager(instance, new DiscoverTagManager(new UgapNfcTagHelper()));
    }

    /**
     * The top-up error screens use the install navigation manager, like the install flow.
     */
    @Override
    public final void injectTopupEligibilityErrorActivity(
        TopupEligibilityErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TopupEligibilityErrorActivity_MembersInjector.injectTracker(instance, new TopupEligibilityErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      TopupEligibilityErrorActivity_MembersInjector.injectNavigationManager(instance, installNavigationManager());
    }

    @Override
    public final void injectTopupGenericErrorActivity(TopupGenericErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TopupGenericErrorActivity_MembersInjector.injectTracker(instance, new TopupGenericErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      TopupGenericErrorActivity_MembersInjector.injectNavigationManager(instance, installNavigationManager());
    }

    /**
     * The view model takes only initializeUseCase().
     */
    @Override
    public final void injectTopupInterstitialActivity(TopupInterstitialActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TopupInterstitialActivity_MembersInjector.injectTracker(instance, new TopupInterstitialTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      TopupInterstitialActivity_MembersInjector.injectNavigationManager(instance, installNavigationManager());
      TopupInterstitialActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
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
      // installNavigationManager().
      TopupPendingOperationActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager());
      TopupPendingOperationActivity_MembersInjector.injectVibratorHelper(instance, new VibratorHelper(singletonComponentImpl.applicationContextProvider.get()));
      TopupPendingOperationActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<TopupPendingOperationViewModel>(new TopupPendingOperationViewModel(pendingOperationsUseCase(), materializeUseCase())));
      TopupPendingOperationActivity_MembersInjector.injectDiscoverTagManager(instance, new DiscoverTagManager(new UgapNfcTagHelper()));
    }

    /**
     * The result view model needs only nfcInitialisationUseCase().
     */
    @Override
    public final void injectTopupPendingOperationResultActivity(
        TopupPendingOperationResultActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      TopupPendingOperationResultActivity_MembersInjector.injectTopUpPendingOperationResultTracker(instance, new TopUpPendingOperationResultTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      TopupPendingOperationResultActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager());
      TopupPendingOperationResultActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<TopUpPendingOperationResultViewModel>(new TopUpPendingOperationResultViewModel(nfcInitialisationUseCase())));
    }

    /**
     * The view model gets userInfoUseCase(), connectUseCase() and userPhotoUseCase(). The activity
     * also gets a PermissionHelper and three trackers.
     */
    @Override
    public final void injectUserAccountActivity(UserAccountActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      UserAccountActivity_MembersInjector.injectPhotoLimitReachedTracker(instance, new PhotoLimitReachedTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      UserAccountActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
      UserAccountActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      UserAccountActivity_MembersInjector.injectPermissionHelper(instance, singletonComponentImpl.permissionHelper());
      UserAccountActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      UserAccountActivity_MembersInjector.injectViewModelFactoryUser(instance, new ViewModelFactory<UserAccountViewModel>(new UserAccountViewModel(userInfoUseCase(), connectUseCase(), userPhotoUseCase())));
      UserAccountActivity_MembersInjector.injectUserAccountTracker(instance, new UserAccountTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
    }

    @Override
    public final void injectUserAccountHomeActivity(UserAccountHomeActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      ConnectUseCase connect = connectUseCase();
      UserPhotoUseCase userPhoto = userPhotoUseCase();
      // The view-model tracker is built by its factory and given the tracking repository by field
      // injection before the view model is built.
      UserAccountHomeTracker viewModelTracker = UserAccountHomeTracker_Factory.newInstance();
      BaseTracker_MembersInjector.injectTrackingRepository(viewModelTracker, singletonComponentImpl.trackingRepositoryProvider.get());
      UserAccountHomeActivity_MembersInjector.injectViewModelFactoryUserAccountHome(instance, new ViewModelFactory<UserAccountHomeViewModel>(new UserAccountHomeViewModel(connect, userPhoto, viewModelTracker)));
      UserAccountHomeActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      // The activity gets its own tracker instance, separate from the view model's.
      UserAccountHomeTracker activityTracker = UserAccountHomeTracker_Factory.newInstance();
      BaseTracker_MembersInjector.injectTrackingRepository(activityTracker, singletonComponentImpl.trackingRepositoryProvider.get());
      UserAccountHomeActivity_MembersInjector.injectUserAccountHomeTracker(instance, activityTracker);
    }

    @Override
    public final void injectUserProofActivity(UserProofActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      UserProofActivity_MembersInjector.injectPermissionHelper(instance, singletonComponentImpl.permissionHelper());
      UserProofActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      UserProofActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
      UserProofActivity_MembersInjector.injectPhotoLimitReachedTracker(instance, new PhotoLimitReachedTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      UserInfoUseCase userInfo = userInfoUseCase();
      UserPhotoUseCase userPhoto = userPhotoUseCase();
      // Built by its factory, so the tracking repository arrives by field injection before the
      // view model receives it.
      UserProofTracker userProofTracker = UserProofTracker_Factory.newInstance();
      BaseTracker_MembersInjector.injectTrackingRepository(userProofTracker, singletonComponentImpl.trackingRepositoryProvider.get());
      // photoHelper() is taken from the singleton component and passed as the fourth
      // constructor argument, after the tracker.
      UserProofActivity_MembersInjector.injectViewModelFactoryUser(instance, new ViewModelFactory<UserProofViewModel>(new UserProofViewModel(userInfo, userPhoto, userProofTracker, singletonComponentImpl.photoHelper())));
    }

    /**
     * The only inject method without the four base members; WebViewActivity gets just an
     * ExceptionHandler.
     */
    @Override
    public final void injectWebViewActivity(WebViewActivity instance) {
      WebViewActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
    }


    /**
     * BaseActivity_MembersInjector is written with its full package here; it is the same class
     * used unqualified elsewhere.
     */
    @Override
    public final void injectWritingPassActivity(WritingPassActivity writingPassActivity) {
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(writingPassActivity, nfcMandatoryDialogTracker());
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectExceptionHandler(writingPassActivity, new ExceptionHandler());
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectNetworkStateChecker(writingPassActivity, new NetworkStateChecker());
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(writingPassActivity, nfcStatusCheckerViewModel());
      WritingPassActivity_MembersInjector.injectNavigationManager(writingPassActivity, new fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager());
      WritingPassActivity_MembersInjector.injectVibratorHelper(writingPassActivity, new VibratorHelper(singletonComponentImpl.applicationContextProvider.get()));
      WritingPassActivity_MembersInjector.injectTracker(writingPassActivity, new WritingPassTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      // A second WritingPassTracker is created for the view model, separate from the activity's.
      WritingPassActivity_MembersInjector.injectViewModelFactory(writingPassActivity, new ViewModelFactory<>(new WritingPassViewModel(materializeUseCase(), pendingOperationsUseCase(), new WritingPassTracker(singletonComponentImpl.trackingRepositoryProvider.get()))));
      WritingPassActivity_MembersInjector.injectDiscoverTagManager(writingPassActivity, new DiscoverTagManager(new UgapNfcTagHelper()));
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      // New view builder on each call.
      return new ViewCBuilder(singletonComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Overload for the install package's GenericErrorActivity. The discovery overload above takes
     * a different tracker and navigation manager.
     */
    @Override
    public final void injectGenericErrorActivity(fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorActivity genericErrorActivity) {
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(genericErrorActivity, nfcMandatoryDialogTracker());
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectExceptionHandler(genericErrorActivity, new ExceptionHandler());
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectNetworkStateChecker(genericErrorActivity, new NetworkStateChecker());
      fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(genericErrorActivity, nfcStatusCheckerViewModel());
      fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorActivity_MembersInjector.injectTracker(genericErrorActivity, new GenericErrorTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
      fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorActivity_MembersInjector.injectNavigationManager(genericErrorActivity, installNavigationManager());
    }

    /**
     * New on each call. Besides repositories, it reads the UGAP entry point directly and wraps the
     * technical-info repository in a new TechnicalInfoUseCase.
     */
    public final NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(singletonComponentImpl.nfcSourceTypeStatusRepositoryProvider.get(), singletonComponentImpl.localEligibilityRepositoryProvider.get(), singletonComponentImpl.featureFlagRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get(), new TechnicalInfoUseCase(singletonComponentImpl.technicalInfoRepositoryProvider.get()), singletonComponentImpl.ugapEntryPointProviderProvider.get());
    }

    /**
     * New for each screen; every copy writes to the cached tracking repository.
     */
    public final NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(singletonComponentImpl.trackingRepositoryProvider.get());
    }

    /**
     * New on each call: a status checker on the cached Context and a broadcast receiver on the
     * Application with its own ExceptionHandler, so each screen's view model owns its own receiver
     * object.
     */
    public final NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(new NfcStatusChecker(singletonComponentImpl.applicationContextProvider.get()), new NfcBroadcastReceiver(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new ExceptionHandler()));
    }

    /**
     * New on each call. PaymentActivity and the confirm-and-materialize view model receive
     * separate instances.
     */
    public final PaymentTracker paymentTracker() {
      return new PaymentTracker(singletonComponentImpl.trackingRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get());
    }

    /**
     * New on each call, wrapping a fresh RetrieveOfferUseCase and a new refund repository, so each
     * caller also gets its own SIS stack.
     */
    public final PendingOperationsUseCase pendingOperationsUseCase() {
      return new PendingOperationsUseCase(singletonComponentImpl.pendingOperationsRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get(), new RetrieveOfferUseCase(singletonComponentImpl.offerRepositoryProvider.get(), singletonComponentImpl.nfcSelectedFeatureRepositoryProvider.get()), SingletonComponentImpl.refundRepositoryImpl(singletonComponentImpl));
    }

    /**
     * Each call builds a dialog with its own PermissionCheckerViewModel and PermissionUseCase over
     * the cached permission repository (id 24).
     */
    public final PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(new PermissionCheckerViewModel(new PermissionUseCase(singletonComponentImpl.permissionRepositoryProvider.get())), new PermissionReadPhoneTracker(singletonComponentImpl.trackingRepositoryProvider.get()));
    }

    /**
     * New on each call. Used by the information, proxy catalog, account and proof screens.
     */
    public final PhotoDisclaimerTracker photoDisclaimerTracker() {
      return new PhotoDisclaimerTracker(singletonComponentImpl.trackingRepositoryProvider.get());
    }

    /**
     * Ten arguments in this order. The secure-element repository fills two parameter slots with
     * the same cached object, while SupportTypeMapper and ExceptionHandler are new.
     */
    public final SavFormUseCase savFormUseCase() {
      return new SavFormUseCase(singletonComponentImpl.savFormRepositoryProvider.get(), singletonComponentImpl.ugapSavRepositoryProvider.get(), singletonComponentImpl.contractsRepositoryProvider.get(), singletonComponentImpl.technicalInfoRepositoryProvider.get(), singletonComponentImpl.nfcStatusRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get(), singletonComponentImpl.calypsoIdRepositoryProvider.get(), new SupportTypeMapper(), new ExceptionHandler());
    }

    /**
     * Gets a new refund repository from refundRepositoryImpl(), and with it a new SIS stack, on
     * each call.
     */
    public final SavRefundUseCase savRefundUseCase() {
      return new SavRefundUseCase(SingletonComponentImpl.refundRepositoryImpl(singletonComponentImpl), singletonComponentImpl.calypsoIdRepositoryProvider.get(), new ExceptionHandler());
    }

    /**
     * Thin wrapper; every instance reads the cached selected-offer repository (id 10).
     */
    public final SelectedOfferUseCase selectedOfferUseCase() {
      return new SelectedOfferUseCase(singletonComponentImpl.selectedOfferRepositoryProvider.get());
    }

    /**
     * Thin wrapper over id 20, which itself reads ids 8 and 15.
     */
    public final UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(singletonComponentImpl.userInfoRepositoryProvider.get());
    }

    /**
     * Thin wrapper over id 15.
     */
    public final UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(singletonComponentImpl.userPhotoRepositoryProvider.get());
    }

    /**
     * Builds a UgapNfcStatusRepository by hand with the same arguments as case 32, so this view
     * model holds its own status repository rather than the cached one. The initialization and
     * secure-element repositories are the cached ones.
     */
    public final ViewModelFactory<SavInstallationViewModel> savInstallationViewModelFactory() {
      return new ViewModelFactory<>(new SavInstallationViewModel(new UgapNfcStatusRepository(singletonComponentImpl.ugapEntryPointProviderProvider.get(), new NfcStatusSynchronousCall(new IdfmUgapGetStatusError()), HiltModulesProviders_ProvideSupportStatusResultMapperFactory.provideSupportStatusResultMapper(singletonComponentImpl.hiltModulesProviders), HiltModulesProviders_ProvideNfcStatusResultWithFailureMapperFactory.provideNfcStatusResultWithFailureMapper(singletonComponentImpl.hiltModulesProviders)), singletonComponentImpl.nfcInitializationRepositoryProvider.get(), singletonComponentImpl.secureElementSupportTypeRepositoryProvider.get(), new SavInstallationTracker(singletonComponentImpl.trackingRepositoryProvider.get())));
    }
  }

  /**
   * View component with no members. ViewCBuilder returns a new one for every view.
   */
  public static final class ViewCImpl extends Application_HiltComponents.ViewC {}

  /**
   * Fragment component. Everything it injects comes from activityCImpl helpers, so fragments
   * follow the same construction rules as their activity.
   */
  public static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    /**
     * Self reference passed to view-with-fragment builders.
     */
    public final FragmentCImpl fragmentCImpl = this;

    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment and its activity use the same empty key
      // map.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each injection builds a fresh permission dialog, purchase offer view model and catalog
     * navigation manager. The fragment never shares PurchaseOfferActivity's view model.
     */
    @Override
    public final void injectPurchaseOfferFragment(PurchaseOfferFragment purchaseOfferFragment) {
      PurchaseOfferFragment_MembersInjector.injectPermissionReadPhoneDialog(purchaseOfferFragment, activityCImpl.permissionReadPhoneDialog());
      PurchaseOfferFragment_MembersInjector.injectViewModelFactory(purchaseOfferFragment, activityCImpl.purchaseOfferViewModelFactory());
      PurchaseOfferFragment_MembersInjector.injectNavigationManager(purchaseOfferFragment, activityCImpl.catalogNavigationManager());
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // New builder on each call, carrying all four component references.
      return new ViewWithFragmentCBuilder(singletonComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Empty component with no members, like ViewCImpl.
   */
  public static final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {}

  /**
   * Collects a SavedStateHandle and a ViewModelLifecycle; build() requires both.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected with a NullPointerException. A second call replaces the stored handle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as savedStateHandle().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // checkBuilderRequirement throws IllegalStateException for whichever input is missing, and
      // the handle is checked first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl();
    }
  }

  /**
   * Needs the View before build(); the result is a ViewCImpl.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    public ViewCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
    }

    @Override
    public final ViewComponentBuilder view(View view) {
      // Null is rejected immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * Same contract as ViewCBuilder, for views inside fragments.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    public ViewWithFragmentCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      // Throws IllegalStateException without a View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Carries the three parent components and needs the Fragment before build().
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      // Null is rejected with a NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      // Throws IllegalStateException without a Fragment. Each successful build creates a new
      // FragmentCImpl with the stored parents.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonComponentImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Carries the singleton and retained components, and needs the Activity before build().
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      // Each build creates a new ActivityCImpl. That class holds no cached providers, so nothing
      // built for one activity is reused by the next.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonComponentImpl, activityRetainedCImpl);
    }
  }

  /**
   * Carries the singleton and needs the Service before build().
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    public final SingletonComponentImpl singletonComponentImpl;

    public ServiceCBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      // Each build makes a new ServiceCImpl with its own scoped use-case providers.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonComponentImpl);
    }
  }

  /**
   * Requires the activity's SavedStateHandleHolder before build().
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    /**
     * The singleton passed to every retained component this builder creates.
     */
    public final SingletonComponentImpl singletonComponentImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected; the holder must be set before build() can succeed.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
      // Throws IllegalStateException if no holder was given. The new retained component receives
      // only the singleton.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonComponentImpl);
    }
  }
}
