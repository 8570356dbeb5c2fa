/*
 * Checks two contract rules: when a contract hides its validity date, and which contracts
 * ContractsUseCase lists for the selected feature. A helper builds Contract values that differ
 * only in image, dates, quantity and status, so equality in the assertions rests on those fields.
 * The listing test serves a mix of kept and dropped contracts from a hand-written repository and
 * flips the shared feature repository between two calls. The repository logs every source it
 * serves, so the test can check which source each feature reached and in what order.
 */
package fr.velbemex.sdkidfm.domain.contracts

import android.nfc.Tag
import fr.velbemex.sdkidfm.domain.FakeSelectedFeatureRepository
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.domain.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domain.contracts.model.IconType
import fr.velbemex.sdkidfm.domain.contracts.model.ImageType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.joda.time.DateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Reading the pass: which contracts of the pass are shown, and which show a validity date. */
class ContractRulesTest {

    /**
     * Every Contract argument the tests don't vary is given a fixed value, so two contracts built
     * here are equal exactly when image, dates, quantity and status match.
     */
    private fun contract(image: ImageType, start: Date?, end: Date?, quantity: Int? = null, status: ContractStatus = ContractStatus.Valid) = Contract(
        quantity, "title", null, null, status, "cgv", "account", "desc", IconType.Unknown, image, end, start, null
    )

    @Test
    fun ticketsAndLongContractsShowNoValidityDate() {
        // The trailing Z gives a UTC DateTime, so the month and year offsets below are plain
        // calendar steps that don't depend on the JVM's zone.
        val start = DateTime.parse("2024-01-01T00:00:00Z")
        // A Month contract lasting one month still shows its date.
        assertFalse(contract(ImageType.Month, start.toDate(), start.plusMonths(1).toDate()).noValidityDate())
        // One year still shows it, while two years hides it, so the span limit falls between one
        // and two years.
        assertFalse(contract(ImageType.Month, start.toDate(), start.plusYears(1).toDate()).noValidityDate())
        assertTrue(contract(ImageType.Month, start.toDate(), start.plusYears(2).toDate()).noValidityDate())
        // Ticket and RoissyOrlyBus images hide the date even over a single day, so for them the
        // span doesn't matter.
        assertTrue(contract(ImageType.Ticket, start.toDate(), start.plusDays(1).toDate()).noValidityDate())
        assertTrue(contract(ImageType.RoissyOrlyBus, start.toDate(), start.plusDays(1).toDate()).noValidityDate())
    }

    @Test
    fun onlyValidContractsThatAreNotUsedUpOrExpiredAreListed() = runBlocking {
        // No offset is given here, so this moment and the end dates below are all parsed in the
        // JVM default zone and compare consistently.
        val day = DateTime.parse("2024-02-20T18:00:00")
        // A Month contract ending at midnight of the reference day is still listed at 18:00 that
        // day, and a dateless Ticket with quantity 3 is listed too.
        val shown = listOf(
            contract(ImageType.Month, null, DateTime.parse("2024-02-20T00:00:00").toDate()),
            contract(ImageType.Ticket, null, null, quantity = 3),
        )
        // Dropped: a contract that ended an hour before the reference day began, a used-up ticket
        // (quantity 0), and an Erasable contract even though it has no dates.
        val hidden = listOf(
            contract(ImageType.Month, null, DateTime.parse("2024-02-19T23:00:00").toDate()),
            contract(ImageType.Ticket, null, null, quantity = 0),
            contract(ImageType.Week, null, null, status = ContractStatus.Erasable),
        )
        // Holds one entry per repository call, in call order.
        val read = mutableListOf<String>()
        val repository = object : ContractsRepository {
            // Methods the use case must not reach throw, so an unexpected call fails the test.
            override suspend fun getContracts(sourceType: SecureElementSupportType) = throw UnsupportedOperationException()
            // Kept contracts come first, so Success(shown) also checks that filtering preserves
            // order.
            override suspend fun getDematContracts() = ContractsResult.Success(shown + hidden).also { read += "demat" }
            override suspend fun getDematContractsRaw(): StartReadingResult = throw UnsupportedOperationException()
            override suspend fun getTopupContracts(tag: Tag?): ContractsResult =
                ContractsResult.Failure(StartReadingError.MissingPassInfo).also { read += "topup" }
        }
        // Demat is selected first; the use case is expected to read the feature on each call, so
        // changing it later switches the source.
        val feature = FakeSelectedFeatureRepository(NfcSelectedFeature.Demat)
        val useCase = ContractsUseCase(repository, feature)

        assertEquals(ContractsResult.Success(shown), useCase.getContracts(day.toDate()))
        feature.setSelectedFeature(NfcSelectedFeature.Topup)
        // A Failure from the topup source is returned unchanged.
        assertEquals(ContractsResult.Failure(StartReadingError.MissingPassInfo), useCase.getContracts(day.toDate()))
        // Each call reached exactly one source: demat first, then topup.
        assertEquals(listOf("demat", "topup"), read)
    }
}
