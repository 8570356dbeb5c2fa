/*
 * Checks the tables that turn back-end HTTP failures, ticketing back-end (SIS) exceptions and NFC
 * agent errors into the SDK's Failure, Cause and Status values, and one rule of the status flow.
 * The HTTP cases build real Retrofit HttpExceptions through the http helper, so the handlers see
 * the same exception type and status code as from a live call. The last test shows that a progress
 * notice leaves a source type already marked not eligible as it was, while still updating the
 * others.
 */
package com.cysafen.sdk.ugap.common.http.service

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.melrodex.uicc.service.ErrorConverterService
import com.cysafen.sdk.ugap.verify.status.flow.FlowGetStatusSdk
import com.melrodex.nfclib.response.MelrodexError
import java.io.IOException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** How back-end and NFC agent errors become the failures, causes and statuses the SDK reports. */
@RunWith(RobolectricTestRunner::class)
class StatusCauseMappingTest {

    /**
     * Builds an HttpException carrying only a status code. Retrofit's error response needs a raw
     * OkHttp response with a protocol, message and request, so a localhost request and an empty
     * body fill those in.
     */
    private fun http(code: Int) = HttpException(
        Response.error<Any>(
            "".toResponseBody(),
            okhttp3.Response.Builder().code(code).protocol(Protocol.HTTP_1_1).message("")
                .request(Request.Builder().url("http://localhost/").build()).build()
        )
    )

    @Test
    fun `back-end HTTP errors map to failures by their code`() {
        with(HttpResponseHandlerService) {
            assertEquals(Failure.BACKEND_MOVED_PERMANENTLY, getFailure(http(301)))
            assertEquals(Failure.BACKEND_PENDING_OPERATION, getFailure(http(302)))
            assertEquals(Failure.BACKEND_PAGE_NOT_FOUND, getFailure(http(404)))
            assertEquals(Failure.TOO_MANY_REQUEST, getFailure(http(429)))
            // 418 has no case of its own in these assertions, so it shows an otherwise unlisted
            // 4xx code falling to the generic client error.
            assertEquals(Failure.BACKEND_CLIENT_ERROR, getFailure(http(418)))
            assertEquals(Failure.BACKEND_SERVICE_UNAVAILABLE, getFailure(http(503)))
            assertEquals(Failure.BACKEND_SERVER_ERROR, getFailure(http(500)))
            // A transport failure with no HTTP status at all is expected to count as a
            // communication error.
            assertEquals(Failure.BACKEND_COMMUNICATION_ERROR, getFailure(IOException("reset")))
        }
    }

    @Test
    fun `ticketing back-end errors name the card problem`() {
        with(HttpResponseHandlerService) {
            // The SIS code may lead the message with more text after it, as in this first case,
            // and the card problem follows from that code.
            assertEquals(Failure.CARD_FULL, getFailureSIS(SISException("SIS-02008 no room left")))
            assertEquals(Failure.UNSUPPORTED_CARD, getFailureSIS(SISException("ATL-00022")))
            assertEquals(Failure.SIS_INVALID_CARD, getFailureSIS(SISException("ATL-00010")))
            assertEquals(Failure.BACKEND_COMMUNICATION_ERROR, getFailureSIS(http(403)))
            assertEquals(Failure.BACKEND_SERVICE_UNAVAILABLE, getFailureSIS(http(502)))
            // Unlike getFailure, getFailureSIS is expected to turn 503 into SIS_ERROR rather than
            // service unavailable, while 502 takes the unavailable failure.
            assertEquals(Failure.SIS_ERROR, getFailureSIS(http(503)))
        }
    }

    @Test
    fun `NFC agent errors map to the cause and status of the secure element`() {
        with(ErrorConverterService) {
            // For these two mapped errors the result differs from the UNKNOWN passed as second
            // argument.
            assertEquals(Cause.NFC_AGENT_NOT_INSTALLED, convertMelrodexErrorToCause(MelrodexError.NFC_AGENT_NOT_BOUND, Cause.UNKNOWN))
            assertEquals(Cause.BLACK_LISTED, convertMelrodexErrorToCause(MelrodexError.ELIGIBILITY_ERROR_BLACK_LISTED, Cause.UNKNOWN))
            // TRANSMIT_ERROR yields the same UNKNOWN that was passed as second argument.
            assertEquals(Cause.UNKNOWN, convertMelrodexErrorToCause(MelrodexError.TRANSMIT_ERROR, Cause.UNKNOWN))
            // A network error is expected to leave the secure element NOT_INITIALIZED rather than
            // in ERROR.
            assertEquals(Status.NOT_INITIALIZED, convertMelrodexErrorToStatus(MelrodexError.NETWORK_ERROR, Status.ERROR))
            assertEquals(Status.ERROR, convertMelrodexErrorToStatus(MelrodexError.TRANSMIT_ERROR, Status.ERROR))
        }
    }

    @Test
    fun `progress never overwrites a source type already in error`() {
        val flow = FlowGetStatusSdk()
        // The result map is reset with clear() before the test sets its own starting state, and
        // the !! below expects HCE and SIM entries to exist afterwards.
        flow.clear()
        flow.result[SourceType.HCE]!!.status = Status.NOT_ELIGIBLE

        // One progress notice covers all source types: SIM, still as clear() left it, takes
        // IN_PROGRESS, while HCE keeps NOT_ELIGIBLE.
        flow.notifyInProgress(Status.IN_PROGRESS)

        assertEquals(Status.NOT_ELIGIBLE, flow.result[SourceType.HCE]!!.status)
        assertEquals(Status.IN_PROGRESS, flow.result[SourceType.SIM]!!.status)
    }
}
