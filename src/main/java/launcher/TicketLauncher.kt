package launcher

import android.app.Activity
import android.content.Intent

/**
 * Opens the ticket screen when run; the torrolix plugin posts it to the main thread. The token is
 * already in the intent's extras. id tells the posted actions apart; 0, the only one used, starts
 * the ticket screen.
 */
class TicketLauncher(
    private val id: Int,
    private val activity: Activity,
    private val intent: Intent,
    private val token: String
) : Runnable {
    override fun run() {
        activity.startActivity(intent)
    }
}
