/*
 * Converts Payment objects to and from a JSON object with five required keys: basket, cardId,
 * email, returnUrl and cancelUrl. fromJson matches each name against the options table, stores its
 * value in a local variable, and builds Payment only after the object is closed. Every key must
 * therefore appear, and none may be null. toJson writes the same five keys in a fixed order. It
 * uses the basket adapter for the nested object and one shared string adapter for the four text
 * fields.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {
  /**
   * The index order here must match the when branches in fromJson, from 0 for basket to 4 for
   * cancelUrl; any name not in this list selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basket", "cardId", "email",
      "returnUrl", "cancelUrl")

  private val basketAdapter: JsonAdapter<Basket> = moshi.adapter(Basket::class.java, emptySet(),
      "basket")

  /**
   * The same non-null String adapter is reused for cardId, email, returnUrl and cancelUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payment").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): Payment {
    reader.beginObject()
    var basket: Basket? = null
    var cardId: String? = null
    var email: String? = null
    var returnUrl: String? = null
    var cancelUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, while an absent key fails only later, when
          // Payment is constructed.
          basket = basketAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("basket", "basket", reader)
        }
        1 -> {
          cardId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardId", "cardId", reader)
        }
        2 -> {
          email = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("email", "email", reader)
        }
        3 -> {
          returnUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("returnUrl", "returnUrl", reader)
        }
        4 -> {
          cancelUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cancelUrl", "cancelUrl", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its whole value, even a nested object, are discarded so that
          // parsing continues with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    
    // Any key never seen leaves its local null, so missingProperty is thrown for the first absent
    // key in this order; for example, JSON holding only basket and cardId fails on email.
    return Payment(
        basket = basket ?: throw Util.missingProperty("basket", "basket", reader),
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        returnUrl = returnUrl ?: throw Util.missingProperty("returnUrl", "returnUrl", reader),
        cancelUrl = cancelUrl ?: throw Util.missingProperty("cancelUrl", "cancelUrl", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Payment?) {
    // This adapter cannot write a null Payment itself; a caller that needs null output must use
    // the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basket")
    basketAdapter.toJson(writer, value_.basket)
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("returnUrl")
    stringAdapter.toJson(writer, value_.returnUrl)
    writer.name("cancelUrl")
    stringAdapter.toJson(writer, value_.cancelUrl)
    writer.endObject()
  }
}
