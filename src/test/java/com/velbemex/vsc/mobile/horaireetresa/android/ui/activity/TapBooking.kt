package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velbemex.vsc.mobile.horaireetresa.android.R
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import server.BackendServer
import start.User

/**
 * The user's taps on the booking path, from the home's search form: Paris Montparnasse to
 * Bordeaux Saint-Jean (or the stations given) in three days, back two days later for a round trip.
 */
object TapBooking {

    /** The day [days] from today, as the date picker's cells say it to screen readers. */
    fun day(days: Int): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time)

    /**
     * Both stations through the pickers (each typed, then its station tapped), the outward day (and the return day),
     * then the search (a young passenger's age given), until its first train shows.
     */
    fun search(user: User, roundTrip: Boolean = false, youngAge: String? = null, from: Pair<String, String> = "Montpar" to "Paris Montparnasse",
               to: Pair<String, String> = "Bordeaux" to "Bordeaux Saint-Jean", firstTrain: String = "06:52"): User {
        user.tap("Gare de départ").type("Auto complete hint departure", from.first).tap(from.second)
            // The destination's picker opens on its own once the origin is chosen.
            .type("Auto complete hint arrival", to.first).tap(to.second)
            .tap("Common day today").also { check(it.showsReadable("Valider") && it.showsReadable(
                SimpleDateFormat("MMMM yyyy", Locale.FRANCE).format(Calendar.getInstance().time))) }.tap(day(3)).tap("Valider")
        if (roundTrip) user.tap("Add inward common").tap(day(5)).tap("Valider")
        user.tap(R.id.search_button)
        if (youngAge != null) user.tap("12").tap(youngAge).tap("Valider")
        return user.waitFor(firstTrain)
    }

    /** The passenger's identity first (it fills the buyer's names), then the buyer's contact, then on to the payment. */
    fun passengers(user: User): User = user.tap("Basket validate continue")
        .tap("Include user passenger 1").tap("Civility mrs").type("Prénom", "Alice").type("Nom", "Martin")
        .type("Common birthday", "15031990").tap("Common validate")
        .tap("Common fill").type("Common mobilenumber", "0623456789").type("Common email address", "alice@example.org")
        .tap("Common validate")
        .tap("Common validate and pay")

    /** Types a card valid two more years; the card's types come from the server once its first digits are typed. */
    fun card(user: User, securityCode: String, number: String = "4111111111111111"): User {
        val expiry = SimpleDateFormat("MMyy", Locale.FRANCE).format(Calendar.getInstance().apply { add(Calendar.YEAR, 2) }.time)
        user.type("Numéro de carte", number)
        val deadline = System.currentTimeMillis() + 10_000
        while (!user.activity().findViewById<View>(R.id.payment_card_type_selection_button).isShown && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            user.settle()
        }
        return user.type("Payment card expiration date", expiry).type("Payment card security code", securityCode)
    }

    /** The reference the confirmation shows. */
    fun reference(user: User): String = user.activity().findViewById<TextView>(R.id.folder_recap_details_reference_value).text.toString()

    /** The order the server keeps under the reference and the buyer's name, as the app's order consultation reads it. */
    fun order(reference: String, name: String = "MARTIN"): JsonObject {
        val c = URL("http://localhost:${BackendServer.DEFAULT_PORT}/vma/v1/order/$name/$reference").openConnection() as HttpURLConnection
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }
}
