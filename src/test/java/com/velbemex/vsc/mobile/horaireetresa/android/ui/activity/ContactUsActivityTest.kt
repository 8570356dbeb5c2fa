package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries.OtherEntriesActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 21: the other entries' contact entry opens contact us; its mail row writes to the help address. */
@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun contactEntryOpensContactUsWhoseMailRowWritesToTheHelpAddress() {
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        val menu = Robolectric.buildActivity(OtherEntriesActivity::class.java, NavigationIntents.openExternalTools(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        menu.findViewById<View>(R.id.other_entries_application_services_contact_us)!!.performClick()
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(ContactUsActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(ContactUsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val mail = screen.findViewById<TextView>(R.id.contact_us_mail)!!
        assertTrue(mail.isShown && mail.text.isNotEmpty())
        mail.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.send_mail_address), send.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }
}
