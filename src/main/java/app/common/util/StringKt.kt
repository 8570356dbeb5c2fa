@file:JvmName("StringKt")

package app.common.util

import java.text.Normalizer
import java.util.Locale

// region Capitalization

/** Capitalizes the first alphanumeric character of the receiver string. */
fun String?.capitalizeFirst(): String =
    when {
        this != null && isNotBlank() -> {
            // Java's \p{Alnum} covers ASCII only, so the Latin-1 accented letter ranges are added
            // to match the first letter.
            var index = """[\p{Alnum}À-ÖØ-öø-ÿ]""".toRegex().find(this)?.range?.start
            index = when {
                // If nothing matches or that character is already uppercase, the receiver is
                // returned unchanged.
                index != null && !this[index].isUpperCase() -> index
                else -> return this
            }
            substring(0, index) + substring(index, index + 1).toUpperCase(Locale.getDefault()) + substring(index + 1)
        }
        else -> ""
    }

/**
 * Converts the text to title case (lowercase with each word being capitalized) by replacing the
 * first letter of each word.
 *
 * @param chainWords Whether each word is lowercased before its first letter is capitalized.
 */
fun String?.toTitleCase(chainWords: Boolean = true): String =
    when {
        this != null && isNotBlank() -> {
            // Splitting on a single space keeps runs of spaces as empty words, so the spacing
            // survives the join.
            split(" ").joinToString(" ") { word -> if (chainWords) word.toLowerCaseCapitalized() else word.capitalize() }
        }
        else -> ""
    }

/** Cuts the current [String] to have a maximum length of [maxLength]. */
fun String.ellipsize(maxLength: Int): String {
    val numberOfDotsToEllipsize = 3
    return if (length > maxLength) {
        // The result is exactly maxLength long, e.g. "abcdefgh" with maxLength 6 gives "abc...".
        substring(0..maxLength - numberOfDotsToEllipsize - 1) + "..."
    } else {
        this
    }
}

// endregion

// region Validation

/** Indicates whether the current [String] is alphanumeric or not. */
fun String?.isAlphanumeric(): Boolean = this?.all { it.isDigit() || it.isLetter() } ?: false

/** Indicates whether the current [String] is numeric or not. */
fun String?.isNumeric(): Boolean = this?.let { !it.isBlank() && it.all(Character::isDigit) } ?: false

// endregion

// region Transformation

/** Returns the current [String] as uppercase without any accents. */
fun String?.toUpperUnaccented(): String = removeAccents().toUpperCase(Locale.getDefault())

/** Returns the current [String] in lowercase, or "" for null. */
fun String?.toLowerCase2(): String = this?.toLowerCase(Locale.getDefault()) ?: ""

/** Returns the current [String] converted to lowercase with its first letter capitalized. */
fun String?.toLowerCaseCapitalized(): String = when {
    this != null && isNotBlank() -> toLowerCase(Locale.getDefault()).capitalize()
    else -> ""
}

/**
 * Returns the current [String] with first letters capitalized for each word thanks to [capitalizeFirst].
 *
 * Keeps the 'TGV' word uppercase and handles article cases:
 *  - "DE","DU","SUR","EN", "LE", "LA", "LES", "ET" are lowercased, unless they are the first word or follow a "-" word.
 *
 * Words containing dashes are handled part by part with "-" as [separator].
 *
 * For example: "BRUGES" or "WAREMME-JEMEPPE" would give "Bruges" or "Waremme-Jemeppe".
 *
 * Notes:
 * - Accents are kept.
 **/
fun String?.toLowerWords(separator: String = " "): String =
    when {
        this != null && isNotBlank() -> {
            val words = split(separator)
            words.mapIndexed { index, word ->
                when {
                    // This check comes before the article checks so "TGV" always stays uppercase.
                    word.equals("TGV", ignoreCase = true) -> "TGV"
                    // The word is an article and comes first or after a "-" word
                    articlePattern.matches(word) && (index == 0 || "-" == words[index - 1]) ->
                        word.toLowerCase(Locale.getDefault()).capitalizeFirst()
                    // Other articles
                    articlePattern.matches(word) -> word.toLowerCase(Locale.getDefault())
                    // Words in two or more parts separated by dashes
                    word.contains("-") -> word.toLowerWords("-")
                    // Words in one part (e.g. "BRUGES" -> "Bruges")
                    else -> word.toLowerCase(Locale.getDefault()).capitalizeFirst()
                }
            }.joinToString(separator).trim()
        }
        else -> ""
    }

/** Returns the current [String] in LowerCase and in Capitalization by [String.toLowerWords]. */
fun String?.toLowerWordsSpaced() = toLowerWords()

/**
 * Remove accented character from a [String].
 *
 * For example "Âne" would become as "Ane".
 */
fun String?.removeAccents(): String =
    when {
        // NFD splits each accented letter into its base letter plus combining marks, which the
        // regex then strips.
        this != null && isNotBlank() -> Normalizer.normalize(this, Normalizer.Form.NFD)
            .replace("""\p{InCombiningDiacriticalMarks}+""".toRegex(), "").trim()
        else -> ""
    }

// endregion

// region Companion

private val articlePattern = "de|du|sur|en|le|la|les|et".toRegex(RegexOption.IGNORE_CASE)

// endregion
