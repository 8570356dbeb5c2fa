/*
 * Checks that the start-reading mapper turns a card read into the domain results the pass screen
 * uses. Success cases parse a JSON fixture with Moshi into the materialized contracts DTO, wrap it
 * in a success response, and pass it to toContractsResult or toStartReadingResult. Failure cases
 * wrap an SDK Failure and compare the error that comes back. The mapper is built once from a date
 * formatter and the Robolectric application, whose fr-rFR configuration decides which description
 * the assertions expect.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.squareup.moshi.Moshi
import fr.velbemex.sdkidfm.data.catalogugap.contracts.model.MaterializedContractsDto
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.StartReadingResponse
import fr.velbemex.sdkidfm.domain.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.contracts.model.IconType
import fr.velbemex.sdkidfm.domain.contracts.model.ImageType
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Reading the pass: the contracts read from the card become the list the pass screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class StartReadingResponseMapperTest {

    /**
     * The application context carries the fr-rFR qualifier set on the class, so the expected texts
     * come from the "fr" description entry and not from "en".
     */
    private val mapper = StartReadingResponseMapper(DateFormatter(), RuntimeEnvironment.getApplication())
    /**
     * One adapter both parses the fixtures and, in the raw-read test, reads back the mapper's
     * JSON, so that test also depends on the DTO round-tripping through this adapter.
     */
    private val adapter = Moshi.Builder().build().adapter(MaterializedContractsDto::class.java)

    /**
     * A null endDate drops the contractEndDate key altogether rather than writing a JSON null. The
     * raw string keeps both backslashes, so the parsed longDesc holds a literal backslash followed
     * by n, while the assertion expects a real line break; the mapper is therefore expected to
     * turn that pair into a newline.
     */
    private fun contract(status: String, priority: Int, endDate: String?) = """
        {"contractDescriptionsMap": {
            "fr": {"title": "Forfait Navigo Mois", "longDesc": "Valable\\ntoutes zones",
                   "resources": [{"tag": "Icon", "value": "ic_ticketing_month"}, {"tag": "Image", "value": "img_ticketing_month"}]},
            "en": {"title": "Navigo Month pass", "longDesc": "All zones", "resources": []}},
         "contractPriceAmount": 8640, "contractSaleData": {"contractSaleDate": "2024-02-28"},
         "contractStatus": "$status",
         "contractValidityInfo": {"contractStartDate": "2024-03-01", ${endDate?.let { "\"contractEndDate\": \"$it\"," } ?: ""} "contractZones": "1-5"},
         "counter": {"CounterContractCount": 2}, "priority": $priority}
    """

    /**
     * The three contracts cover the status cases: OK with priority 1 and an end date, OK with
     * priority 15 and no end date, and KO with priority 2. The !! fails the whole test class at
     * construction if Moshi returns null.
     */
    private val tickets = adapter.fromJson(
        """{"contracts": [${contract("OK", 1, "2024-03-31")}, ${contract("OK", 15, null)}, ${contract("KO", 2, null)}],
            "environments": [], "events": []}"""
    )!!

    /**
     * Parses in the JVM default time zone, so the mapper's dates must fall on the same instant for
     * the equality checks to pass.
     */
    private fun date(text: String) = SimpleDateFormat("yyyy-MM-dd").parse(text)

    @Test
    fun `the contracts read from the card are shown in the device language with their dates and status`() {
        // The cast throws if the mapper returns a failure, which fails the test. Contracts are
        // indexed in fixture order, so the mapper is expected to keep the input order.
        val contracts = (mapper.toContractsResult(StartReadingResponse.Success(tickets)) as ContractsResult.Success).contracts

        val month = contracts[0]
        assertEquals("Forfait Navigo Mois", month.title)
        assertEquals("Valable\ntoutes zones", month.description)
        // The month icon and image resource values select the Month variants of both enums.
        assertEquals(IconType.Month, month.iconType)
        assertEquals(ImageType.Month, month.imageType)
        // The quantity comes from counter.CounterContractCount (2) and the price from
        // contractPriceAmount (8640), unchanged.
        assertEquals(2, month.availableQuantity)
        assertEquals(8640, month.purchasePrice)
        assertEquals(date("2024-02-28"), month.purchaseDate)
        assertEquals(date("2024-03-01"), month.startDate)
        assertEquals(date("2024-03-31"), month.endDate)
        assertEquals("1-5", month.zonesLabel)
        assertEquals(ContractStatus.Valid, month.contractStatus)
        // Priority 15 marks an erased contract even when its status is OK; any other status is unknown.
        assertEquals(ContractStatus.Erasable, contracts[1].contractStatus)
        // The second contract had no contractEndDate key, so no default end date is filled in.
        assertNull(contracts[1].endDate)
        assertEquals(ContractStatus.Unknown, contracts[2].contractStatus)
    }

    @Test
    fun `a contract with an icon but no picture is still listed, with an unknown picture`() {
        // Removes only the Image resource by deleting its exact text, including the leading comma
        // and space. If the fixture's spacing changes, replace matches nothing and the test no
        // longer covers the icon-only case.
        val iconOnly = adapter.fromJson(
            """{"contracts": [${contract("OK", 1, null).replace(", {\"tag\": \"Image\", \"value\": \"img_ticketing_month\"}", "")}],
                "environments": [], "events": []}"""
        )!!

        // single() also checks that exactly one contract comes out.
        val contract = (mapper.toContractsResult(StartReadingResponse.Success(iconOnly)) as ContractsResult.Success).contracts.single()
        assertEquals(IconType.Month, contract.iconType)
        assertEquals(ImageType.Unknown, contract.imageType)
    }

    @Test
    fun `the raw read is handed on as JSON that reads back to the same contracts`() {
        // The read is carried as a JSON string in readingContract. Parsing it back must give a DTO
        // equal to the input, so any field the mapper drops or renames when serializing fails
        // here.
        val json = (mapper.toStartReadingResult(StartReadingResponse.Success(tickets)) as StartReadingResult.Success)

        assertEquals(tickets, adapter.fromJson(json.readingContract))
    }

    @Test
    fun `card read failures become the errors the screens tell apart`() {
        // Wraps the failure in a failure response and casts the result, so a success result fails
        // the test.
        fun error(failure: Failure) = (mapper.toContractsResult(StartReadingResponse.Failure(failure)) as ContractsResult.Failure).error

        assertEquals(StartReadingError.MissingPassInfo, error(Failure.CARD_LOST_ERROR))
        assertEquals(StartReadingError.NoConnection, error(Failure.UNAVAILABLE_NETWORK))
        // Both the partner and the unknown error carry the Failure's enum name as their text.
        assertEquals(StartReadingError.PartnerError("BACKEND_SERVER_ERROR"), error(Failure.BACKEND_SERVER_ERROR))
        assertEquals(StartReadingError.Unknown("SIS_ERROR"), error(Failure.SIS_ERROR))
    }
}
