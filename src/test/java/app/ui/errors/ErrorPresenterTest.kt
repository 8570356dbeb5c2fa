/*
 * Tests how ErrorPresenter.mapErrorCode picks an error's code. A non-empty server code comes
 * first, then the code mapped from the RemoteErrorReason, and otherwise ERR_9001. It also checks
 * that the dialog shown by displayError leads, through its positive button, to the destination
 * passed to displayError rather than the error's own.
 */
package app.ui.errors

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.error.model.Destination
import app.error.model.DisplayType
import app.error.model.DisplayableError
import app.ui.binding.ButtonPanelBinding2
import com.velbemex.core.model.Error
import com.velbemex.core.model.ErrorCodes
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The code an error is shown and tracked under, and where its dialog leads. */
@RunWith(RobolectricTestRunner::class)
class ErrorPresenterTest {

    /**
     * code defaults to empty, which the tests treat as "no server code", so the reason decides.
     */
    private fun remote(reason: RemoteErrorReason, code: String = "") =
        Error(exceptionType = RemoteErrorType(reason), code = code)

    @Test
    fun theServerCodeWinsOverTheRemoteReason() {
        // The reason alone would give ERR_NO_NETWORK, but the non-empty server code is returned
        // instead.
        assertEquals("ERR_0042", ErrorPresenter.mapErrorCode(remote(RemoteErrorReason.NETWORK_NO_NETWORK, "ERR_0042")))
    }

    @Test
    fun remoteReasonsMapToTheirCodes() {
        // Expected code name for each reason. UNKNOWN_ERROR and SERVER_ERROR both fall back to
        // ERR_9001.
        val expected = mapOf(
            RemoteErrorReason.JSON_ERROR to ErrorCodes.App.ERR_APP_PARSING_ERROR.name,
            RemoteErrorReason.NETWORK_NO_NETWORK to ErrorCodes.Backend.ERR_NO_NETWORK.name,
            RemoteErrorReason.NETWORK_TIMEOUT_ERROR to ErrorCodes.Backend.ERR_9992.name,
            RemoteErrorReason.NETWORK_ERROR to ErrorCodes.Backend.ERR_NETWORK.name,
            RemoteErrorReason.MODULE_DEACTIVATION_EXCEPTION to ErrorCodes.Backend.ERR_DISABLED_MODULE.name,
            RemoteErrorReason.EXPIRED_SESSION to ErrorCodes.Backend.ERR_9003.name,
            RemoteErrorReason.WAF_CAPTCHA_EXCEPTION to ErrorCodes.Backend.ERR_WAF_CAPTCHA.name,
            RemoteErrorReason.UNKNOWN_ERROR to ErrorCodes.Backend.ERR_9001.name,
            RemoteErrorReason.SERVER_ERROR to ErrorCodes.Backend.ERR_9001.name
        )
        // The reason's name is the assertion message, so a failure says which reason mapped
        // wrongly.
        expected.forEach { (reason, code) -> assertEquals(reason.name, code, ErrorPresenter.mapErrorCode(remote(reason))) }
    }

    @Test
    fun anErrorWithNeitherCodeNorRemoteReasonIsTheGenericOne() {
        // An Error with only a label has neither a code nor a remote type, and gets ERR_9001.
        assertEquals(ErrorCodes.Backend.ERR_9001.name, ErrorPresenter.mapErrorCode(Error(label = "boom")))
    }

    @Test
    fun aPopupsButtonLeadsToTheDestinationAsked() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The error's own destination is HOME, while displayError below is asked for MY_TICKETS.
        val error = DisplayableError("ERR_9001", "Erreur", DisplayType.POPUP, Destination.HOME, null)

        ErrorPresenter.displayError(activity, error, Destination.MY_TICKETS)
        // Running the main looper commits the fragment transaction, so the dialog can be found by
        // its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog-fragment-tag")!!
        // Binds the dialog's view and clicks its positive button, as a user would.
        ButtonPanelBinding2.bind(dialog.requireView()).dcardButtonPositive.performClick()

        // MyTicketsActivity is started rather than BookingActivity, so the destination passed in
        // wins.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.endsWith(".MyTicketsActivity"))
    }
}
