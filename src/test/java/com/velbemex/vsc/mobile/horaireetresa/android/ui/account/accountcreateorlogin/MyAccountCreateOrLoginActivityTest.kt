package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.EditText
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.MyAccountPasswordStepActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** Job 13: the account screen that the app opens for a login asks the server how the email signs in. */
@RunWith(RobolectricTestRunner::class)
class MyAccountCreateOrLoginActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun startServer() {
        // The device is online: its network reaches the internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The port is the one the base URLs name; another test run on the machine may hold it for a while.
        val deadline = System.currentTimeMillis() + 120_000
        while (true) {
            try {
                backend = BackendServer.start(BackendServer.DEFAULT_PORT)
                return
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > deadline) throw e
                Thread.sleep(500)
            }
        }
    }

    @After
    fun stopServer() = backend.stop()

    @Test
    fun anAccountOnTheServerLogsInWithItsPasswordAndANewEmailGoesToTheCreation() {
        post("api/accounts", """{"email":"lea@example.org","password":"secret123","civility":"MRS","firstName":"Léa","lastName":"Martin"}""")
        val passwordStep = submit("lea@example.org")
        assertEquals(LoginFlow.LOGIN, passwordStep.getSerializableExtra("mode"))
        // Its password step logs the account in on the server and opens the account home.
        val controller = Robolectric.buildActivity(MyAccountPasswordStepActivity::class.java, passwordStep).setup()
        val step = controller.get()
        step.findViewById<EditText>(R.id.my_account_password_input_edit)!!.setText("secret123")
        step.findViewById<android.view.View>(R.id.my_account_password_validate_button)!!.performClick()
        val home = next(step)
        controller.pause().stop().destroy()
        assertEquals(MyAccountHomeActivity::class.java.name, home!!.component!!.className)
        assertEquals(LoginFlow.CREATION, submit("new@example.org").getSerializableExtra("mode"))
    }

    /** Opens the screen as the app does, types the email, validates and returns the screen it opens next. */
    private fun submit(email: String): Intent {
        val intent = NavigationIntents.openUserScreen(app, null, LoginFlow.LOGIN)
        val controller = Robolectric.buildActivity(MyAccountCreateOrLoginActivity::class.java, intent).setup()
        val screen = controller.get()
        screen.findViewById<EditText>(R.id.my_account_login_email_edit)!!.setText(email)
        screen.findViewById<android.view.View>(R.id.my_account_login_validate_button)!!.performClick()
        val next = next(screen)
        controller.pause().stop().destroy()
        assertNotNull("the screen opened nothing for $email", next)
        assertEquals(MyAccountPasswordStepActivity::class.java.name, next!!.component!!.className)
        assertEquals(email, next.getStringExtra("login"))
        assertEquals("VSC", next.getStringExtra("auth-creation-mode"))
        return next
    }

    private fun next(screen: android.app.Activity): Intent? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(screen).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun post(path: String, json: String) {
        val c = URL("http://localhost:8080/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, c.responseCode)
    }
}
