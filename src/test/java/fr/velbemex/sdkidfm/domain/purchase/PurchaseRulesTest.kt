/*
 * Tests three purchase-flow use cases. RetrieveOfferUseCase filters catalog errors.
 * PendingOperationsUseCase asks again for pending operations when the offer stays blocked.
 * PurchaseUseCase looks up the card number and maps lookup exceptions. The scripted fakes replay
 * queued results, repeating the last one, and count or record their calls, so tests can check how
 * often and with what each repository was asked. One feature repository fixed at Topup is shared
 * by all use cases, and repository methods outside each path throw.
 */
package fr.velbemex.sdkidfm.domain.purchase

import android.nfc.Tag
import fr.velbemex.sdkidfm.domain.FakeSelectedFeatureRepository
import fr.velbemex.sdkidfm.domain.catalog.RetrieveOfferUseCase
import fr.velbemex.sdkidfm.domain.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domain.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domain.catalog.model.OperationType
import fr.velbemex.sdkidfm.domain.catalog.model.PendingOperation
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsRepository
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsUseCase
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseOffer
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundResult
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.domain.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.MissingReadPhonePermissionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.NoConnectionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Catalog, payment, loading on the card: offer errors, pending operations and the purchase request. */
@RunWith(RobolectricTestRunner::class)
class PurchaseRulesTest {

    /**
     * Replays results in order, keeping the last one, and records the feature passed on each
     * request.
     */
    private class Offers(var results: MutableList<OfferResult>) : OfferRepository {
        val features = mutableListOf<NfcSelectedFeature>()
        override suspend fun retrieveRemoteOffer(nfcSelectedFeature: NfcSelectedFeature) =
            (if (results.size > 1) results.removeAt(0) else results.first()).also { features += nfcSelectedFeature }
        override suspend fun refreshHce(): MaterializationResult = throw UnsupportedOperationException()
        override suspend fun startDematOperation(operationId: String): MaterializationResult = throw UnsupportedOperationException()
        override suspend fun startTopupOperation(operationId: String, tag: Tag): MaterializationResult = throw UnsupportedOperationException()
    }

    private val feature = FakeSelectedFeatureRepository(NfcSelectedFeature.Topup)

    @Test
    fun offerErrorsOutsideTheHandledOnesBecomeUnknown() = runBlocking {
        // A Sis error is passed through with its message.
        val offers = Offers(mutableListOf(OfferResult.Failure(CatalogError.Sis("down"))))
        val useCase = RetrieveOfferUseCase(offers, feature)
        assertEquals(OfferResult.Failure(CatalogError.Sis("down")), useCase.retrieveRemoteOffer())
        // The feature sent to the repository comes from the selected-feature repository, here
        // Topup.
        assertEquals(listOf(NfcSelectedFeature.Topup), offers.features)
        // Assigning a new list restarts the script for the next request.
        offers.results = mutableListOf(OfferResult.Failure(CatalogError.TimeOut))
        // TimeOut and BadRequest both collapse to Unknown().
        assertEquals(OfferResult.Failure(CatalogError.Unknown()), useCase.retrieveRemoteOffer())
        offers.results = mutableListOf(OfferResult.Failure(CatalogError.BadRequest("x")))
        assertEquals(OfferResult.Failure(CatalogError.Unknown()), useCase.retrieveRemoteOffer())
    }

    /**
     * Both overloads share one queue and one counter, so calls covers either entry point.
     */
    private class Pending(vararg results: PendingOperationsResult) : PendingOperationsRepository {
        val queue = results.toMutableList()
        var calls = 0
        private fun next() = (if (queue.size > 1) queue.removeAt(0) else queue.first()).also { calls++ }
        override suspend fun pendingOperations(secureElementSupportType: SecureElementSupportType) = next()
        override suspend fun pendingOperations(nfcSelectedFeature: NfcSelectedFeature, tag: Tag?) = next()
    }

