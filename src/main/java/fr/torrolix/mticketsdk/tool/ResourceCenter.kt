package fr.torrolix.mticketsdk.tool

import android.content.Context
import androidx.annotation.Keep
import fr.torrolix.mticketsdk.utils.ImageCenter

/**
 * This object helps to load the resources associated to ticket tokens.
 */
@Keep
object ResourceCenter {

    /**
     * Clears the resources cache.
     *
     * @param ctx        The android context.
     * @param callback   Notified on completion or error.
     */
    fun clearCache(ctx: Context, callback: Callback) {
        ImageCenter.clearCache(ctx, callback)
    }

    /**
     * Download the resources associated to a ticket token's.
     *
     * @param ctx         The android context.
     * @param ticketToken The ticket token.
     * @param callback    Notified on completion or error.
     */
    fun load(ctx: Context, ticketToken: String, callback: Callback) {
        ImageCenter.load(ctx, ticketToken, callback)
    }

    @Keep
    interface Callback {

        fun onCompleted()

        fun onError(throwable: Throwable)
    }
}
