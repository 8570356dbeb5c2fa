package com.velbemex.vsc.mobile.horaireetresa.android.ui.consent

import app.batch.api.ConsentPurpose
import app.batch.api.TrackingConsent
import app.batch.api.Vendor
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.Didomi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization.InitialLocalizationSelectionActivity

/**
 * The consent notice of the first start (the consent stand-in that config__didomi_api_key names), the choice
 * kept for the later starts, and the preferences opened from the settings (the bottom bar's, after a login).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class])
class TrackingConsentActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After fun stop() = server.stop()

    @Test
    fun theFirstStartAsksTheConsentWhoseChoiceIsKept() {
        val user = User.launch()
        assertTrue(user.activity() is TrackingConsentActivity)
        user.tap("Tout refuser").tap("France").tap("Choose France").tap("Fermer").tap("Fermer")

        // The choice is kept: every vendor refused, nothing left to ask; a later start goes straight to the home.
        val consents = Didomi.getInstance().consentRepository
        for (vendor in Didomi.getInstance().vendorRepository.vendors) {
            assertEquals(false, consents.getStatus(ConsentRepository.VENDOR, vendor.id))
        }
        assertFalse(TrackingConsent.shouldConsentBeCollected())
        val later = User.launch()
        assertTrue(later.activity() is BookingActivity)

        // The settings' privacy entry opens the consent's preferences: the purposes the choice covers.
        openPrivacyPreferences(later)
        assertTrue(later.shows("DATA PROCESSED WITH YOUR CONSENT"))
        assertTrue(later.shows("Audience monitoring"))
        assertTrue(later.shows("Refused"))
        // Consent switched on there: every tracker has it, also at the next start.
        later.tap("Consent").back()
        assertEquals(listOf(true, true, true), trackersConsent())
        User.launch()
        assertEquals(listOf(true, true, true), trackersConsent())
    }

    @Test
    fun aCustomizedChoiceIsKeptAndShownAgain() {
        // The notice reads in the app's language; "Personnaliser" opens the preferences, where the consent is refused yet.
        val user = User.launch()
        assertTrue(user.shows("Vos données, vos choix"))
        assertTrue(user.tap("Personnaliser").shows("Refused"))
        assertTrue(user.shows("Not objected"))
        // The consent's purposes read under its row.
        assertTrue(user.showsReadable("Audience monitoring"))
        // The consent switched on, the legitimate interest objected to and the preferences closed: the start goes on,
        // nothing left to ask.
        user.tap("Consent").tap("Object to legitimate interest").back()
        assertTrue(user.activity() is InitialLocalizationSelectionActivity)
        assertFalse(TrackingConsent.shouldConsentBeCollected())

        // The settings' preferences show the choice kept.
        user.tap("France").tap("Choose France").tap("Fermer").tap("Fermer")
        openPrivacyPreferences(user)
        assertTrue(user.shows("Accepted"))
        assertTrue(user.shows("Objected"))
        // Consent switched off there: no tracker has it any more.
        user.tap("Consent").back()
        assertEquals(listOf(false, false, false), trackersConsent())
    }

    /** What Adjust, Solraren (content performance) and Dorrivan (audience) are told when they ask for consent. */
    private fun trackersConsent() = runBlocking {
        listOf(TrackingConsent.getConsent(Vendor.ADJUST, ConsentPurpose.MEASURE_CONTENT_PERFORMANCE),
            TrackingConsent.getConsent(Vendor.CONTENT_SQUARE, ConsentPurpose.MEASURE_CONTENT_PERFORMANCE),
            TrackingConsent.getConsent(Vendor.DORRIVAN, ConsentPurpose.AUDIENCE_MONITORING))
    }

    /** Logs in from the drawer, then the settings' privacy entry opens the consent's preferences. */
    private fun openPrivacyPreferences(user: User) {
        AccountTaps.account("paul@example.org", "Secret123")
        user.tap("Navigation drawer open accessibility").tap("Navigation drawer interrogate")
            .type("Adresse e-mail", "paul@example.org").tap("My account login validate")
            .type("Mot de passe", "Secret123").tap("My account password validate")
            .tap("Plus").tap("Paramètres")
        // The settings scroll as a whole down to the privacy entry.
        assertTrue(user.reveal("Gérer mes préférences de confidentialité").showsReadable("Gérer mes préférences de confidentialité"))
        user.tap("Gérer mes préférences de confidentialité")
    }
}
