/*
 * Starts an offer purchase in three ordered steps, each feeding the next. It reads the selected
 * NFC feature, resolves the Calypso id for that feature, then submits the offer through
 * PurchaseOfferRepository. The caught exception types from any step become a
 * PurchaseOfferResult.Error instead of propagating.
 */
package fr.velbemex.sdkidfm.domain.purchase

import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseOffer
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.MissingReadPhonePermissionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.NoConnectionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository

import javax.inject.Inject

class PurchaseUseCase @Inject constructor(
    private val purchaseOfferRepository: PurchaseOfferRepository,
    private val calypsoIdRepository: CalypsoIdRepository,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val exceptionHandler: ExceptionHandler
) {
    suspend fun purchaseOffer(purchaseOffer: PurchaseOffer): PurchaseOfferResult = try {
        val feature = nfcSelectedFeatureRepository.getSelectedFeature()
        val calypsoId = calypsoIdRepository.getCalypsoId(feature)
        purchaseOfferRepository.purchase(purchaseOffer, calypsoId)
    } catch (e: MissingReadPhonePermissionException) {
        PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.MissingReadPhonePermission)
    } catch (e: NoConnectionException) {
        PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.NoConnection)
    } catch (e: IllegalArgumentException) {
        exceptionHandler.handleException(e)
        PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.IllegalArgument)
    } catch (e: IllegalStateException) {
        exceptionHandler.handleException(e)
        PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.IllegalArgument)
    }
}
