/*
 * Checks the preference stores through Robolectric's application context. Each test reads back
 * what a setter wrote and what a getter returns before anything was written. Each test starts from
 * the stores' defaults, so its first assertion checks the default and the later ones check each
 * write, in order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.app.Application
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings kept in the app's preference files: what each store reads back, and its defaults. */
@RunWith(RobolectricTestRunner::class)
class SharedPrefsUtilsTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun dartFlagsAreOnUntilSetAndAgainOnceCleared() {
        // A flag that was never set reads as true. clearDartFlags brings it back to that default
        // instead of leaving it false.
        assertTrue(DartFlagsPrefs.getDartFlag(context, "bookingExpress"))

        DartFlagsPrefs.setDartFlag(context, "bookingExpress", false)
        assertFalse(DartFlagsPrefs.getDartFlag(context, "bookingExpress"))

        DartFlagsPrefs.clearDartFlags(context)
        assertTrue(DartFlagsPrefs.getDartFlag(context, "bookingExpress"))
    }

    @Test
    fun pushRatingsTurnedOffOnceComeBackButNotThoseTurnedOffForGood() {
        assertTrue(RatingPreferences.isPushRatingsEnabled(context))

        // The two setPushRatings calls differ only in their boolean and count arguments. This one
        // is undone by reenablePushRatings, while the (true, 0) call below is not.
        RatingPreferences.setPushRatings(context, false, 1)
        assertFalse(RatingPreferences.isPushRatingsEnabled(context))
        RatingPreferences.reenablePushRatings(context)
        assertTrue(RatingPreferences.isPushRatingsEnabled(context))

        RatingPreferences.setPushRatings(context, true, 0)
        RatingPreferences.reenablePushRatings(context)
        assertFalse(RatingPreferences.isPushRatingsEnabled(context))
    }

    @Test
    fun serverDefaultsToTheServiceUrlSetting() {
        // With no environment stored, the server is the url_ws_service string resource.
        assertEquals(context.getString(R.string.url_ws_service), AppPreferences.getEnvironment(context))
    }

    @Test
    fun interstitialMappingDateIsKeptAndClearedWithNull() {
        assertNull(AppPreferences.getInterstitialMappingLastUpdate(context))

        AppPreferences.setInterstitialMappingLastUpdate(context, Date(1_700_000_000_000L))
        assertEquals(Date(1_700_000_000_000L), AppPreferences.getInterstitialMappingLastUpdate(context))

        // Passing null removes the stored date, so the getter is back to its first answer, null.
        AppPreferences.setInterstitialMappingLastUpdate(context, null)
        assertNull(AppPreferences.getInterstitialMappingLastUpdate(context))
    }

    @Test
    fun savedCardsAreReadBackWithoutTheNoCardEntry() {
        // Each card's number is built from its id and all cards share one expiry, so the number
        // alone tells which card came back.
        fun card(id: String, type: CreditCardType) = CreditCard().apply {
            this.id = id
            cardType = type
            cardNumber = "XXXX$id"
            cardExpirationDate = Date(1_900_000_000_000L)
        }

        CreditCardPrefs.saveCreditCards(context, listOf(card("1234", CreditCardType.VISA), card("0000", CreditCardType.NO_CARD)))

        val cards = CreditCardPrefs.getCreditCards(context)
        // Two cards were saved, and the one typed NO_CARD is dropped on reading. The VISA card
        // keeps both its number and its expiry date.
        assertEquals(listOf("XXXX1234"), cards.map { it.cardNumber })
        assertEquals(Date(1_900_000_000_000L), cards[0].cardExpirationDate)
    }

    @Test
    fun aSavedTicketFolderIsReadBack() {
        val folder = AftersaleFolder().apply {
            pnr = "ABC123"
            name = "DUPONT"
            travels = emptyList()
        }

        TicketsUserPrefs.saveFolder(context, folder)

        // Folders are read back keyed by their pnr.
        assertEquals(listOf("ABC123"), TicketsUserPrefs.getFolders(context).map { it.key })
    }
}
