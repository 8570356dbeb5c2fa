/*
 * Maps 32 interfaces to concrete classes for the whole application, each as a @Singleton binding
 * in SingletonComponent. Dagger reads the abstract methods when it generates code and wires
 * consumers from them, so the methods are never called and the class is never instantiated.
 * Because every binding here is scoped, Dagger creates the implementation the first time the
 * interface is requested. That same instance then goes to every later consumer of the interface,
 * so any state an implementation keeps is shared across the application for the life of the
 * process.
 */
package fr.velbemex.sdkidfm.libraries.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.velbemex.sdkidfm.data.catalogugap.OfferDateValidityRepositoryImpl
import fr.velbemex.sdkidfm.data.catalogugap.OfferTotalPriceRepositoryImpl
import fr.velbemex.sdkidfm.data.catalogugap.SelectedOfferRepositoryImpl
import fr.velbemex.sdkidfm.data.catalogugap.contracts.UgapContractsRepository
import fr.velbemex.sdkidfm.data.catalogugap.offers.UgapOfferRepositoryImpl
import fr.velbemex.sdkidfm.data.catalogugap.pendingoperations.UgapPendingOperationsRepositoryImpl
import fr.velbemex.sdkidfm.data.catalogugap.purchase.DateRepositoryImpl
import fr.velbemex.sdkidfm.data.catalogugap.purchase.SisPurchaseHistoryRepository
import fr.velbemex.sdkidfm.data.catalogugap.purchase.ZoneRepositoryImpl
import fr.velbemex.sdkidfm.data.initialization.FeatureFlagRepositoryImpl
import fr.velbemex.sdkidfm.data.initialization.LocalEligibilityRepositoryImpl
import fr.velbemex.sdkidfm.data.install.versioncode.VersionCodeRepositoryImpl
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSource
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSourceImpl
import fr.velbemex.sdkidfm.data.navigoconnect.connection.NavigoConnectConnectionRepository
import fr.velbemex.sdkidfm.data.navigoconnect.tracker.TrackerNavigoConnectRepositoryImpl
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.NavigoConnectUserInfoRepositoryImpl
import fr.velbemex.sdkidfm.data.navigoconnect.userphoto.UserPhotoRepositoryImpl
import fr.velbemex.sdkidfm.data.sav.common.SavDataSource
import fr.velbemex.sdkidfm.data.sav.common.SavDataSourceImpl
import fr.velbemex.sdkidfm.data.sav.common.UgapSavRepositoryImpl
import fr.velbemex.sdkidfm.data.sav.form.SavFormRepositoryImpl
import fr.velbemex.sdkidfm.domain.account.connection.ConnectionRepository
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoRepository
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferDateValidityRepository
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferTotalPriceRepository
import fr.velbemex.sdkidfm.domain.catalog.repository.SelectedOfferRepository
import fr.velbemex.sdkidfm.domain.common.tracker.TrackerNavigoConnectRepository
import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domain.initialization.FeatureFlagRepository
import fr.velbemex.sdkidfm.domain.initialization.LocalEligibilityRepository
import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeRepository
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsRepository
import fr.velbemex.sdkidfm.domain.purchase.DateRepository
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryRepository
import fr.velbemex.sdkidfm.domain.purchase.ZoneRepository
import fr.velbemex.sdkidfm.domain.sav.common.UgapSavRepository
import fr.velbemex.sdkidfm.domain.sav.form.repository.SavFormRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapCalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.UgapNfcInitializationRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcSourceTypeStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.SecureElementSupportTypeRepositoryImpl
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureRepositoryImpl
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureStoredDataSource
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionRepositoryImpl
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import fr.velbemex.sdkidfm.libraries.tracking.data.FirebaseTrackingDataSourceImpl
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingRepositoryImpl

import javax.inject.Singleton

