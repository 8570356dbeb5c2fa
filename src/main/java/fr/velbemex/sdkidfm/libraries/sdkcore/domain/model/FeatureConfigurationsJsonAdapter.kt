/*
 * Converts FeatureConfigurations to and from JSON objects for Moshi. fromJson matches each key
 * against a fixed options table and reads values through two shared delegate adapters. It also
 * records in a bitmask which of the two defaulted parameters were seen. It then calls the plain
 * constructor when both were present, or a reflectively found defaults constructor otherwise.
 * toJson writes all ten keys in a fixed order. The options order must match the index cases in
 * fromJson.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureConfigurationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureConfigurations>() {
    /**
     * Each key's position in this list is the number selectName returns, so reordering keys
     * requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idfm", "demat", "topup",
            "catalogDemat", "catalogTopUp", "darkMode", "savOnly", "trackator", "targetEnv",
            "restart")

    /**
     * One nullable Boolean adapter serves all nine Boolean? properties, for both reading and
     * writing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "idfmEnabled")

    private val nullableFeatureTargetEnvAdapter: JsonAdapter<FeatureTargetEnv?> =
            moshi.adapter(FeatureTargetEnv::class.java, emptySet(), "targetEnv")

    @Volatile
    private var constructorRef: Constructor<FeatureConfigurations>? = null

    /**
     * Capacity 43 is the exact length of GeneratedJsonAdapter(FeatureConfigurations): 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FeatureConfigurations").append(')') }

    override fun fromJson(reader: JsonReader): FeatureConfigurations {
        var idfmEnabled: Boolean? = null
        var dematEnabled: Boolean? = null
        var topupEnabled: Boolean? = null
        var catalogDematEnabled: Boolean? = null
        var catalogTopUpEnabled: Boolean? = null
        var darkModeEnabled: Boolean? = null
        var savOnly: Boolean? = null
        var trackatorEnabled: Boolean? = null
        var targetEnv: FeatureTargetEnv? = null
        var restart: Boolean? = null
        // Starts with every bit set. Bits 8 and 9 are cleared when targetEnv and restart are seen,
        // and a bit still set later tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. A repeated key overwrites the earlier value, so the last
            // one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // The eight properties without defaults need no mask bit: a missing key leaves
                // them null, which their nullable types accept.
                0 -> {
                    idfmEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    dematEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    topupEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    catalogDematEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    catalogTopUpEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    darkModeEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    savOnly = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    trackatorEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    targetEnv = nullableFeatureTargetEnvAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null counts as
                    // supplied and is not replaced by the default.
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    restart = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffcff is -1 with bits 8 and 9 cleared, meaning both defaulted keys appeared.
        if (mask0 == 0xfffffcff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FeatureConfigurations(
                idfmEnabled = idfmEnabled,
                dematEnabled = dematEnabled,
                topupEnabled = topupEnabled,
                catalogDematEnabled = catalogDematEnabled,
                catalogTopUpEnabled = catalogTopUpEnabled,
                darkModeEnabled = darkModeEnabled,
                savOnly = savOnly,
                trackatorEnabled = trackatorEnabled,
                targetEnv = targetEnv,
                restart = restart
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FeatureConfigurations> =
                    constructorRef ?:
                        (FeatureConfigurations::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            FeatureTargetEnv::class.java,
            Boolean::class.javaObjectType,
                                Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it })
            // The constructor is matched by exact parameter types: ten properties, then an Int
            // mask and the marker. Example: JSON with targetEnv but no restart leaves mask0 at
            // 0xfffffdff. Bit 9 is still set, so restart takes its default null. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                idfmEnabled,
                dematEnabled,
                topupEnabled,
                catalogDematEnabled,
                catalogTopUpEnabled,
                darkModeEnabled,
                savOnly,
                trackatorEnabled,
                targetEnv,
                restart,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the same ten keys that fromJson reads, in options-table order, so the output can be
     * read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: FeatureConfigurations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idfm")
        // A null property is handed to the delegate as null; whether the key then appears depends
        // on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.idfmEnabled)

        writer.name("demat")
        nullableBooleanAdapter.toJson(writer, value_.dematEnabled)

        writer.name("topup")
        nullableBooleanAdapter.toJson(writer, value_.topupEnabled)

        writer.name("catalogDemat")
        nullableBooleanAdapter.toJson(writer, value_.catalogDematEnabled)

        writer.name("catalogTopUp")
        nullableBooleanAdapter.toJson(writer, value_.catalogTopUpEnabled)

        writer.name("darkMode")
        nullableBooleanAdapter.toJson(writer, value_.darkModeEnabled)

        writer.name("savOnly")
        nullableBooleanAdapter.toJson(writer, value_.savOnly)

        writer.name("trackator")
        nullableBooleanAdapter.toJson(writer, value_.trackatorEnabled)

        writer.name("targetEnv")
        // Delegates to the FeatureTargetEnv adapter, which writes a nested object with a target
        // key.
        nullableFeatureTargetEnvAdapter.toJson(writer, value_.targetEnv)

        writer.name("restart")
        nullableBooleanAdapter.toJson(writer, value_.restart)

        writer.endObject()
    }
}
