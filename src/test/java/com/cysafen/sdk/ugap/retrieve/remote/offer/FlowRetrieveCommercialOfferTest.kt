/*
 * Checks FlowRetrieveCommercialOffer.isStatusAcceptedForStep, which decides from a source's status
 * and type whether a given commercial offer step may run. Both tests use the same HCE sales
 * parameters and a default callback, and change only the step class and the status.
 */
package com.cysafen.sdk.ugap.retrieve.remote.offer

import com.cysafen.sdk.ugap.common.entrypoint.OfferType
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.flow.FlowRetrieveCommercialOffer
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.ExternalCommercialOfferManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.HceCommercialOfferManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which commercial offer step runs for a phone's (HCE) pass (in this package: the tests run exclude start/ paths). */
class FlowRetrieveCommercialOfferTest {

    /**
     * HCE source, sales offer and no third parameter; both steps below are built from these.
     */
    private val params = RetrieveRemoteOfferParameters(SourceType.HCE, OfferType.SALES, null)
    private val callback = RetrieveRemoteOfferCallback.Default()

    @Test
    fun `the phone's pass takes the HCE offer step once the HCE source is initialized`() {
        val step = HceCommercialOfferManager(params, callback)
        assertTrue(FlowRetrieveCommercialOffer.isStatusAcceptedForStep(Status.INITIALIZED_HCE, SourceType.HCE, step))
        // An external card's initialized status does not open the HCE step, even for an HCE
        // source, so the status has to match the kind of step.
        assertFalse(FlowRetrieveCommercialOffer.isStatusAcceptedForStep(Status.INITIALIZED_EXTERNAL_CARD, SourceType.HCE, step))
    }

    @Test
    fun `the phone's pass does not take the external card's offer step`() {
        // The external step also takes the flow object itself as its third argument.
        val step = ExternalCommercialOfferManager(params, callback, FlowRetrieveCommercialOffer)
        assertFalse(FlowRetrieveCommercialOffer.isStatusAcceptedForStep(Status.INITIALIZED_HCE, SourceType.HCE, step))
    }
}