/**
 * This class shares SingletonComponent with FlavoredHiltModules, so no interface may be bound in
 * both modules. Dagger rejects a duplicate binding for the same type when it builds the component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class HiltModulesBinders {

    @Singleton
    @Binds
    abstract fun bindsUserInfoRepository(navigoConnectUserInfoRepositoryImpl: NavigoConnectUserInfoRepositoryImpl): UserInfoRepository

    @Singleton
    @Binds
    abstract fun bindsConnectionRepository(navigoConnectConnectionRepository: NavigoConnectConnectionRepository): ConnectionRepository

    @Singleton
    @Binds
    abstract fun bindsZoneRepository(zoneRepositoryImpl: ZoneRepositoryImpl): ZoneRepository

    @Singleton
    @Binds
    abstract fun bindsDateRepository(dateRepositoryImpl: DateRepositoryImpl): DateRepository

    /**
     * Every consumer of NfcSelectedFeatureRepository receives one shared
     * NfcSelectedFeatureRepositoryImpl, so whatever that instance holds is seen by all of them.
     */
    @Singleton
    @Binds
    abstract fun bindsNfcSelectedFeatureRepository(nfcSelectedFeatureRepositoryImpl: NfcSelectedFeatureRepositoryImpl): NfcSelectedFeatureRepository

    @Singleton
    @Binds
    abstract fun bindsPermissionRepository(permissionRepositoryImpl: PermissionRepositoryImpl): PermissionRepository

    /**
     * Binding the stored data source interface as well means any class in the graph that asks for
     * NfcSelectedFeatureStoredDataSource gets the single NfcSelectedFeatureSharedPref instance,
     * without naming the concrete class.
     */
    @Singleton
    @Binds
    abstract fun bindsNfcSelectedFeatureStoredDataSource(nfcSelectedFeatureSharedPref: NfcSelectedFeatureSharedPref): NfcSelectedFeatureStoredDataSource

    /**
     * The NFC bindings in this class point domain interfaces at infrastructure classes. A
     * replacement only has to implement the interface and be injectable; no consumer changes.
     */
    @Singleton
    @Binds
    abstract fun bindsNfcInitializationRepository(ugapNfcInitializationRepository: UgapNfcInitializationRepository): NfcInitializationRepository

    @Singleton
    @Binds
    abstract fun bindsNfcStatusRepository(ugapNfcStatusRepository: UgapNfcStatusRepository): NfcStatusRepository

    @Singleton
    @Binds
    abstract fun bindsNfcSourceTypeStatusRepository(ugapNfcSourceTypeStatusRepository: UgapNfcSourceTypeStatusRepository): NfcSourceTypeStatusRepository

    @Singleton
    @Binds
    abstract fun bindsNfcSupportTypeRepository(nfcSupportTypeRepositoryImpl: SecureElementSupportTypeRepositoryImpl): SecureElementSupportTypeRepository

    @Singleton
    @Binds
    abstract fun bindsSdkConfigurationsRepository(sdkConfigurationsRepository: SdkConfigurationSharedPreferences): SdkConfigurationsRepository

    /**
     * The tracking data source and the tracking repository are bound separately. A class that asks
     * for TrackingDataSource therefore receives FirebaseTrackingDataSourceImpl while depending
     * only on the interface.
     */
    @Singleton
    @Binds
    abstract fun bindsTrackingDataSource(trackingDataSource: FirebaseTrackingDataSourceImpl): TrackingDataSource

    /**
     * Works the same way for NavigoConnectDataSource, which is resolved to one shared
     * NavigoConnectDataSourceImpl.
     */
    @Singleton
    @Binds
    abstract fun bindsNavigoConnectDataSource(navigoConnectDataSourceImpl: NavigoConnectDataSourceImpl): NavigoConnectDataSource

    @Singleton
    @Binds
    abstract fun bindsUgapSavRepository(ugapSavRepositoryImpl: UgapSavRepositoryImpl): UgapSavRepository

    @Singleton
    @Binds
    abstract fun bindsContractsRepository(contractsRepository: UgapContractsRepository): ContractsRepository

    @Singleton
    @Binds
    abstract fun bindsUgapPendingOperationsRepository(ugapPendingOperationsRepository: UgapPendingOperationsRepositoryImpl): PendingOperationsRepository

    @Singleton
    @Binds
    abstract fun bindsOfferRepository(ugapOfferRepository: UgapOfferRepositoryImpl): OfferRepository

    @Singleton
    @Binds
    abstract fun bindsOfferDateValidityRepository(offerDateValidityRepository: OfferDateValidityRepositoryImpl): OfferDateValidityRepository

    /**
     * Offer list, date validity, total price and selected offer are four separate singletons. Each
     * can be replaced here without touching the others.
     */
    @Singleton
    @Binds
    abstract fun bindsOfferTotalPriceRepository(offerTotalPriceRepository: OfferTotalPriceRepositoryImpl): OfferTotalPriceRepository

    @Singleton
    @Binds
    abstract fun bindsVersionCodeRepository(versionCodeRepositoryImpl: VersionCodeRepositoryImpl): VersionCodeRepository

    @Singleton
    @Binds
    abstract fun bindsSavDataSource(savDataSourceImpl: SavDataSourceImpl): SavDataSource

    /**
     * Dagger matches only on the parameter's type, so the parameter name has no effect.
     * SavFormRepository resolves to SavFormRepositoryImpl.
     */
    @Singleton
    @Binds
    abstract fun bindsSavFormRepository(navigoConnectDataSource: SavFormRepositoryImpl): SavFormRepository

    /**
     * TrackingRepository comes from the sdkcore domain package and its implementation from the
     * tracking package. Within this module, this binding is the only place the two are joined.
     */
    @Singleton
    @Binds
    abstract fun bindsTrackingRepository(trackingRepository: TrackingRepositoryImpl): TrackingRepository

    @Singleton
    @Binds
    abstract fun bindsTrackerNavigoConnectRepository(trackerNavigoConnectRepositoryImpl: TrackerNavigoConnectRepositoryImpl): TrackerNavigoConnectRepository

    @Singleton
    @Binds
    abstract fun bindsSelectedOfferRepository(selectedOfferRepository: SelectedOfferRepositoryImpl): SelectedOfferRepository

    @Singleton
    @Binds
    abstract fun bindsPhotoRepository(userPhotoRepositoryImpl: UserPhotoRepositoryImpl): UserPhotoRepository

    @Singleton
    @Binds
    abstract fun bindsLocalEligibilityRepository(localEligibilityRepositoryImpl: LocalEligibilityRepositoryImpl): LocalEligibilityRepository

    @Singleton
    @Binds
    abstract fun bindsPurchaseHistoryRepository(sisPurchaseHistoryRepository: SisPurchaseHistoryRepository): PurchaseHistoryRepository

    @Singleton
    @Binds
    abstract fun bindsFeatureFlagRepository(featureFlagRepositoryImpl: FeatureFlagRepositoryImpl): FeatureFlagRepository

    @Singleton
    @Binds
    abstract fun bindsTechnicalInfoRepository(repository: UgapTechnicalInfoRepository): TechnicalInfoRepository

    @Singleton
    @Binds
    abstract fun bindsCalypsoIdRepository(repository: UgapCalypsoIdRepository): CalypsoIdRepository
}
