/*
 * Turns HTML into plain text by parsing it with Android's Html and keeping only the characters;
 * null input gives an empty string.
 */
package app.travel.format

import android.text.Html
import android.text.Spanned

object HtmlUtils {
  fun stripHtml(htmlContent: String?): String {
    if (htmlContent == null) return ""

    val spanned: Spanned = Html.fromHtml(htmlContent)

    return spanned.toString()
  }
}
