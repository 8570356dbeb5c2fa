package fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * Injects the ticket detail screen as soon as it has a context, as its generated Hilt base class
 * asks; inject() itself runs once.
 */
class InjectOnContextAvailableListener(private val activity: Hilt_TicketDetailActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}
