package fr.torrolix.mticketsdk.ui

import android.app.Activity

/**
 * The ticket screen the apps open, with the ticket as a "token" (signed JWT) or "json" extra. The
 * result code tells why it closed.
 */
class TicketPresentationActivity : BaseTicketPresentationActivity() {

    enum class ResultCode(val code: Int) {
        RESULT_OK(Activity.RESULT_OK),
        ERROR_EMPTY_PARAMETER(Activity.RESULT_FIRST_USER),
        ERROR_INVALID_PARAMETER(Activity.RESULT_FIRST_USER + 1),
    }
}
