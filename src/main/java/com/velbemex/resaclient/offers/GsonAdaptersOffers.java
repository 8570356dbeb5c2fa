/*
 * Converts the Offers wrapper, a single "offers" array of Offer values, to and from JSON through
 * Gson. The factory answers only for Offers and ImmutableOffers. Each element is handed to the
 * Offer adapter obtained from the same Gson instance. Reading collects the elements into an
 * ImmutableOffers builder and ignores any other keys.
 */
package com.velbemex.resaclient.offers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class GsonAdaptersOffers implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (OffersTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new OffersTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersOffers(Offers)";
  }
  private static class OffersTypeAdapter extends TypeAdapter<Offers> {
    @SuppressWarnings("unused")
    public final Offer offersTypeSample = null;
    private final TypeAdapter<Offer> offersTypeAdapter;
    OffersTypeAdapter(Gson gson) {
      // Gson resolves this through its registered factories, so the Offer adapter defined for that
      // type is used when its factory is registered on the same Gson.
      this.offersTypeAdapter = gson.getAdapter(Offer.class);
    }
    static boolean adapts(TypeToken<?> type) {
      return Offers.class == type.getRawType()
          || ImmutableOffers.class == type.getRawType();
    }
    @Override
    public void write(JsonWriter out, Offers value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeOffers(out, value);
      }
    }
    @Override
    public Offers read(JsonReader in) throws IOException {
      JsonToken peek = in.peek();
      if (peek != JsonToken.NULL) {
        return readOffers(in);
      }
      in.nextNull();
      return null;
    }
    private void writeOffers(JsonWriter out, Offers instance) throws IOException {
      out.beginObject();
      // The list is written as an array even when empty.
      List<Offer> offersValue = instance.getOffers();
      out.name("offers");
      out.beginArray();
      for (Offer value : offersValue) {
    	  offersTypeAdapter.write(out, value);
      }
      out.endArray();
      out.endObject();
    }
    private Offers readOffers(JsonReader in) throws IOException {
      ImmutableOffers.Builder builder = ImmutableOffers.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    private void eachAttribute(JsonReader in, ImmutableOffers.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Only the key "offers" is recognised; every other key, including "offer" or "other", is
      // skipped with its whole value.
      switch (attributeName.charAt(0)) {
      case 'o':
        if ("offers".equals(attributeName)) {
          readInOffers(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }
    private void readInOffers(JsonReader in, ImmutableOffers.Builder builder)
        throws IOException {
      // An array adds each element in order, a null adds nothing, and any other value is read as
      // one Offer and added. Because elements are added to the builder, a repeated "offers" key
      // contributes its elements as well.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addOffers(offersTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addOffers(offersTypeAdapter.read(in));
      }
    }
  }
}
