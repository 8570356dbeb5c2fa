package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult.TelroNoConsultActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateFirstStepActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateSecondStepActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals.TelroNoProposalsOutwardActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import start.ServiceBindingShadow

/**
 * Job 12 from the start, by taps: logged in from the home's drawer, the account home's bottom bar opens the alerts
 * tab, where a price alert is created in two steps (its stations, then its budget), listed, and opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class TelroNoJobTest {

    private lateinit var backend: BackendServer

    @Before fun start() {
        backend = AccountTaps.startOnline()
    }

    @After fun stop() = backend.stop()

    /** The account's alerts as the server keeps them. */
    private fun alerts(email: String, password: String): List<JsonObject> {
        val token = AccountTaps.call("vmu/v1/authenticateOui", """{"login":"$email","password":"$password"}""").get("token").asString
        val c = URL(backend.baseUrl() + "vmx/vms/v1/alerts").openConnection() as HttpURLConnection
        c.setRequestProperty("x-vsc-token", token)
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.getAsJsonArray("alerts").map { it.asJsonObject }
    }

    @Test
    fun aPriceAlertCreatedInTwoStepsIsListedAndOpens() {
        AccountTaps.account("lea@example.org", "Secret123", "Léa", "Morel")
        val user = AccountTaps.loginFromHome("lea@example.org", "Secret123")

        user.tap("Alertes").waitFor(TelroNoConsultActivity::class.java).tap("Create a price alert")
            .waitFor(TelroNoCreateFirstStepActivity::class.java)
            .tap("Gare de départ").type("Auto complete hint departure", "Montpar").tap("Paris Montparnasse")
            .type("Auto complete hint arrival", "Renn").tap("Rennes")
            .tap("Fragment cheap alert create first step continue").waitFor(TelroNoCreateSecondStepActivity::class.java)
            // The second step offers a budget among the line's prices, with the alert's e-mail.
            .waitFor("lea@example.org").tap("Fragment cheap alert create second step continue")
            .waitFor(TelroNoConsultActivity::class.java).waitFor("Rennes")
        assertTrue(user.texts().toString(), user.texts().containsAll(listOf("Paris Montparnasse", "Rennes")))

        // The server keeps the alert on the account.
        val alert = alerts("lea@example.org", "Secret123").single()
        assertEquals("FRPMO", alert.getAsJsonObject("departureStation").get("code").asString)
        assertEquals("FRRNS", alert.getAsJsonObject("arrivalStation").get("code").asString)
        assertEquals("lea@example.org", alert.getAsJsonObject("passenger").get("email").asString)

        // The listed alert opens on its stations.
        user.tap("Rennes").waitFor(TelroNoCreateFirstStepActivity::class.java)
        assertTrue(user.texts().toString(), user.texts().containsAll(listOf("Paris Montparnasse", "Rennes")))

        // The alert's results link (as its e-mail gives it) opens its trains.
        user.play("link https://www.travel.example/telrono_results/" + alert.get("id").asString)
            .waitFor(TelroNoProposalsOutwardActivity::class.java)
        val time = Regex("\\d\\d[:h]\\d\\d")
        val deadline = System.currentTimeMillis() + 20_000
        while (user.texts().none { time.containsMatchIn(it) } && System.currentTimeMillis() < deadline) user.settle()
        assertTrue(user.texts().toString(), user.texts().any { time.containsMatchIn(it) })
    }
}
