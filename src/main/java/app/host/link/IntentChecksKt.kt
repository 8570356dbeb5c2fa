package app.host.link

import android.content.Context
import android.content.Intent

/** True if the intent's data is an application link. */
fun Intent.isFromAppLink(context: Context): Boolean {
    // A null data URI yields false, not null.
    return data?.isUriAppLink(context) == true
}

/** True if the intent carries the "isBot" extra. */
fun Intent.isFromNotification(): Boolean {
    // Only the key is checked; its value, even false, is ignored.
    return extras?.containsKey("isBot") == true
}
