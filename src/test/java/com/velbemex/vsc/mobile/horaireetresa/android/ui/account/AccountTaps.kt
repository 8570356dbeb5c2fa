package com.velbemex.vsc.mobile.horaireetresa.android.ui.account

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.MyAccountPasswordStepActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.BackendServer
import start.User
import java.net.HttpURLConnection
import java.net.URL

/**
 * The account job tests' steps: an online device with stubs/server, accounts known to the server, and a new user's
 * login from the home's drawer (its header opens the login) to the account home.
 */
object AccountTaps {

    /** The device reaches the internet, and stubs/server listens on the port the base URLs name. */
    fun startOnline(): BackendServer {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    /** An account created on the server beforehand (through the account-creation domain's own request). */
    fun account(email: String, password: String, firstName: String = "Paul", lastName: String = "Durand", birthdate: String? = null) {
        call("api/accounts", """{"email":"$email","password":"$password","civility":"MR","firstName":"$firstName","lastName":"$lastName",""" +
            """"birthdate":${birthdate?.let { "\"$it\"" }}}""")
    }

    /** From the start: the home's drawer header opens the login; the e-mail, then the password, lead to the account home. */
    fun loginFromHome(email: String, password: String): User =
        User.home().tap("Navigation drawer open accessibility").tap("Navigation drawer interrogate")
            .type("Adresse e-mail", email).tap("My account login validate")
            .waitFor(MyAccountPasswordStepActivity::class.java)
            .type("Mot de passe", password).tap("My account password validate")
            .waitFor(MyAccountHomeActivity::class.java)

    /** A POST to stubs/server; the answer's JSON. */
    fun call(path: String, json: String, token: String? = null): JsonObject {
        val c = URL("http://localhost:8080/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("x-vsc-token", it) }
        c.outputStream.use { it.write(json.toByteArray()) }
        check(c.responseCode == 200) { "$path answered ${c.responseCode}" }
        val body = c.inputStream.bufferedReader().readText()
        return if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
    }

    /** The account as the server keeps it (its reauthentication answer). */
    fun serverAccount(email: String, password: String): JsonObject =
        call("vmu/v1/authenticateOui", """{"login":"$email","password":"$password"}""").getAsJsonObject("ouiAccount")
}
