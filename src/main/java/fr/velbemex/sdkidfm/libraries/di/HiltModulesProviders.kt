/*
 * Supplies Hilt's app-wide singleton component with device and platform objects, the NFC service
 * binder, result mappers exposed only through their NfcResultMapper interfaces, and a few library
 * clients. Providers marked @Singleton yield one shared instance for the component's lifetime. The
 * others run again on every injection, so each consumer gets a fresh mapper, AuthorizationService
 * or Date. Most providers take the Application that Hilt already binds and derive contexts or
 * checks from it. Consumers are matched to a mapper by its response and result type pair, not by
 * its concrete class.
 */
package fr.velbemex.sdkidfm.libraries.di

import android.app.Application
import android.content.Context
import android.os.Build
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.velbemex.sdkidfm.data.initialization.model.DeviceIdentification
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectService
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectServiceFactory
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportsStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcExternalCardSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.TechnicalInfoResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.NfcInitializeResultDematMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.NfcInitializeResultTopupMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcExternalCardSourceTypeStatusMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.SupportStatusResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.SupportStatusResultWithFailureMapper
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener
import java.util.Calendar
import java.util.Date
import javax.inject.Singleton
import net.openid.appauth.AuthorizationService

@InstallIn(SingletonComponent::class)
@Module
internal class HiltModulesProviders {

    /**
     * Unscoped, so model and brand are read from Build again on each injection; both are fixed for
     * the device, so the values match every time.
     */
    @Provides
    fun provideDeviceIdentification() = DeviceIdentification(Build.MODEL, Build.BRAND)

    /**
     * Singleton scope returning the application context, so an injected Context is not tied to any
     * activity lifecycle.
     */
    @Singleton
    @Provides
    fun provideContext(application: Application): Context =
        application.applicationContext

    @Provides
    fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics {

        return FirebaseAnalytics.getInstance(application.baseContext)
    }

    @Provides
    @Singleton
    fun provideNavigoConnectService(navigoConnectServiceFactory: NavigoConnectServiceFactory): NavigoConnectService =
        navigoConnectServiceFactory.navigoConnectService()

    /**
     * Singleton scope means every consumer receives the same UgapBinder, built from the
     * application, the bound-service provider and the SDK configuration repository, so any state
     * it keeps is shared.
     */
    @Provides
    @Singleton
    fun provideUgapBinder(
        application: Application,
        boundServiceProvider: BoundServiceProvider,
        configurationsRepository: SdkConfigurationsRepository
    ): UgapBinder =
        UgapBinder(
            application = application,
            boundServiceProvider = boundServiceProvider,
            configurationsRepository = configurationsRepository
        )

    @Provides
    fun provideNfcInitializeResultDematMapper(): NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult> {
        return NfcInitializeResultDematMapper()
    }

    @Provides
    fun provideNfcInitializeResultTopupMapper(): NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult> {
        return NfcInitializeResultTopupMapper()
    }

    @Provides
    fun provideNfcStatusResultWithFailureMapper(): NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure> {
        return SupportStatusResultWithFailureMapper()
    }

    /**
     * Passes the injected mapper through under its interface type; unlike its neighbours it is not
     * built here, so Hilt must be able to construct it.
     */
    @Provides
    fun provideNfcEcSourceTypeStatusMapper(
        nfcEcSourceTypeStatusMapper: NfcExternalCardSourceTypeStatusMapper
    ):
        NfcResultMapper<UgapNfcServiceResponse, NfcExternalCardSourceTypeStatus> {
        return nfcEcSourceTypeStatusMapper
    }

    @Provides
    fun provideTechnicalInfoResultMapper(): NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult> {
        return TechnicalInfoResultMapper()
    }

    @Provides
    fun provideSupportStatusResultMapper(): NfcResultMapper<UgapNfcServiceResponse, SupportsStatusResult> {
        return SupportStatusResultMapper()
    }

    /**
     * Returns the application itself when it implements IdfmTrackingListener and null otherwise,
     * so the binding always exists and consumers must handle a missing listener.
     */
    @Provides
    fun provideIdfmTrackingListener(application: Application): IdfmTrackingListener? {
        return if (application is IdfmTrackingListener) {
            application
        } else {
            null
        }
    }

    /**
     * Unscoped, so each injection builds a new AuthorizationService from the base context.
     */
    @Provides
    fun provideAuthorizationService(application: Application): AuthorizationService {
        return AuthorizationService(application.baseContext)
    }

    /**
     * Unscoped, so the date is the moment of each injection: two classes injected a second apart
     * receive dates a second apart.
     */
    @Provides
    fun provideReferenceDate(): Date {
        return Calendar.getInstance().time
    }
}
