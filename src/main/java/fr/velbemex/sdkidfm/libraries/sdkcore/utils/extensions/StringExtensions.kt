package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.content.res.Resources
import androidx.annotation.StringRes
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.Locale

/**
 * Empty input gives an empty string. Any other input comes back with its first letter upper-cased in
 * the device's default locale, so the result can change with the device locale.
 */
internal fun String.capitalizeFirstLetter() = when (length) {
    0 -> ""
    1 -> uppercase(Locale.getDefault())
    else -> substring(0, 1).uppercase(Locale.getDefault()) + substring(1)
}

private val whitespaceRegex = "\\s".toRegex()

/**
 * Splits on each single whitespace character and rejoins with one space. A tab or newline becomes
 * a space, and a run of spaces yields empty pieces that keep their spacing ("a  b" gives "A  B").
 * Blank input is returned unchanged.
 */
internal fun String.capitalizeWords(): String {
    return if (isNotBlank()) {
        whitespaceRegex.split(this).joinToString(separator = " ") { it.replaceFirstChar { letter -> letter.uppercase() } }
    } else {
        this
    }
}

/**
 * Joins the words of a camelCase, snake_case or spaced key with each first letter upper-cased:
 * "operationId" gives "OperationId", "source_type" gives "SourceType".
 */
fun String.toPascalCase(): String =
    split('_', '-', ' ').joinToString("") { it.replaceFirstChar { letter -> letter.uppercase() } }

/**
 * The text of this string resource, styling kept.
 */
fun @receiver:StringRes Int.toTextFromRes(resources: Resources): CharSequence = resources.getText(this)

/**
 * A [Moshi] instance which will be used by every calls of
 * [String.fromJson], [String.fromJsonList] and [toJson]
 */
@PublishedApi
internal val moshi: Moshi
    get() = moshiLazy.value

@PublishedApi
internal inline fun <reified T> String.fromJson(): T? {
    // T::class.java loses generic arguments, so use fromJsonList for lists. A JSON null gives
    // null, and malformed input makes Moshi throw.
    return moshi.adapter(T::class.java).fromJson(this)
}

@PublishedApi
internal inline fun <reified T> String.fromJsonList(): List<T>? {
    val type = Types.newParameterizedType(List::class.java, T::class.java)
    return moshi.adapter<List<T>>(type).fromJson(this)
}

@PublishedApi
internal inline fun <reified T> T.toJson(): String {
    return moshi
        .adapter(T::class.java)
        .indent("  ")
        .toJson(this)
}

/**
 * Built once on first use and shared by every JSON helper here.
 */
private val moshiLazy = lazy {
    Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}
