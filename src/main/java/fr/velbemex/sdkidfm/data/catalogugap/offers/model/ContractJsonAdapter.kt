/*
 * Converts between JSON objects and Contract without reflection. It looks up one Moshi adapter per
 * distinct property type once at construction and reuses them for every read and write. fromJson
 * walks the object's keys and matches each against a fixed name table. It keeps values in nullable
 * locals so that absent keys can be told apart from present ones before the Contract is built.
 * toJson writes all thirteen keys in declaration order. The name table, the branch numbers in
 * fromJson and the Contract constructor must be changed together when a property is added or
 * renamed.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every field adapter is resolved once in the constructor, and the instance holds only these vals,
 * so one instance serves any number of reads and writes.
 */
class ContractJsonAdapter(moshi: Moshi) : JsonAdapter<Contract>() {
  /**
   * selectName returns the position of the matched key in this list, or -1, so this order fixes
   * the numbers in fromJson's when branches; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("networkId", "productId",
      "description", "itemCategory", "productCategory", "articleId", "titleOffer", "unitPrice",
      "vatRate", "datesZonesPrices", "counter", "requiresAuth", "customData")

  /**
   * Shared by all five Int properties (networkId, productId, articleId, unitPrice, vatRate); the
   * name argument only labels lookup error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "networkId")

  /**
   * Typed as nullable: the four nullable adapters accept a JSON null and store it, while the other
   * adapters' results turn null into unexpectedNull.
   */
  private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter(Description::class.java,
      emptySet(), "description")

  /**
   * Also used for titleOffer.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemCategory")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "productCategory")

  private val nullableListOfDatesZonesPricesAdapter: JsonAdapter<List<DatesZonesPrices>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DatesZonesPrices::class.java), emptySet(), "datesZonesPrices")

  private val nullableCounterAdapter: JsonAdapter<Counter?> = moshi.adapter(Counter::class.java,
      emptySet(), "counter")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "requiresAuth")

  private val nullableCustomDatasAdapter: JsonAdapter<CustomDatas?> = moshi.adapter(CustomDatas::class.java,
      emptySet(), "customData")

  /**
   * Returns the fixed text GeneratedJsonAdapter(Contract), for logs and debugging only; 30 is just
   * the builder's starting capacity.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Contract").append(')') }

  override fun fromJson(reader: JsonReader): Contract {
    // Every local starts null, so null after the loop means the key never appeared.
    var networkId: Int? = null
    var productId: Int? = null
    var description: Description? = null
    var itemCategory: String? = null
    var productCategory: List<String>? = null
    var articleId: Int? = null
    var titleOffer: String? = null
    var unitPrice: Int? = null
    var vatRate: Int? = null
    var datesZonesPrices: List<DatesZonesPrices>? = null
    var counter: Counter? = null
    var requiresAuth: Boolean? = null
    var customData: CustomDatas? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the JSON is read again, and the later value wins.
      when (reader.selectName(options)) {
        // An explicit null for a required key fails here with unexpectedNull, which names the key
        // and the reader path, before the rest of the object is read.
        0 -> networkId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("networkId",
            "networkId", reader)

        1 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)

        // For nullable fields, an explicit null and an absent key both leave null, so the two
        // cases cannot be told apart afterwards.
        2 -> description = nullableDescriptionAdapter.fromJson(reader)
        3 -> itemCategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCategory",
            "itemCategory", reader)

        4 -> productCategory = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productCategory", "productCategory", reader)

        5 -> articleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleId",
            "articleId", reader)

        6 -> titleOffer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleOffer",
            "titleOffer", reader)

        7 -> unitPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice",
            "unitPrice", reader)

        8 -> vatRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vatRate",
            "vatRate", reader)

        9 -> datesZonesPrices = nullableListOfDatesZonesPricesAdapter.fromJson(reader)
        10 -> counter = nullableCounterAdapter.fromJson(reader)
        11 -> requiresAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresAuth",
            "requiresAuth", reader)

        12 -> customData = nullableCustomDatasAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to keep the reader on the next key;
          // skipValue also passes over a whole nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so only the first absent one is reported. For
    // example, a body lacking both itemCategory and vatRate fails with missingProperty for
    // itemCategory.
    return Contract(
        networkId = networkId ?: throw Util.missingProperty("networkId", "networkId", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        description = description,
        itemCategory = itemCategory ?: throw Util.missingProperty("itemCategory", "itemCategory",
            reader),
        productCategory = productCategory ?: throw Util.missingProperty("productCategory",
            "productCategory", reader),
        articleId = articleId ?: throw Util.missingProperty("articleId", "articleId", reader),
        titleOffer = titleOffer ?: throw Util.missingProperty("titleOffer", "titleOffer", reader),
        unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
        vatRate = vatRate ?: throw Util.missingProperty("vatRate", "vatRate", reader),
        datesZonesPrices = datesZonesPrices,
        counter = counter,
        requiresAuth = requiresAuth ?: throw Util.missingProperty("requiresAuth", "requiresAuth",
            reader),
        customData = customData
    )
  }

  override fun toJson(writer: JsonWriter, value_: Contract?) {
    // Null is rejected here; a caller that needs to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, the nullable ones included, in the same order as the name table; how a
    // null value is emitted is left to the nested adapter and the writer.
    writer.beginObject()
    writer.name("networkId")
    intAdapter.toJson(writer, value_.networkId)
    writer.name("productId")
    intAdapter.toJson(writer, value_.productId)
    writer.name("description")
    nullableDescriptionAdapter.toJson(writer, value_.description)
    writer.name("itemCategory")
    stringAdapter.toJson(writer, value_.itemCategory)
    writer.name("productCategory")
    listOfStringAdapter.toJson(writer, value_.productCategory)
    writer.name("articleId")
    intAdapter.toJson(writer, value_.articleId)
    writer.name("titleOffer")
    stringAdapter.toJson(writer, value_.titleOffer)
    writer.name("unitPrice")
    intAdapter.toJson(writer, value_.unitPrice)
    writer.name("vatRate")
    intAdapter.toJson(writer, value_.vatRate)
    writer.name("datesZonesPrices")
    nullableListOfDatesZonesPricesAdapter.toJson(writer, value_.datesZonesPrices)
    writer.name("counter")
    nullableCounterAdapter.toJson(writer, value_.counter)
    writer.name("requiresAuth")
    booleanAdapter.toJson(writer, value_.requiresAuth)
    writer.name("customData")
    nullableCustomDatasAdapter.toJson(writer, value_.customData)
    writer.endObject()
  }
}
