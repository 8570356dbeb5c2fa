/*
 * Turns JSON into objects and back through one shared Gson, built lazily on first use with custom
 * handling for dates, byte arrays and Traveler. The string parse and print helpers wrap any
 * failure in JSONException, while the raw-resource reader lets exceptions pass unwrapped. Date
 * reading tries an ISO pattern first and then a second pattern, each from a per-thread formatter
 * that is discarded after every call. Travelers are written with their class name beside their
 * fields, and deserialization uses that name to rebuild the concrete subclass.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.content.Context
import androidx.annotation.RawRes
import app.ui.dimens.Logger2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velbemex.core.model.common.Traveler
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object JSONUtils {

    /**
     * Built once, when gson is first read; whether pretty printing is on is decided at that moment
     * and kept afterwards. DateAdapter implements only reading, not writing.
     */
    private val gsonLazy = lazy {
        val builder = GsonBuilder()
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        builder.registerTypeAdapter(Date::class.java, JSONUtils.DateAdapter())
        builder.registerTypeAdapter(ByteArray::class.java, JSONUtils.ByteArraySerializer())
        builder.registerTypeAdapter(Traveler::class.java, TravelerSerializer())
        if (AppConfig.isDevBuild()) {
            builder.setPrettyPrinting()
        }
        builder.create()
    }

    private val gson: Gson get() = gsonLazy.value

    private val isoDateFormat = IsoDateFormatHolder()
    private val fallbackDateFormat = FallbackDateFormatHolder()

    @JvmStatic
    @Throws(JSONException::class)
    fun <T> fromJson(jsonString: String?, toClass: Class<T>?): T {
        // Any exception, including one from malformed JSON, surfaces as JSONException with the
        // original as its cause.
        return try {
            gson.fromJson(jsonString, toClass)
        } catch (e: Exception) {
            throw JSONException(e)
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun <T> fromJson(jsonString: String?, type: Type?): T {
        return try {
            gson.fromJson<T>(jsonString, type)
        } catch (e: Exception) {
            throw JSONException(e)
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJson(o: Any?, rawPrint: Boolean = false): String {
        try {
            // rawPrint uses a bare Gson with none of the adapters, date pattern or pretty printing
            // configured above.
            val gson = if (rawPrint) GsonBuilder().create() else gson
            return gson.toJson(o)
        } catch (e: Exception) {
            throw JSONException(e)
        }

    }

    fun <T> fromRawResource(context: Context, @RawRes res: Int, clazz: Class<T>): T {
        val inputStream = context.resources.openRawResource(res)
        val reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
        // use closes the reader and the resource stream even if parsing throws; failures here are
        // not wrapped in JSONException.
        return reader.use { gson.fromJson(it, clazz) }
    }

    /**
     * Deserializes dates in the ISO format, falling back to a second format.
     */
    class DateAdapter : JsonDeserializer<Date?> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
            var date = json.asString
            // Blank strings read as null instead of failing.
            if (date.isBlank()) {
                return null
            }
            // Drops the colon of a "+01:00"-style time zone offset
            if (date.endsWith(":00") && date.length >= 26) {
                // Example: a 29-character value ending in +01:00 keeps its first 26 characters,
                // which end in +01, then gains 00 to give +0100, the form the Z pattern reads.
                date = date.substring(0, 26)
                date += "00"
            }
            try {
                // The finally blocks remove each formatter after use, so every get() here builds a
                // fresh one through initialValue.
                return isoDateFormat.get()!!.parse(date)
            } catch (e1: ParseException) {
                Logger2.logErrorWithThrowable("JSONUtils.DateAdapter#deserialize(): Unparseable date format. Trying other format...", e1)
                // If formatters fails parsing, try another formatter
                try {
                    return fallbackDateFormat.get()!!.parse(date)
                } catch (e2: ParseException) {
                    Logger2.logErrorWithThrowable("JSONUtils.DateAdapter#deserialize(): Date format still unparseable. Ignoring...", e2)
                    // An unparseable date becomes null, logged for both attempts, rather than
                    // failing the whole document.
                    return null
                } finally {
                    // Runs before the outer finally, so the fallback formatter is dropped first
                    // and the ISO one second.
                    fallbackDateFormat.remove()
                }
            } finally {
                isoDateFormat.remove()
            }
        }
    }

    class JSONException(e: Throwable) : Exception(e)

    /**
     * SimpleDateFormat keeps mutable state while parsing, so each thread gets its own instance;
     * lenient mode lets out-of-range fields roll over instead of failing.
     */
    private class IsoDateFormatHolder : ThreadLocal<DateFormat>() {

        override fun initialValue(): SimpleDateFormat {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.FRANCE)
            sdf.isLenient = true
            return sdf
        }
    }

    private class FallbackDateFormatHolder : ThreadLocal<DateFormat>() {

        override fun initialValue(): SimpleDateFormat {
            // kk reads hours 1 to 24 and z a general time zone; this pattern expects no
            // milliseconds.
            return SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssz", Locale.FRANCE)
        }
    }

    class ByteArraySerializer : JsonSerializer<ByteArray> {
        override fun serialize(bs: ByteArray?, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
            // Only writing is handled here; the text stays on one line because Base64Codec uses
            // NO_WRAP.
            return JsonPrimitive(Base64Codec.encode(bs))
        }
    }

    /**
     * (De)serializes a [Traveler] wrapped as { "type": "<class name>", "properties": {...} },
     * so that the concrete class is restored on deserialization.
     */
    class TravelerSerializer : JsonSerializer<Traveler>, JsonDeserializer<Traveler> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Traveler {
            val jsonArgument = json.asJsonObject
            // A missing type member fails here, before any class lookup.
            val type = jsonArgument.get(JSON_MEMBER_TYPE).asString
            val properties = jsonArgument.get(JSON_MEMBER_PROPERTIES)
            try {
                // Loads the class without running its static initialisers; the check below rejects
                // any name outside Traveler's hierarchy.
                val realType = Class.forName(type, false, TravelerSerializer::class.java.classLoader)
                if (!Traveler::class.java.isAssignableFrom(realType)) {
                    throw JsonParseException(
                        "JSONUtils.TravelerSerializer#deserialize(): Unknown element type: $type")
                }
                // Deserializing to the concrete class fills that subclass's own fields from the
                // properties object.
                return context.deserialize<Traveler>(properties, realType)
            } catch (e: ClassNotFoundException) {
                throw JsonParseException(
                    "JSONUtils.TravelerSerializer#deserialize(): Unknown element type: $type", e)
            }
        }

        override fun serialize(src: Traveler, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            val jsonArgument = JsonObject()
            jsonArgument.add(JSON_MEMBER_TYPE, JsonPrimitive(src.javaClass.name))
            // Serializing under the runtime class records the subclass's fields, not only those
            // declared in Traveler.
            jsonArgument.add(JSON_MEMBER_PROPERTIES, context.serialize(src, src.javaClass))
            return jsonArgument
        }

        companion object {
            private const val JSON_MEMBER_TYPE = "type"
            private const val JSON_MEMBER_PROPERTIES = "properties"
        }
    }
}
