/*
 * Tells Hilt which concrete class to supply, application-wide, for each of six interfaces. Dagger
 * reads these abstract methods when it generates code and never calls them. When a consumer asks
 * for the return type, Dagger builds and hands over the parameter type instead.
 */
package fr.velbemex.sdkidfm.libraries.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.velbemex.sdkidfm.data.catalogugap.purchase.SisConfirmPaymentRepository
import fr.velbemex.sdkidfm.data.catalogugap.purchase.SisPurchaseOfferRepository
import fr.velbemex.sdkidfm.data.sav.common.SavApi
import fr.velbemex.sdkidfm.data.sav.common.SavApiImpl
import fr.velbemex.sdkidfm.data.sav.validation.RefundRepositoryImpl
import fr.velbemex.sdkidfm.domain.catalog.repository.ConfirmPaymentRepository
import fr.velbemex.sdkidfm.domain.purchase.PurchaseOfferRepository
import fr.velbemex.sdkidfm.domain.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.UgapBoundServiceProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.NfcTagHelper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.UgapNfcTagHelper

/**
 * Installing into SingletonComponent makes these bindings visible at every injection site in the
 * application. The class is internal to its Kotlin module, but Hilt still collects it.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class FlavoredHiltModules {

    /**
     * None of the six bindings carries a scope annotation, so an instance lives only as long as
     * the implementation class's own scope allows. An unscoped implementation gives each injection
     * site a fresh object.
     */
    @Binds
    abstract fun provideConfirmPaymentRepository(confirmPaymentRepository: SisConfirmPaymentRepository): ConfirmPaymentRepository

    @Binds
    abstract fun providePurchaseRepository(purchaseOfferRepository: SisPurchaseOfferRepository): PurchaseOfferRepository

    @Binds
    abstract fun provideSavApi(savApiImpl: SavApiImpl): SavApi

    @Binds
    abstract fun provideSavRefundRepository(refundRepositoryImpl: RefundRepositoryImpl): RefundRepository

    @Binds
    abstract fun provideBoundServices(ugapBoundServiceProvider: UgapBoundServiceProvider): BoundServiceProvider

    @Binds
    abstract fun provideNfcTagHelper(ugapNfcTagHelper: UgapNfcTagHelper): NfcTagHelper
}
