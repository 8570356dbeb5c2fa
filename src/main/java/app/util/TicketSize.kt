/*
 * Maps a DisplaySize to the style resource used for a ticket.
 */
package app.util

import app.R
import app.mobile.model.DisplaySize

/**
 * A null size, or any size without its own branch, falls back to ticket_size_default.
 */
fun getTicketSizeRes(size: DisplaySize?) =
    when (size) {
        DisplaySize.BIG -> R.style.ticket_size_big
        DisplaySize.SMALL -> R.style.ticket_size_small
        DisplaySize.EXAMPLES -> R.style.ticket_size_examples
        else -> R.style.ticket_size_default
    }
