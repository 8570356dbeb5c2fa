package app.masking

import app.common.util.toLowerCase2
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * The StringUtils class provides utility methods to work with strings.
 */
object StringUtils {

    @JvmStatic
    fun formatFullName(
        firstName: String?,
        lastName: String?,
        toAbbreviateLastName: Boolean = true
    ): String {
        // Both blank gives "".
        if (firstName.isNullOrBlank() && lastName.isNullOrBlank()) return ""

        var name = StringBuilder()


        if (firstName != null && !firstName.isBlank()) {
            name.append(firstName.toLowerCase2())
        }

        if (lastName != null && !lastName.isBlank()) {
            // The space is added only when a first name came before.
            if (name.isNotEmpty()) name.append(" ")

            if (toAbbreviateLastName) {
                // lastName is not blank here, so index 0 exists. Abbreviating "smith" gives "S.".
                name.append(lastName[0].toUpperCase())
                name.append('.')
            } else {
                name.append(lastName.toLowerCase2())
            }
        }


        return name.toString()
    }

    /**
     * Always abbreviates the last name.
     */
    @JvmStatic
    fun formatName(
        firstName: String?,
        lastName: String?
    ): String = formatFullName(firstName, lastName)

    /** True when no string is null or empty. */
    fun areAllNotEmpty(vararg strings: String?): Boolean = strings.none { it.isNullOrEmpty() }

    /**
     *
     * Takes a set of Strings and validate that none are blank
     *
     * @param strings set of strings to be verified
     *
     * @return A boolean.
     */
    fun isAllBlank(vararg strings: String?): Boolean {
        // True only when every argument is non-null and not blank. No arguments gives true.
        return strings.all { !it.isNullOrBlank() }
    }

    /**
     * Returns everything after the first colon in a string.
     * @param text the text to search in.
     *
     * @return Empty string if there is no colon, otherwise the char sequence after the colon.
     */
    fun textAfterColon(text: String): String {
        if (!text.contains(":")) {
            return ""
        }

        // Only the first colon splits: "a:b:c" gives "b:c", and "a:" gives "".
        val index = text.indexOf(":") + 1

        var result = ""
        if (index != text.length) {
            result = text.substring(index, text.length)
        }

        return result
    }

    /**
     * Inserts the separator after every group of groupSize characters of the input.
     */
    fun insertEvery(input: String, separator: String, groupSize: Int): String {
        val sb = StringBuilder(input)
        // groupSize must be positive: 0 throws ArithmeticException. A length that is a multiple of
        // groupSize ends with a separator, e.g. "12345678" with size 4 gives "1234 5678 ".
        val insertCount = (input.length / groupSize)

        for (i in 1..insertCount) {
            val offset = groupSize * i
            // Adding i - 1 separator lengths skips the separators already inserted.
            val insertAt = offset + (i - 1) * separator.length
            sb.insert(insertAt, separator)
        }

        return sb.toString()
    }

    /**
     *
     * Extension function String.
     *
     * @return true if the string is null or consists solely of whitespace characters.
     *
     */
    @JvmStatic
    fun String?.isNullOrBlank(): Boolean {
        return this == null || this.isBlank()
    }

    /**
     *
     * Extension function String.
     *
     * @return true if the string is not null or not consists solely of whitespace characters.
     *
     */
    @JvmStatic
    fun String?.isNotBlank(): Boolean {
        return this != null && !this.isBlank()
    }

    /**
     * Returns a builder holding the given number of '#' characters.
     */
    fun hashes(length: Int): StringBuilder {
        val result = StringBuilder()
        
        // A length of zero or less leaves the builder empty.
        repeat(length){
            result.append('#')
        }

        return result
    }

    /**
     * Replace all characters (of words) with `*` except the last three characters
     *
     * @param input The word where characters will be replaced
     *
     * @return The given word with asterisks instead of characters
     *
     * @see maskAllButLast
     */
    fun maskAllButLastThree(input: String): String {
        return maskAllButLast(input, 3, "*")
    }

    /**
     * Replace all characters (of words) with specific value except the last number character
     * of [input] with `replacement` character
     *
     * @param input The word where characters will be replaced
     *
     * @param countOfLastCharacters The number of last characters that will not be replaced
     *
     * @param replacement The characters that will be used as a replacement
     *
     * @return The given word with the replacement instead of characters
     *
     */
    fun maskAllButLast(input: String, countOfLastCharacters: Int, replacement: String): String {
        // A negative count passes this check but makes substring throw
        // StringIndexOutOfBoundsException.
        if (countOfLastCharacters > input.length) {
            throw IndexOutOfBoundsException("The parameter countOfLastCharacters should be in the range of input's length")
        }

        var result = input
        val wordStringLength = result.length
        val lastIndex = wordStringLength - countOfLastCharacters
        val notLastThree = result.substring(0, lastIndex)
        // \w matches only letters, digits and underscore, so punctuation stays: "1234-5678" with 3
        // gives "****-*678". In replacement, '$' and '\' act as regex replacement syntax.
        val notLastThreeStars = notLastThree.replace("\\w".toRegex(), replacement)
        val lastThree = result.subSequence(lastIndex, result.length)

        result = "$notLastThreeStars$lastThree"

        return result
    }

    fun formatAmount(amount: Double): String {
        // Fraction digits are fixed at two: 1234.5 gives "1234.50" plus grouping.
        val myFormat = NumberFormat.getInstance(Locale.FRANCE) as DecimalFormat
        myFormat.maximumFractionDigits = 2
        myFormat.minimumFractionDigits = 2

        // Symbols are the French ones, so the grouping separator stays French on any device
        // while the decimal separator is forced to '.'.
        val symbols = DecimalFormatSymbols(Locale.FRANCE)
        symbols.decimalSeparator = '.'

        myFormat.decimalFormatSymbols = symbols
        myFormat.format(amount)

        return myFormat.format(amount)
    }

}
