package fr.torrolix.mticketsdk.tool

import android.content.Context
import androidx.annotation.Keep
import fr.torrolix.mticketsdk.utils.hasExpired

/**
 * Token validator.
 */
@Keep
object TokenValidator {

    /**
     * Tells if the given validation token has expired or not.
     *
     * @param validationToken to validate.
     *
     * @return `True` if the given validation token has expired, `false` otherwise.
     */
    fun hasExpired(ctx: Context, validationToken: String): Boolean =
        validationToken.hasExpired(ctx)
}
