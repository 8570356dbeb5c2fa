/*
 * Prepares a logged-in state for account tests. It marks the active network as having internet,
 * starts the backend on its fixed port, creates an account there, and drives the password screen
 * until that screen opens the next one. It is AutoCloseable, so a test can hold it in a use block
 * and the backend is stopped at the end. login must come after construction, since the account
 * creation posts to the backend that init starts.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.MyAccountPasswordStepActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** The account jobs' start: an online device, stubs/server, an account created there and logged in through the app's password step. */
class LoggedInAccount : AutoCloseable {

    private val app = RuntimeEnvironment.getApplication()
    private val backend: BackendServer

    init {
        // Gives the active network the internet capability, so the device reads as online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        backend = start()
    }

    /** Creates the account on the server, logs in with it and returns the screen the login opened. */
    fun login(email: String, firstName: String, lastName: String, password: String = "secret123"): Intent {
        post("api/accounts", """{"email":"$email","password":"$password","civility":"MR","firstName":"$firstName","lastName":"$lastName"}""")
        // setup() takes the activity through create, start and resume, so its views exist before
        // the password is typed.
        val step = Robolectric.buildActivity(MyAccountPasswordStepActivity::class.java,
            NavigationIntents.openUserEditScreen(app, null, email, LoginFlow.LOGIN, "VSC")).setup()
        step.get().findViewById<EditText>(R.id.my_account_password_input_edit)!!.setText(password)
        step.get().findViewById<View>(R.id.my_account_password_validate_button)!!.performClick()
        val next = next(step.get())
        // Once the next screen is known, this screen is taken through the rest of its lifecycle so
        // it does not stay alive into later steps.
        step.pause().stop().destroy()
        return next
    }

    override fun close() = backend.stop()

    companion object {
        // Every 50 ms for up to 20 seconds, runs the main looper's pending tasks and returns the
        // first activity the screen started. If none starts, it fails with the screen's class
        // name.
        fun next(screen: Activity): Intent {
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(screen).nextStartedActivity?.let { return it }
                Thread.sleep(50)
            }
            throw AssertionError("${screen.javaClass.simpleName} opened nothing")
        }

        /** The port is the one the base URLs name; another test run on the machine may hold it for a while. */
        private fun start(): BackendServer {
            // Retries every 500 ms while the port is taken. After 120 seconds the last
            // BindException is rethrown.
            val deadline = System.currentTimeMillis() + 120_000
            while (true) {
                try {
                    return BackendServer.start(BackendServer.DEFAULT_PORT)
                } catch (e: java.net.BindException) {
                    if (System.currentTimeMillis() > deadline) throw e
                    Thread.sleep(500)
                }
            }
        }

        fun post(path: String, json: String) {
            // Posts straight to localhost:8080 and fails the test on any status other than 200.
            // The answer body is not read.
            val c = URL("http://localhost:8080/$path").openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
            assertEquals(200, c.responseCode)
        }
    }
}
