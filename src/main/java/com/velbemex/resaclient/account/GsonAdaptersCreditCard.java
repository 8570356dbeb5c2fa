/*
 * Converts CreditCard values to and from JSON objects for Gson. The factory answers Gson's adapter
 * lookup only for the CreditCard and ImmutableCreditCard raw types. For every other type it
 * returns null, so Gson goes on to its other factories. Each adapter it makes fetches Gson's own
 * adapters for Date and CreditCardOwner once, so those fields follow the Gson instance's
 * configuration. Writing emits the attributes in a fixed order and drops null ones unless the
 * writer serializes nulls. Reading fills an ImmutableCreditCard builder and ignores null and
 * unknown keys.
 */
package com.velbemex.resaclient.account;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Gson factory for CreditCard and ImmutableCreditCard, in the form of the other GsonAdapters of this package:
 * register it on the GsonBuilder. Absent and null keys leave the attribute unset.
 */
@SuppressWarnings("all")
public final class GsonAdaptersCreditCard implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null is how a TypeAdapterFactory declines a type, letting Gson ask the next
    // registered factory.
    if (CreditCardTypeAdapter.adapts(type)) {
      // adapts has already narrowed T to one of the two card types, which is what this unchecked
      // cast relies on.
      return (TypeAdapter<T>) new CreditCardTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersCreditCard(CreditCard)";
  }

  private static class CreditCardTypeAdapter extends TypeAdapter<CreditCard> {
    /**
     * Despite its name, this single Date adapter serves both expirationDate and birthDate, in
     * write and in read.
     */
    private final TypeAdapter<Date> expirationDateTypeAdapter;
    private final TypeAdapter<com.velbemex.resaclient.common.CreditCardOwner> ownerTypeAdapter;

    CreditCardTypeAdapter(Gson gson) {
      // Both delegates are resolved through the Gson instance, so a Date format or owner adapter
      // registered on the builder applies here too.
      this.expirationDateTypeAdapter = gson.getAdapter(Date.class);
      this.ownerTypeAdapter = gson.getAdapter(com.velbemex.resaclient.common.CreditCardOwner.class);
    }

    /**
     * The test compares raw classes exactly, so a token for any other subtype of CreditCard is not
     * matched.
     */
    static boolean adapts(TypeToken<?> type) {
      return CreditCard.class == type.getRawType()
          || ImmutableCreditCard.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, CreditCard instance) throws IOException {
      // A null card becomes a JSON null rather than an empty object, which read turns back into
      // null.
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      String typeValue = instance.getType();
      if (typeValue != null) {
        out.name("type");
        out.value(typeValue);
      } else if (out.getSerializeNulls()) {
        out.name("type");
        out.nullValue();
      }
      Date expirationDateValue = instance.getExpirationDate();
      if (expirationDateValue != null) {
        out.name("expirationDate");
        expirationDateTypeAdapter.write(out, expirationDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("expirationDate");
        out.nullValue();
      }
      String numberValue = instance.getNumber();
      if (numberValue != null) {
        out.name("number");
        out.value(numberValue);
      } else if (out.getSerializeNulls()) {
        out.name("number");
        out.nullValue();
      }
      String cryptoValue = instance.getCrypto();
      if (cryptoValue != null) {
        out.name("crypto");
        out.value(cryptoValue);
      } else if (out.getSerializeNulls()) {
        out.name("crypto");
        out.nullValue();
      }
      Date birthDateValue = instance.getBirthDate();
      if (birthDateValue != null) {
        out.name("birthDate");
        expirationDateTypeAdapter.write(out, birthDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("birthDate");
        out.nullValue();
      }
      String idValue = instance.getId();
      if (idValue != null) {
        out.name("id");
        out.value(idValue);
      } else if (out.getSerializeNulls()) {
        out.name("id");
        out.nullValue();
      }
      // The three flags are written without a null check, so they appear in every object this
      // adapter writes.
      out.name("expired");
      out.value(instance.isExpired());
      out.name("capable3DS");
      out.value(instance.is3DSCapable());
      out.name("defaultCard");
      out.value(instance.isDefault());
      String labelValue = instance.getLabel();
      if (labelValue != null) {
        out.name("label");
        out.value(labelValue);
      } else if (out.getSerializeNulls()) {
        out.name("label");
        out.nullValue();
      }
      String accountTypeValue = instance.getAccountType();
      if (accountTypeValue != null) {
        out.name("accountType");
        out.value(accountTypeValue);
      } else if (out.getSerializeNulls()) {
        out.name("accountType");
        out.nullValue();
      }
      com.velbemex.resaclient.common.CreditCardOwner ownerValue = instance.getOwner();
      if (ownerValue != null) {
        out.name("owner");
        ownerTypeAdapter.write(out, ownerValue);
      } else if (out.getSerializeNulls()) {
        out.name("owner");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public CreditCard read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and mapped to a null card before any object parsing
      // starts.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // Whether CreditCard or ImmutableCreditCard was requested, the result is always built as an
      // ImmutableCreditCard.
      ImmutableCreditCard.Builder builder = ImmutableCreditCard.builder();
      in.beginObject();
      while (in.hasNext()) {
        String attributeName = in.nextName();
        // The null token must be consumed before continuing, or the reader would stay on it.
        // Skipping it leaves that builder attribute unset, the same as an absent key.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (attributeName) {
        case "type":
          // JsonReader.nextString also accepts a JSON number and returns its text, so a numeric
          // value still fills a String attribute.
          builder.type(in.nextString());
          break;
        case "expirationDate":
          builder.expirationDate(expirationDateTypeAdapter.read(in));
          break;
        case "number":
          builder.number(in.nextString());
          break;
        case "crypto":
          builder.crypto(in.nextString());
          break;
        case "birthDate":
          builder.birthDate(expirationDateTypeAdapter.read(in));
          break;
        case "id":
          builder.id(in.nextString());
          break;
        case "expired":
          // nextBoolean throws IllegalStateException when the value is not a JSON boolean, which
          // aborts the whole read.
          builder.isExpired(in.nextBoolean());
          break;
        case "capable3DS":
          builder.is3DSCapable(in.nextBoolean());
          break;
        case "defaultCard":
          builder.isDefault(in.nextBoolean());
          break;
        case "label":
          builder.label(in.nextString());
          break;
        case "accountType":
          builder.accountType(in.nextString());
          break;
        case "owner":
          builder.owner(ownerTypeAdapter.read(in));
          break;
        default:
          // Unknown keys are skipped whole, including any nested object or array, so extra server
          // fields do not break parsing.
          in.skipValue();
        }
      }
      in.endObject();
      return builder.build();
    }
  }
}
