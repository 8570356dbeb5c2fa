package fr.velbemex.sdkidfm.data.catalogugap.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Looks up the adapter that a generated JsonAdapter delegates one property to. The message names
 * the lookup when Moshi hands back no adapter.
 */
object MoshiAdapters {

    fun <T> adapter(moshi: Moshi, type: Type, fieldName: String, message: String): JsonAdapter<T> =
        checkNotNull(moshi.adapter<T>(type, emptySet(), fieldName)) { message }

    fun <T> adapterOf(moshi: Moshi, type: Type, fieldName: String, message: String): JsonAdapter<T> =
        adapter(moshi, type, fieldName, message)
}
