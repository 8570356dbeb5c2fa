/*
 * Checks under Robolectric the intents that the actions helper builds: the action string, the
 * restriction to the app's own package, and the extras and flags each intent carries. Each test
 * builds intents from the application context and reads them back with the standard Intent
 * getters, so no activity is started.
 */
package fr.velbemex.sdkidfm.libraries.actions

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The SDK's screens are reached by implicit actions kept inside the app, with the extras the
 * screens read.
 */
@RunWith(RobolectricTestRunner::class)
class ActionsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun writingIntentCarriesTheOperationOnlyWhenThereIsOne() {
        val pending = Actions.openDiscoveryWritingIntent(context, operationId = "op-42", isPendingOperation = true)
        val fresh = Actions.openDiscoveryWritingIntent(context, isPendingOperation = false)

        assertEquals("action.discovery.writing.open", pending.action)
        assertEquals(context.packageName, pending.`package`)
        assertEquals("op-42", pending.getStringExtra("operationId"))
        assertTrue(pending.getBooleanExtra("isPendingOperation", false))
        // hasExtra tells an absent key apart from one stored empty, so the test expects the key to
        // be left out when no operation id is passed.
        assertFalse(fresh.hasExtra("operationId"))
        assertFalse(fresh.getBooleanExtra("isPendingOperation", true))
    }

    @Test
    fun anchorIntentReturnsToTheAnchorInANewOrClearedTask() {
        val intent = Actions.openAnchorIntent(context, exitSdk = true)

        assertEquals(context.packageName, intent.`package`)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Masking with the two flags ignores any other flag the helper adds, so the test only
        // requires that both are set.
        assertEquals(flags, intent.flags and flags)
        assertTrue(intent.getBooleanExtra("exitSdk", false))
        assertEquals(7, Actions.openConnectionIntent(context, 7).getIntExtra("RequestCode", 0))
    }
}
