package app.host.link

import android.content.Context
import android.net.Uri
import app.R

/**
 * True if the URI carries the bot query parameter, or if its path matches the app-link path.
 */
fun Uri.isUriAppLink(context: Context): Boolean {
    // Either test alone is enough; a null parameter set or null path counts as no match.
    return this.queryParameterNames?.contains(context.getString(R.string.isBot_uri_extra_parameter)) == true ||
            this.path?.startsWith(context.getString(R.string.oui_app_link)) == true
}
