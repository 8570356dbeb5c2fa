/*
 * Formats integers as text, spelling zero as a word.
 */
package fragment.logging

object IntFormatter {
    fun toText(num: Int) = if (num == 0) "zero" else num.toString()
}
