/*
 * Translates each app share target into the matching sharing type one to one; the when is
 * exhaustive, so any new target needs a mapping here.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics

import com.velbemex.vsc.mobile.horaireetresa.android.enums.ShareTarget
import app.sharing.ShareType

internal fun ShareTarget.toMetrics(): ShareType = when (this) {
    ShareTarget.SMS -> ShareType.SMS
    ShareTarget.EMAIL -> ShareType.EMAIL
    ShareTarget.WHATSAPP -> ShareType.WHATSAPP
    ShareTarget.MESSENGER -> ShareType.MESSENGER
    ShareTarget.CLIPBOARD -> ShareType.CLIPBOARD
    ShareTarget.OTHERS -> ShareType.OTHERS
}
