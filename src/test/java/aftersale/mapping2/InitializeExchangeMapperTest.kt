/*
 * Checks that toInitializeExchange turns a Gson-parsed exchange initialization response into the
 * domain exchange, with the initial folder and the eligibility block both reading the folder's
 * passenger list. One JSON fixture drives the whole test. Known values pass straight through,
 * while unknown strings for the delivery mode, passenger type and card type fall back or are
 * dropped instead of failing the mapping.
 */
package aftersale.mapping2

import com.google.gson.Gson
import com.velbemex.core.model.aftersale.ExchangeMode
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.Civility
import com.velbemex.repository.aftersale.model.exchange.initialize.InitializeExchangeResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InitializeExchangeMapperTest {

    @Test fun initialFolderAndEligibilityShareTheFolderPassengers() {
        // Valid and bogus values are mixed on purpose: P2 has an unknown type, and the eligibility
        // group names P2 plus an id that is not in the folder, so the assertions can show which
        // fallback applies.
        val response = Gson().fromJson("""{"id":"X1","initialFolder":{"amount":{"currency":"EUR","value":80.0},
            "deliveryMode":"NOPE","name":"DOE","pnr":"PNR1","travels":[],"webAftersaleUrl":"https://web.test/f",
            "passengers":[{"id":"P1","rank":1,"type":"HUMAN","civility":"MRS","firstName":"Ana","lastName":"Lopez",
                "bradeLia":{"number":"290","type":"BOGUS"}},
              {"id":"P2","rank":2,"type":"BOGUS","firstName":"Leo","lastName":"Lopez"}]},
            "exchangeEligibility":{"allPassengersEligibility":{"outward":true,"inward":false},"allPassengersLinked":true,
              "passengersEligibility":[{"outward":true,"inward":false,"passengersIds":["P2","UNKNOWN"]}]}}""",
            InitializeExchangeResponse::class.java)

        val exchange = response.toInitializeExchange()

        assertEquals("X1", exchange.id)
        val folder = exchange.initialFolder
        assertEquals(listOf("DOE", "PNR1", "https://web.test/f"), listOf(folder.name, folder.pnr, folder.webAftersaleUrl))
        assertEquals(80.0, folder.price!!, 0.0)
        assertEquals(ExchangeMode.VMY, folder.exchangeEligibility)
        // An unknown delivery mode is dropped, not failed.
        assertEquals(null, folder.deliveryMode)
        val ana = folder.passengers!!.first()
        assertEquals(Civility.MRS, ana.civility)
        // The rank arrives as the JSON number 1 and is kept as the string "1".
        assertEquals("1", ana.rank)
        // The card type BOGUS is unknown, so the mapped card falls back to NO_CARD, but its number
        // is still copied.
        assertEquals(BradeLiaType.NO_CARD, ana.bradeLia)
        assertEquals("290", ana.bradeLiaNumber)

        assertTrue(exchange.eligibility.allPassengersLinked)
        // Only known ids are kept, in the folder's passenger order.
        assertEquals(listOf("Leo"), exchange.eligibility.passengersEligibility.single().passengers.map { it.firstName })
    }
}
