/*
 * Holds a single companion helper that formats a string by interleaving it with a pattern.
 */
package app.travel.format

class MaskingUtils {
    companion object Masker {
        // Copies the mask's literal characters and puts the input's characters in place of each '*'.
        fun applyMask(input: String?, mask: String?): String? {
            // A null input gives null, while a null mask returns the input untouched.
            if (input == null) return null
            if (mask == null) return input
            val result = StringBuilder()

            val inputIterator = input.iterator()
            val maskChars = mask.toList()

            var index = 0
            inputIterator.forEach { c ->
                while (index < maskChars.size && maskChars[index] != '*') {
                    result.append(maskChars[index])
                    index++
                }
                result.append(c)
                // The index stops at the mask's last position, so extra input is appended as is:
                // "1234" with "**-**" gives "12-34", and "123" with "**-" gives "12-3".
                if (index < mask.toList().size - 1) {
                    index++
                }
            }
            return result.toString()
        }
    }
}
