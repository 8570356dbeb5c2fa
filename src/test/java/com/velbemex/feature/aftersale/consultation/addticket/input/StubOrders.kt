package com.velbemex.feature.aftersale.consultation.addticket.input

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import aftersale.exchange.navigation.AfterSaleServiceHolder
import com.velbemex.core.model.Result
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Books an order on the local server (stubs/server) through its sales API: search, cart, paid finalization. */
object StubOrders {

    /** The texts a screen shows, in view order. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The device is online: Robolectric's active network has no internet capability of its own. */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    private fun post(base: String, path: String, body: JsonObject): JsonObject {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun town(code: String) = JsonObject().apply { add("codes", JsonObject().apply { addProperty("resarail", code) }) }

    /**
     * Returns the PNR of a paid one-way order from [from] to [to] in [days] days, for a passenger [first] [last], on the
     * day's first train or the one leaving at [time] ("HH:mm"); with [option], an option left to pay instead.
     */
    fun book(base: String, last: String, first: String = "ALICE", from: String = "FRPLY", to: String = "FRLPD", days: Int = 3, time: String = "", option: Boolean = false): String {
        val passenger = JsonObject().apply { addProperty("firstName", first); addProperty("lastName", last) }
        val search = post(base, "vmd/v1/quotations/train", JsonObject().apply {
            add("departureTown", town(from)); add("destinationTown", town(to))
            addProperty("outwardDate", SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE).format(Date(System.currentTimeMillis() + days * 86_400_000L)))
            add("passengers", JsonArray().apply { add(passenger) })
        })
        val proposal = search.getAsJsonArray("journeys").map { it.asJsonObject }
            .first { it.getAsJsonArray("proposals").size() > 0 && it.get("departureDate").asString.contains("T$time") }.getAsJsonArray("proposals")[0]
        val cart = post(base, "vmc/v1/cart/travels", JsonObject().apply {
            add("selectedOutward", JsonObject().apply { add("proposal", proposal) })
            add("passengers", JsonArray().apply { add(passenger) })
        }).getAsJsonObject("cart")
        val done = post(base, if (option) "vmc/v1/option/finalize/start" else "vmc/v1/finalize/start", JsonObject().apply {
            addProperty("cartId", cart.get("id").asString)
            if (option) add("option", JsonObject().apply { addProperty("optionAsDeliveryMode", true) })
            add("contact", JsonObject().apply { addProperty("emailAddress", "alice@example.org"); addProperty("lastname", last) })
            add("creditCard", JsonObject().apply {
                addProperty("cardNumber", "4111111111111111"); addProperty("cardExpirationDate", "12/40"); addProperty("cardCrypto", "123")
            })
        })
        return done.getAsJsonObject("order").getAsJsonArray("folders")[0].asJsonObject.get("pnr").asString
    }

    /** Adds the booked order to my tickets as the add-ticket screen does; returns the stored folder's key. */
    fun addToMyTickets(pnr: String, name: String): String = runBlocking {
        val service = AfterSaleServiceHolder.afterSaleService.cancellationService
        AddNewTicketViewModel(service).importDv(pnr, name)
        (service.getStoredFolderByPnr(pnr) as Result.Success).data.single().key
    }
}
