/*
 * Forwards HTML stripping to HtmlUtils and returns its plain text unchanged.
 */
package app.travel.format

object HtmlText {
  fun stripHtml(htmlContent: String?): String = HtmlUtils.stripHtml(htmlContent)
}
