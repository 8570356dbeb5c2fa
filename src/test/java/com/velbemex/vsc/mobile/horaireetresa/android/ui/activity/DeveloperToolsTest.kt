package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import app.ui.dimens.Logger2
import com.velbemex.vsc.mobile.horaireetresa.android.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import start.AdvertisingIdShadow
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User

/**
 * In a start where the app is installed as a debug build (start.debuggable, as -Dstart.debuggable=true gives
 * the start command), the drawer shows the debug entries, each opening its catalogue, and the menu opens the
 * technical information, which its mail button sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class, AdvertisingIdShadow::class])
class DeveloperToolsTest {

    companion object {
        @BeforeClass @JvmStatic fun debugBuild() {
            System.setProperty("start.debuggable", "true")
        }

        @AfterClass @JvmStatic fun releaseBuild() {
            System.clearProperty("start.debuggable")
        }
    }

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After fun stop() = server.stop()

    @Test
    fun aDebugStartOpensEachDeveloperTool() {
        val user = User.home()
        assertTrue(Logger2.isDebugEnabled())
        user.tap("Navigation drawer open accessibility").tap("Common oui catalog")
        assertTrue(user.activity() is UICatalogActivity)
        assertTrue(user.shows("Catalog show generic dialog button"))
        user.back().tap("Navigation drawer open accessibility").tap("Common anim catalog")
        assertTrue(user.activity() is AnimCatalogActivity)
        assertTrue(user.shows("abc_fade_in"))
        user.back().menu(R.id.common_optionitem_techinfos)
        assertTrue(user.activity() is TechInfosActivity)
        // Its lines stand one under the other.
        val lines = user.activity().findViewById<android.view.ViewGroup>(R.id.tech_infos_container)
        assertTrue(lines.childCount > 1 && (1 until lines.childCount).all { lines.getChildAt(it).top >= lines.getChildAt(it - 1).bottom })
        // Both buttons are reached as the screen scrolls.
        for (button in listOf("Tech infos clipboard", "Tech infos mail")) assertTrue(button, user.reveal(button).showsReadable(button))
        // Its mail: the infos, to no recipient while no account is logged in.
        val mail = user.tap("Tech infos mail").external()!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertNull(mail.getStringArrayExtra(android.content.Intent.EXTRA_EMAIL))
        assertTrue(mail.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("CorrelationId"))
    }
}
