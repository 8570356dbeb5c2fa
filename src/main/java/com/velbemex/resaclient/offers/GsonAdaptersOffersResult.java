/*
 * Converts OffersResult, the list of Alert values plus an optional Offers block, to and from JSON
 * through Gson. The factory answers only for OffersResult and ImmutableOffersResult. Alerts and
 * offers are delegated to the adapters Gson returns for those types, so the Offers adapter in turn
 * handles each Offer. Reading fills an ImmutableOffersResult builder key by key and builds it
 * after the closing brace.
 */
package com.velbemex.resaclient.offers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.Alert;

import java.io.IOException;
import java.util.List;

public final class GsonAdaptersOffersResult implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (OffersResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new OffersResultTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersOffersResult(OffersResult)";
  }
  private static class OffersResultTypeAdapter extends TypeAdapter<OffersResult> {
    @SuppressWarnings("unused")
    public final Alert alertsTypeSample = null;
    @SuppressWarnings("unused")
    public final Offers offersTypeSample = null;
    private final TypeAdapter<Alert> alertsTypeAdapter;
    private final TypeAdapter<Offers> offersTypeAdapter;
    OffersResultTypeAdapter(Gson gson) {
      // Both adapters are resolved once, when this adapter is created, from the Gson instance
      // passed in.
      this.alertsTypeAdapter = gson.getAdapter(Alert.class);
      this.offersTypeAdapter = gson.getAdapter(Offers.class);
    }
    static boolean adapts(TypeToken<?> type) {
      return OffersResult.class == type.getRawType()
          || ImmutableOffersResult.class == type.getRawType();
    }
    @Override
    public void write(JsonWriter out, OffersResult value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeOffersResult(out, value);
      }
    }
    @Override
    public OffersResult read(JsonReader in) throws IOException {
      JsonToken peek = in.peek();
      if (peek != JsonToken.NULL) {
        return readOffersResult(in);
      }
      in.nextNull();
      return null;
    }
    private void writeOffersResult(JsonWriter out, OffersResult instance) throws IOException {
      out.beginObject();
      // Alerts are always written, as [] when the list is empty.
      List<Alert> alertsValue = instance.getAlerts();
      out.name("alerts");
      out.beginArray();
      for (Alert value : alertsValue) {
    	  alertsTypeAdapter.write(out, value);
      }
      out.endArray();
      // offers is the only optional part. A null is omitted unless serializeNulls is on, in which
      // case it is written as "offers":null.
      Offers offersValue = instance.getOffers();
      if (offersValue != null) {
        out.name("offers");
        offersTypeAdapter.write(out, offersValue);
      }  else {
        if (out.getSerializeNulls()) {
        out.name("offers");
        out.nullValue();
      }
      }
      out.endObject();
    }
    private OffersResult readOffersResult(JsonReader in) throws IOException {
      ImmutableOffersResult.Builder builder = ImmutableOffersResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    private void eachAttribute(JsonReader in, ImmutableOffersResult.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Keys other than "alerts" and "offers" are skipped with their whole value, so additional
      // fields in the response do not break parsing.
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("alerts".equals(attributeName)) {
          readInAlerts(in, builder);
          return;
        }
        break;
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
    private void readInAlerts(JsonReader in, ImmutableOffersResult.Builder builder)
        throws IOException {
      // An array adds each alert, a null adds none, and a lone non-array value is read as a single
      // Alert. For example, "alerts":{...} gives a one-element list.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addAlerts(alertsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addAlerts(alertsTypeAdapter.read(in));
      }
    }
    private void readInOffers(JsonReader in, ImmutableOffersResult.Builder builder)
        throws IOException {
      // A null leaves offers unset on the builder, the same result as when the key is missing.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Offers optional = offersTypeAdapter.read(in);
        builder.offers(optional);
      }
    }
  }
}