    /**
     * Refunds must not happen in these tests; any call throws.
     */
    private val noRefund = object : RefundRepository {
        override suspend fun startOperationRefund(operationId: String, nfcSelectedFeature: NfcSelectedFeature, tag: Tag?): StartOperationRefundResult =
            throw UnsupportedOperationException()
        override suspend fun refundProduct(refundableProductEntity: RefundableProductEntity, calypsoId: String): RefundResult =
            throw UnsupportedOperationException()
    }

    @Test
    fun pendingOperationsAreAskedAgainOnceWhenTheyStillBlockTheOffer() = runBlocking {
        // blocked names an operation with one sale operation; cleared has no id and no operation
        // types.
        val blocked = PendingOperationsResult.Success(PendingOperation("op1", listOf(OperationType.ProcessSaleContractOperation)))
        val cleared = PendingOperationsResult.Success(PendingOperation(null, emptyList()))

        // Blocked pending operations plus an offer failing with PendingOperations make the use
        // case ask once more and return the second answer.
        val stillBlocked = Pending(blocked, cleared)
        val offers = Offers(mutableListOf(OfferResult.Failure(CatalogError.PendingOperations)))
        assertEquals(cleared, PendingOperationsUseCase(stillBlocked, feature, RetrieveOfferUseCase(offers, feature), noRefund).pendingOperations())
        assertEquals(2, stillBlocked.calls)

        // When the offer succeeds, the first blocked answer is returned after one request, here
        // through the SIM overload.
        val notBlocking = Pending(blocked, cleared)
        val offered = Offers(mutableListOf(OfferResult.Success(emptyList())))
        assertEquals(blocked, PendingOperationsUseCase(notBlocking, feature, RetrieveOfferUseCase(offered, feature), noRefund).pendingOperations(SecureElementSupportType.SIM))
        assertEquals(1, notBlocking.calls)

        // Nothing pending on the first answer means no second request, even though the offer would
        // still fail with PendingOperations.
        val nothingPending = Pending(cleared, blocked)
        assertEquals(cleared, PendingOperationsUseCase(nothingPending, feature, RetrieveOfferUseCase(offers, feature), noRefund).pendingOperations())
        assertEquals(1, nothingPending.calls)
    }

    @Test
    fun purchaseSendsTheCardNumberOfTheSelectedFeatureAndMapsItsFailures() = runBlocking {
        // When set, the card-number lookup throws this instead of answering.
        var failure: Exception? = null
        val calypso = object : CalypsoIdRepository {
            override suspend fun getCalypsoId(supportType: NfcSupportType, nfcTag: Tag?) = throw UnsupportedOperationException()
            override suspend fun getCalypsoId(nfcSelectedFeature: NfcSelectedFeature, nfcTag: Tag?): String {
                failure?.let { throw it }
                // The number contains the feature, so "card-Topup" proves the selected feature was
                // used.
                return "card-$nfcSelectedFeature"
            }
        }
        val sent = mutableListOf<String>()
        // Records every card number sent and answers with a payment URL built from the offer's
        // articleId.
        val purchases = object : PurchaseOfferRepository {
            override suspend fun purchase(purchaseOffer: PurchaseOffer, calypsoId: String): PurchaseOfferResult {
                sent += calypsoId
                return PurchaseOfferResult.Success("https://pay.localhost/${purchaseOffer.articleId}")
            }
        }
        val useCase = PurchaseUseCase(purchases, calypso, feature, ExceptionHandler())
        // The expected URL ends in 7, the articleId of this offer.
        val offer = PurchaseOffer("a@b.fr", 3010, 7, 2, 1, 1, "item", listOf("a"))

        assertEquals(PurchaseOfferResult.Success("https://pay.localhost/7"), useCase.purchaseOffer(offer))
        assertEquals(listOf("card-Topup"), sent)
        // A missing phone permission during the lookup maps to MissingReadPhonePermission.
        failure = MissingReadPhonePermissionException()
        assertEquals(
            PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.MissingReadPhonePermission),
            useCase.purchaseOffer(offer)
        )
        // A connection failure during the lookup maps to NoConnection.
        failure = NoConnectionException()
        assertEquals(PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.NoConnection), useCase.purchaseOffer(offer))
        // A failed lookup stops the flow before purchase, so only the first card number was sent.
        assertEquals(1, sent.size)
    }
}
