package fr.torrolix.mticketsdk.utils

import android.content.Context
import android.view.View
import fr.torrolix.signedticket.helper.JWTValidator
import fr.torrolix.ticket.signedticket.entities.EValidationBuilder
import fr.torrolix.ticket.signedticket.entities.isExpired

fun View.appliesGone() {
    visibility = View.GONE
}

fun View.appliesVisible() {
    visibility = View.VISIBLE
}

/**
 * The height of the system status bar, 0 when the system does not tell it.
 */
fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * A validation token that does not verify counts as expired.
 */
fun String.hasExpired(ctx: Context): Boolean =
    EValidationBuilder.parseValidationJson(JWTValidator(ctx).verify(this).payload)?.isExpired() ?: true
