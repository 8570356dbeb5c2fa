/*
 * Converts between JSON objects and Item values for Moshi, reading nine named keys in any order
 * and writing them back in a fixed order. fromJson collects each key into a nullable local and
 * rejects JSON null or absence for the six required properties. It also records in a bit mask
 * which of the three optional properties were seen. When all three were present it calls the Item
 * constructor directly; otherwise it looks up, caches and calls the Kotlin defaults constructor so
 * the missing ones take Item's own defaults.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Item>() {
  /**
   * Key order here fixes the indices selectName returns and so the when branches below: articleId
   * is 0 and validityEndingDate is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articleId", "productId",
      "networkId", "quantity", "itemCategory", "productCategory", "zoneId",
      "validityStartingDate", "validityEndingDate")

  /**
   * One Int adapter serves all four Int properties, and the name passed is only the first of them;
   * the string adapters below are shared the same way.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "articleId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemCategory")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productCategory")

  /**
   * Returns null for a JSON null, which the three optional properties accept as it is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "zoneId")

  /**
   * Caches the defaults constructor after the first lookup; volatile so a value stored by one
   * thread is seen by others, and two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Item>? = null

  /**
   * The capacity 26 is the exact length of the text built, GeneratedJsonAdapter(Item).
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Item").append(')') }

  public override fun fromJson(reader: JsonReader): Item {
    var articleId: Int? = null
    var productId: Int? = null
    var networkId: Int? = null
    var quantity: Int? = null
    var itemCategory: String? = null
    var productCategory: List<String>? = null
    var zoneId: String? = null
    var validityStartingDate: String? = null
    var validityEndingDate: String? = null
    // Starts with every bit set; bits 6, 7 and 8 (0x40, 0x80, 0x100) match zoneId and the two
    // dates, the parameters at positions 6 to 8, and each bit is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the object is read again, and the later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws unexpectedNull at once, while an absent key is caught only at
          // construction by missingProperty.
          articleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleId",
              "articleId", reader)
        }
        1 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)
        }
        2 -> {
          networkId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("networkId",
              "networkId", reader)
        }
        3 -> {
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
              "quantity", reader)
        }
        4 -> {
          itemCategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCategory",
              "itemCategory", reader)
        }
        5 -> {
          productCategory = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productCategory", "productCategory", reader)
        }
        6 -> {
          zoneId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null reaches Item instead of
          // its default.
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          validityStartingDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          validityEndingDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xfffffe3f is -1 with only bits 6 to 8 cleared, so equality means all three optional keys
    // appeared. Example: with only zoneId read, mask0 is 0xffffffbf and the reflective path is
    // taken.
    if (mask0 == 0xfffffe3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Item(
          articleId = articleId ?: throw Util.missingProperty("articleId", "articleId", reader),
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          networkId = networkId ?: throw Util.missingProperty("networkId", "networkId", reader),
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          itemCategory = itemCategory ?: throw Util.missingProperty("itemCategory", "itemCategory",
              reader),
          productCategory = productCategory ?: throw Util.missingProperty("productCategory",
              "productCategory", reader),
          zoneId = zoneId,
          validityStartingDate = validityStartingDate,
          validityEndingDate = validityEndingDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?: Item::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the looked-up parameter list: the nine values, then mask0, whose
      // still-set bits make the constructor use Item's defaults for those parameters, then null
      // for the marker slot.
      return localConstructorRef.newInstance(
          articleId ?: throw Util.missingProperty("articleId", "articleId", reader),
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          networkId ?: throw Util.missingProperty("networkId", "networkId", reader),
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          itemCategory ?: throw Util.missingProperty("itemCategory", "itemCategory", reader),
          productCategory ?: throw Util.missingProperty("productCategory", "productCategory",
              reader),
          zoneId,
          validityStartingDate,
          validityEndingDate,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null Item rather than writing JSON null. Every name goes to the writer in this
   * fixed order; for a null optional value, the writer's serializeNulls setting decides whether
   * the key appears.
   */
  public override fun toJson(writer: JsonWriter, value_: Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articleId")
    intAdapter.toJson(writer, value_.articleId)
    writer.name("productId")
    intAdapter.toJson(writer, value_.productId)
    writer.name("networkId")
    intAdapter.toJson(writer, value_.networkId)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("itemCategory")
    stringAdapter.toJson(writer, value_.itemCategory)
    writer.name("productCategory")
    listOfStringAdapter.toJson(writer, value_.productCategory)
    writer.name("zoneId")
    nullableStringAdapter.toJson(writer, value_.zoneId)
    writer.name("validityStartingDate")
    nullableStringAdapter.toJson(writer, value_.validityStartingDate)
    writer.name("validityEndingDate")
    nullableStringAdapter.toJson(writer, value_.validityEndingDate)
    writer.endObject()
  }
}
