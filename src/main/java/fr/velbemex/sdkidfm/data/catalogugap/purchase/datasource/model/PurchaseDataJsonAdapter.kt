/*
 * Converts PurchaseData to and from a JSON object. It fetches three delegate adapters from the
 * Moshi instance once, at construction: one for Int, one for nullable String and one for
 * PurchasedTicket. fromJson matches each key against a fixed name list and keeps the values in
 * locals. It builds the object only after the whole JSON object has been read, so the order of
 * keys in the input does not matter. toJson writes all thirteen keys in one fixed order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PurchaseDataJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseData>() {
  /**
   * selectName in fromJson returns positions in this list, so reordering the names means
   * renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "status",
      "applicationId", "contractId", "email", "date", "supportType", "supportId", "amount",
      "product", "brand", "model", "deviceName")

  /**
   * Shared by orderId and amount, even though it is requested under the name orderId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderId")

  /**
   * Serves all ten nullable String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val purchasedTicketAdapter: JsonAdapter<PurchasedTicket> =
      moshi.adapter(PurchasedTicket::class.java, emptySet(), "product")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PurchaseData").append(')') }

  /**
   * Each local starts as null, so a required property that is still null after the loop means its
   * key never appeared.
   */
  override fun fromJson(reader: JsonReader): PurchaseData {
    var orderId: Int? = null
    var status: String? = null
    var applicationId: String? = null
    var contractId: String? = null
    var email: String? = null
    var date: String? = null
    var supportType: String? = null
    var supportId: String? = null
    var amount: Int? = null
    var product: PurchasedTicket? = null
    var brand: String? = null
    var model: String? = null
    var deviceName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of a matching key in options, or -1 for any other key; for example
      // "amount" gives 8 and "price" gives -1.
      when (reader.selectName(options)) {
        // A present but JSON-null orderId fails here with unexpectedNull, while an absent one
        // fails later with missingProperty.
        0 -> orderId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderId", "orderId", reader)
        // Optional fields accept a JSON null, and a repeated key overwrites the earlier value.
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> applicationId = nullableStringAdapter.fromJson(reader)
        3 -> contractId = nullableStringAdapter.fromJson(reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        5 -> date = nullableStringAdapter.fromJson(reader)
        6 -> supportType = nullableStringAdapter.fromJson(reader)
        7 -> supportId = nullableStringAdapter.fromJson(reader)
        8 -> amount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
        9 -> product = purchasedTicketAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("product", "product", reader)
        10 -> brand = nullableStringAdapter.fromJson(reader)
        11 -> model = nullableStringAdapter.fromJson(reader)
        12 -> deviceName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Once the object is closed, orderId, amount and product must have been set or a
    // missing-property error is thrown; nullable fields pass through as found, null when absent.
    reader.endObject()
    return PurchaseData(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        status = status,
        applicationId = applicationId,
        contractId = contractId,
        email = email,
        date = date,
        supportType = supportType,
        supportId = supportId,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        product = product ?: throw Util.missingProperty("product", "product", reader),
        brand = brand,
        model = model,
        deviceName = deviceName
    )
  }

  /**
   * Writes every key on each call, including all ten nullable strings, in the same order as
   * options.
   */
  override fun toJson(writer: JsonWriter, value_: PurchaseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    intAdapter.toJson(writer, value_.orderId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("applicationId")
    nullableStringAdapter.toJson(writer, value_.applicationId)
    writer.name("contractId")
    nullableStringAdapter.toJson(writer, value_.contractId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("supportType")
    nullableStringAdapter.toJson(writer, value_.supportType)
    writer.name("supportId")
    nullableStringAdapter.toJson(writer, value_.supportId)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("product")
    // The nested ticket goes to the PurchasedTicket adapter, which writes its own object.
    purchasedTicketAdapter.toJson(writer, value_.product)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("deviceName")
    nullableStringAdapter.toJson(writer, value_.deviceName)
    writer.endObject()
  }
}
