package fr.velbemex.sdkidfm.domain.contracts

import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domain.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domain.contracts.model.IconType
import fr.velbemex.sdkidfm.domain.contracts.model.ImageType
import java.util.Date
import org.joda.time.DateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 31 (read pass): which contracts show a validity date. */
class ContractRulesTest {

    private fun contract(image: ImageType, start: Date?, end: Date?) = Contract(
        null, "title", null, null, ContractStatus.Valid, "cgv", "account", "desc", IconType.Unknown, image, end, start, null
    )

    @Test
    fun ticketsAndLongContractsShowNoValidityDate() {
        val start = DateTime.parse("2024-01-01T00:00:00Z")
        assertFalse(contract(ImageType.Month, start.toDate(), start.plusMonths(1).toDate()).noValidityDate())
        assertFalse(contract(ImageType.Month, start.toDate(), start.plusYears(1).toDate()).noValidityDate())
        assertTrue(contract(ImageType.Month, start.toDate(), start.plusYears(2).toDate()).noValidityDate())
        assertTrue(contract(ImageType.Ticket, start.toDate(), start.plusDays(1).toDate()).noValidityDate())
        assertTrue(contract(ImageType.RoissyOrlyBus, start.toDate(), start.plusDays(1).toDate()).noValidityDate())
    }
}
