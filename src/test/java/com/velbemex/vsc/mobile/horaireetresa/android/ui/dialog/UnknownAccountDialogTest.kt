package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dialog that tells the user the account is unknown. */
@RunWith(RobolectricTestRunner::class)
class UnknownAccountDialogTest {

    /** The screen recreated, as on a rotation, shows the dialog again with its request code. */
    @Test
    fun theDialogSurvivesTheScreensRecreation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        UnknownAccountDialog(7).show(controller.get().supportFragmentManager, "unknown_account")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("unknown_account") as UnknownAccountDialog
        assertEquals(7, dialog.requestCode)
    }
}
