/*
 * Converts Basket objects to and from JSON objects with the keys totalAmount and items, delegating
 * each value to an adapter obtained from the Moshi instance at construction. Reading collects both
 * fields in any order, skips unknown keys and builds the Basket only after the object closes,
 * while writing always emits both keys in the same fixed order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BasketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Basket>() {
    /**
     * The index order matters: selectName returns 0 for totalAmount and 1 for items, which matches
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalAmount", "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalAmount")

    private val listOfItemAdapter: JsonAdapter<List<Item>> = moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "items")

    override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Basket").append(')')
    }

    override fun fromJson(reader: JsonReader): Basket {
      var totalAmount: Int? = null
      var items: List<Item>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // A JSON null for either key throws at once, while an absent key only throws when the
        // Basket is built below; if a key repeats, the last value wins.
        when (reader.selectName(options)) {
          0 -> totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount", "totalAmount", reader)
          1 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return Basket(
          totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
          items = items ?: throw Util.missingProperty("items", "items", reader)
      )
    }

    override fun toJson(writer: JsonWriter, value_: Basket?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("totalAmount")
      intAdapter.toJson(writer, value_.totalAmount)
      writer.name("items")
      listOfItemAdapter.toJson(writer, value_.items)
      writer.endObject()
    }
  }
