/*
 * Tests ConfirmPaymentAndMaterializeViewModel over real use cases and trackers whose repositories
 * are proxy fakes. confirm builds a fresh view model for each payment result, materialization
 * result and selected feature, confirms a token twice and returns every action sent. The offer
 * repository records each operation id handed to startDematOperation, and the tracking repository
 * records each trackECommerce call. Both records live in fields, so they build up across the
 * confirm calls of one test.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import fr.velbemex.sdkidfm.domain.FakeSecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.domain.FakeSelectedFeatureRepository
import fr.velbemex.sdkidfm.domain.catalog.SelectedOfferUseCase
import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.model.OfferQuantity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferType
import fr.velbemex.sdkidfm.domain.catalog.repository.ConfirmPaymentRepository
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.domain.catalog.repository.SelectedOfferRepository
import fr.velbemex.sdkidfm.domain.confirmpayment.ConfirmPaymentUseCase
import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult
import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult.ConfirmPaymentResultError
import fr.velbemex.sdkidfm.domain.confirmpayment.model.PurchaseOperation
import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.features.catalog.presentation.fake
import fr.velbemex.sdkidfm.features.catalog.presentation.on
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.ConfirmPaymentAndMaterializeViewModel.ViewAction
import fr.velbemex.sdkidfm.features.catalog.presentation.settle
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Catalog, payment, loading on the card: a confirmed payment is loaded on the support, or leads to its error. */
@RunWith(RobolectricTestRunner::class)
class ConfirmPaymentAndMaterializeViewModelTest {

    /**
     * The title carries a suffix that the purchase tracking drops.
     */
    private val offer = Offer(
        "Forfait Navigo Mois 75%", "short", "long", OfferType.Week, OfferQuantity(1, 1, 0), 8640, 1, 2, "item",
        listOf("a"), 7, null, null, false
    )
    /**
     * The argument list of every trackECommerce call: price, quantity, name and isDemat.
     */
    private val eCommerce = mutableListOf<List<Any?>>()
    /**
     * Every operation id passed to startDematOperation, kept across all confirm calls of a test.
     */
    private val materialized = mutableListOf<String>()

    /**
     * Materialization defaults to Success and the feature to Demat, so most tests pass only the
     * payment result.
     */
    private fun confirm(
        payment: ConfirmPaymentResult,
        materialization: MaterializationResult = MaterializationResult.Success,
        feature: NfcSelectedFeature = NfcSelectedFeature.Demat,
    ): List<ViewAction> {
        val features = FakeSelectedFeatureRepository(feature)
        val supports = FakeSecureElementSupportTypeRepository()
        val tracking = fake<TrackingRepository>(on("trackECommerce") { eCommerce.add(it.toList()); Unit })
        // Records the operation id, then answers with the materialization result chosen for this
        // call.
        val offers = fake<OfferRepository>(on("startDematOperation") { materialized += it[0] as String; materialization })
        val viewModel = ConfirmPaymentAndMaterializeViewModel(
            ConfirmPaymentUseCase(fake<ConfirmPaymentRepository>(on("confirm") { payment })),
            SelectedOfferUseCase(fake<SelectedOfferRepository>(
                on("getSelectedOffer") { offer }, on("getPriceOffer") { 8640 }, on("getQuantityOffer") { 2 }
            )),
            MaterializeUseCase(offers, features, fake()),
            PaymentTracker(tracking, features, supports),
            MaterializationTracker(tracking, features, supports),
            features,
            supports
        )
        val actions = mutableListOf<ViewAction>()
        // Observed before confirmToken, so the first action cannot be missed.
        viewModel.viewAction.observeForever { actions += it }
        viewModel.confirmToken("token")
        // A second token while the first is being confirmed starts nothing.
        viewModel.confirmToken("token")
        // settle also waits 50 ms after the first action, which lets a following action, such as
        // GoToNoConnectionError after NoConnection, be collected too.
        settle { actions.isNotEmpty() }
        return actions
    }

    @Test
    fun aConfirmedDematPaymentIsLoadedOnTheSupportAndTrackedAsAPurchase() {
        // Demat by default, and the payment gives operation op-1.
        val actions = confirm(ConfirmPaymentResult.Success(PurchaseOperation("op-1")))
        assertEquals(listOf<ViewAction>(ViewAction.GoToMaterializationSuccessActivity), actions)
        // The demat operation starts exactly once with the operation id from the payment, even
        // though the token was confirmed twice.
        assertEquals(listOf("op-1"), materialized)
        // Monthly pass variants are tracked under one title; the price is in cents.
        assertEquals(listOf(listOf<Any?>(86.4, 2L, "Forfait Navigo Mois", true)), eCommerce)
    }

    @Test
    fun aTopupPaymentIsHandedToTheCardReaderAndAMissingOperationIsAnError() {
        // For Topup, the operation id is sent on in GoToTopupMaterialization.
        assertEquals(
            listOf(ViewAction.GoToTopupMaterialization("op-2")),
            confirm(ConfirmPaymentResult.Success(PurchaseOperation("op-2")), feature = NfcSelectedFeature.Topup)
        )
        // A successful payment without an operation id ends on the payment error screen.
        assertEquals(
            listOf<ViewAction>(ViewAction.GoToConfirmPaymentError),
            confirm(ConfirmPaymentResult.Success(PurchaseOperation(null)))
        )
        // Neither the topup payment nor the payment without an id started a demat operation.
        assertEquals(emptyList<String>(), materialized)
    }

    @Test
    fun paymentAndLoadingErrorsLeadToTheirScreens() {
        // Runs a failed payment with the default materialization result and Demat feature.
        val error = { e: ConfirmPaymentResultError -> confirm(ConfirmPaymentResult.Error(e)) }
        assertEquals(listOf<ViewAction>(ViewAction.PaymentCancelled), error(ConfirmPaymentResultError.Cancelled))
        assertEquals(listOf<ViewAction>(ViewAction.MissingReadPhonePermission), error(ConfirmPaymentResultError.MissingReadPhonePermission))
        // NoResponse has no screen of its own and falls back to the payment error screen.
        assertEquals(listOf<ViewAction>(ViewAction.GoToConfirmPaymentError), error(ConfirmPaymentResultError.NoResponse))

        // The payment succeeds, so these results come from the loading step.
        val paid = ConfirmPaymentResult.Success(PurchaseOperation("op-3"))
        // A lost connection while loading gives two actions, in this order.
        assertEquals(
            listOf(ViewAction.NoConnection, ViewAction.GoToNoConnectionError),
            confirm(paid, MaterializationResult.Failure(MaterializationError.NoConnection))
        )
        assertEquals(
            listOf<ViewAction>(ViewAction.GoToMaterializationError),
            confirm(paid, MaterializationResult.Failure(MaterializationError.WrongCardError))
        )
    }
}
