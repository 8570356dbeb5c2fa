/*
 * Converts MaterializedContractDto to and from JSON using Moshi's streaming reader and writer. One
 * child adapter per property type is built from the Moshi instance at construction and reused on
 * every call. fromJson collects fields into local variables while walking the object's keys, then
 * checks the required ones after the object closes. toJson writes all seven keys in a fixed order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import fr.velbemex.sdkidfm.data.catalogugap.common.model.MoshiAdapters

class MaterializedContractDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaterializedContractDto>() {
    /**
     * The key order here sets the indexes that selectName returns in fromJson, so reordering these
     * names needs the same change in the when branches; for example "contractStatus" maps to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contractDescriptionsMap",
            "contractPriceAmount", "contractSaleData", "contractStatus", "contractValidityInfo",
            "counter", "priority")

    private val contractDescriptionsMapDtoAdapter: JsonAdapter<ContractDescriptionsMapDto> =
            MoshiAdapters.adapter(moshi, ContractDescriptionsMapDto::class.java,
            "contractDescriptionsMap",
            "moshi.adapter(ContractDe…contractDescriptionsMap\")")

    /**
     * The boxed Integer type lets this adapter carry null for contractPriceAmount, while
     * intAdapter below uses the primitive type for the required priority.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "contractPriceAmount",
            "moshi.adapter(Int::class…), \"contractPriceAmount\")")

    private val contractSaleDataDtoAdapter: JsonAdapter<ContractSaleDataDto> =
            MoshiAdapters.adapter(moshi, ContractSaleDataDto::class.java, "contractSaleData",
            "moshi.adapter(ContractSa…et(), \"contractSaleData\")")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi,
            String::class.java, "contractStatus",
            "moshi.adapter(String::cl…,\n      \"contractStatus\")")

    private val contractValidityInfoDtoAdapter: JsonAdapter<ContractValidityInfoDto> =
            MoshiAdapters.adapter(moshi, ContractValidityInfoDto::class.java,
            "contractValidityInfo", "moshi.adapter(ContractVa…, \"contractValidityInfo\")")

    private val nullableCounterDtoAdapter: JsonAdapter<CounterDto?> =
            MoshiAdapters.adapter(moshi, CounterDto::class.java, "counter",
            "moshi.adapter(CounterDto…a, emptySet(), \"counter\")")

    private val intAdapter: JsonAdapter<Int> = MoshiAdapters.adapter(moshi, Int::class.java,
            "priority", "moshi.adapter(Int::class…, emptySet(), \"priority\")")

    /**
     * The capacity of 45 equals the length of the result: 21 characters for the prefix, 23 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("MaterializedContractDto").append(')') }

    /**
     * Every field starts null so that after the loop a null means the key never appeared; a key
     * seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MaterializedContractDto {
        var contractDescriptionsMap: ContractDescriptionsMapDto? = null
        var contractPriceAmount: Int? = null
        var contractSaleData: ContractSaleDataDto? = null
        var contractStatus: String? = null
        var contractValidityInfo: ContractValidityInfoDto? = null
        var counter: CounterDto? = null
        var priority: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field given as JSON null fails at once with an unexpected-null error
                // naming the field and the reader's path, before the missing-property checks are
                // reached.
                0 -> contractDescriptionsMap = contractDescriptionsMapDtoAdapter.fromJson(reader) ?:
                        throw
                        Util.unexpectedNull("contractDescriptionsMap", "contractDescriptionsMap",
                        reader)
                // Nullable fields accept JSON null and stay null when the key is absent, so both
                // cases give the same result.
                1 -> contractPriceAmount = nullableIntAdapter.fromJson(reader)
                2 -> contractSaleData = contractSaleDataDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contractSaleData", "contractSaleData", reader)
                3 -> contractStatus = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contractStatus", "contractStatus", reader)
                4 -> contractValidityInfo = contractValidityInfoDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contractValidityInfo", "contractValidityInfo",
                        reader)
                5 -> counter = nullableCounterDtoAdapter.fromJson(reader)
                6 -> priority = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("priority", "priority", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key, so unknown keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here never appeared in the object, so each is reported as a
        // missing property; for example, an object without contractStatus stops with that error
        // and no DTO is built.
        return MaterializedContractDto(
            contractDescriptionsMap = contractDescriptionsMap ?:
                    throw Util.missingProperty("contractDescriptionsMap", "contractDescriptionsMap",
                    reader),
            contractPriceAmount = contractPriceAmount,
            contractSaleData = contractSaleData ?: throw Util.missingProperty("contractSaleData",
                    "contractSaleData", reader),
            contractStatus = contractStatus ?: throw Util.missingProperty("contractStatus",
                    "contractStatus", reader),
            contractValidityInfo = contractValidityInfo ?:
                    throw Util.missingProperty("contractValidityInfo", "contractValidityInfo",
                    reader),
            counter = counter,
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader)
        )
    }

    /**
     * A null DTO is refused with NullPointerException; callers that need null output wrap this
     * adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: MaterializedContractDto?) {
       if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       }
       writer.beginObject()
        // Nullable properties are passed to their adapters as they are, so a null counter or price
        // reaches the writer as a null value after its name.
        writer.name("contractDescriptionsMap")
        contractDescriptionsMapDtoAdapter.toJson(writer, value_.contractDescriptionsMap)
        writer.name("contractPriceAmount")
        nullableIntAdapter.toJson(writer, value_.contractPriceAmount)
        writer.name("contractSaleData")
        contractSaleDataDtoAdapter.toJson(writer, value_.contractSaleData)
        writer.name("contractStatus")
        stringAdapter.toJson(writer, value_.contractStatus)
        writer.name("contractValidityInfo")
        contractValidityInfoDtoAdapter.toJson(writer, value_.contractValidityInfo)
        writer.name("counter")
        nullableCounterDtoAdapter.toJson(writer, value_.counter)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }
}
