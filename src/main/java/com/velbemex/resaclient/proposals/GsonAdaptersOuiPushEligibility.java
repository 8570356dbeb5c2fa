/*
 * Serializes and deserializes OuiPushEligibility values with Gson by hand, without reflection. The
 * factory supplies an adapter only when Gson asks for OuiPushEligibility or
 * ImmutableOuiPushEligibility. That adapter gets child adapters for the price, station and date
 * types from the same Gson instance, so any adapters registered there handle the nested values.
 * Writing emits a JSON object field by field from the getters. Reading walks the object's keys,
 * sends each known key to an ImmutableOuiPushEligibility builder, and builds after the closing
 * brace, so the result is always the immutable form.
 */
package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

public final class GsonAdaptersOuiPushEligibility implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null tells Gson this factory does not handle the requested type, so Gson moves on
    // to its other factories. A matching type gets a fresh adapter on each request.
    return OuiPushEligibilityTypeAdapter.adapts(type)
        ? (TypeAdapter<T>) new OuiPushEligibilityTypeAdapter(gson)
        : null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersOuiPushEligibility(OuiPushEligibility)";
  }
  
  private static class OuiPushEligibilityTypeAdapter extends TypeAdapter<OuiPushEligibility> {
    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyPriceTypeAdapter;
    private final TypeAdapter<TownInfo> departureStationTypeAdapter;
    private final TypeAdapter<TownInfo> arrivalStationTypeAdapter;
    private final TypeAdapter<Date> departureDateTypeAdapter;
    
    OuiPushEligibilityTypeAdapter(Gson gson) {
      this.localeCurrencyPriceTypeAdapter = gson.getAdapter(LOCALE_CURRENCY_PRICE_TYPE_TOKEN);
      this.departureStationTypeAdapter = gson.getAdapter(DEPARTURE_STATION_TYPE_TOKEN);
      this.arrivalStationTypeAdapter = gson.getAdapter(ARRIVAL_STATION_TYPE_TOKEN);
      this.departureDateTypeAdapter = gson.getAdapter(DEPARTURE_DATE_TYPE_TOKEN);
    }
    
    private static final TypeToken<OuiPushEligibility> OUI_PUSH_ELIGIBILITY_ABSTRACT = TypeToken.get(OuiPushEligibility.class);
    private static final TypeToken<ImmutableOuiPushEligibility> OUI_PUSH_ELIGIBILITY_IMMUTABLE = TypeToken.get(ImmutableOuiPushEligibility.class);
    
    /**
     * Matching is by exact type token, so a subclass of OuiPushEligibility or
     * ImmutableOuiPushEligibility does not get this adapter.
     */
    static boolean adapts(TypeToken<?> type) {
      return OUI_PUSH_ELIGIBILITY_ABSTRACT.equals(type) || OUI_PUSH_ELIGIBILITY_IMMUTABLE.equals(type);
    }
    
    @Override
    public void write(JsonWriter out, OuiPushEligibility value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeOuiPushEligibility(out, value);
      }
    }
    
    @Override
    public OuiPushEligibility read(JsonReader in) throws IOException {
      final OuiPushEligibility _result;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        _result = null;
      } else {
        _result = readOuiPushEligibility(in);
      }
      return _result;
    }
    
    private static final TypeToken<LocaleCurrencyPrice> LOCALE_CURRENCY_PRICE_TYPE_TOKEN = TypeToken.get(LocaleCurrencyPrice.class);
    private static final TypeToken<TownInfo> DEPARTURE_STATION_TYPE_TOKEN = TypeToken.get(TownInfo.class);
    private static final TypeToken<TownInfo> ARRIVAL_STATION_TYPE_TOKEN = TypeToken.get(TownInfo.class);
    private static final TypeToken<Date> DEPARTURE_DATE_TYPE_TOKEN = TypeToken.get(Date.class);
    
    private void writeOuiPushEligibility(JsonWriter out, OuiPushEligibility instance) throws IOException {
      out.beginObject();
      // Price and url are always written. localeCurrencyPrice and departureDate are written only
      // when non-null or when the writer serializes nulls, so with serializeNulls off a missing
      // optional value leaves its key out entirely.
      out.name("price");
      out.value(instance.getPrice());
      LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      if (localeCurrencyPriceValue != null) {
        out.name("localeCurrencyPrice");
        localeCurrencyPriceTypeAdapter.write(out, localeCurrencyPriceValue);
      } else if (out.getSerializeNulls()) {
        out.name("localeCurrencyPrice");
        out.nullValue();
      }
      // Stations go to their adapter even when null, so that adapter decides how a null station is
      // represented.
      out.name("departureStation");
      departureStationTypeAdapter.write(out, instance.getDepartureStation());
      out.name("arrivalStation");
      arrivalStationTypeAdapter.write(out, instance.getArrivalStation());
      Date departureDateValue = instance.getDepartureDate();
      if (departureDateValue != null) {
        out.name("departureDate");
        departureDateTypeAdapter.write(out, departureDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("departureDate");
        out.nullValue();
      }
      out.name("url");
      out.value(instance.getUrl());
      out.endObject();
    }
    
    private OuiPushEligibility readOuiPushEligibility(JsonReader in) throws IOException {
      ImmutableOuiPushEligibility.Builder builder = ImmutableOuiPushEligibility.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableOuiPushEligibility.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The first character narrows the candidates before the exact string comparison. An
      // unmatched key, even one sharing a first letter such as "arrivalTime", breaks out to
      // skipValue, so unknown properties are ignored rather than failing the read.
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("arrivalStation".equals(attributeName)) {
          readInArrivalStation(in, builder);
          return;
        }
        
        break;
      case 'd':
        if ("departureStation".equals(attributeName)) {
          readInDepartureStation(in, builder);
          return;
        }
        if ("departureDate".equals(attributeName)) {
          readInDepartureDate(in, builder);
          return;
        }
        
        break;
      case 'l':
        if ("localeCurrencyPrice".equals(attributeName)) {
          readInLocaleCurrencyPrice(in, builder);
          return;
        }
        
        break;
      case 'p':
        if ("price".equals(attributeName)) {
          readInPrice(in, builder);
          return;
        }
        
        break;
      case 'u':
        if ("url".equals(attributeName)) {
          readInUrl(in, builder);
          return;
        }
        
        break;
      default:
      }
      in.skipValue();
    }
    
    private void readInPrice(JsonReader in, ImmutableOuiPushEligibility.Builder builder) throws IOException {
      // The JSON number is read as a double and narrowed to float, so precision beyond float is
      // lost; for example 0.1 is stored as roughly 0.100000001.
      builder.price((float) in.nextDouble());
    }
    
    private void readInLocaleCurrencyPrice(JsonReader in, ImmutableOuiPushEligibility.Builder builder) throws IOException {
      final LocaleCurrencyPrice value;
      JsonToken t = in.peek();
      // A JSON null is consumed but the builder is left untouched, so the attribute stays unset;
      // departureDate is handled the same way.
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        value = localeCurrencyPriceTypeAdapter.read(in);
        builder.localeCurrencyPrice(value);
      }
    }
    
    private void readInDepartureStation(JsonReader in, ImmutableOuiPushEligibility.Builder builder) throws IOException {
      final TownInfo value;
      // There is no null check here: a JSON null goes straight to the TownInfo adapter, and
      // whatever it returns is passed to the builder.
      value = departureStationTypeAdapter.read(in);
      builder.departureStation(value);
    }
    
    private void readInArrivalStation(JsonReader in, ImmutableOuiPushEligibility.Builder builder) throws IOException {
      final TownInfo value;
      value = arrivalStationTypeAdapter.read(in);
      builder.arrivalStation(value);
    }
    
    private void readInDepartureDate(JsonReader in, ImmutableOuiPushEligibility.Builder builder) throws IOException {
      final Date value;
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        value = departureDateTypeAdapter.read(in);
        builder.departureDate(value);
      }
    }
    
    private void readInUrl(JsonReader in, ImmutableOuiPushEligibility.Builder builder) throws IOException {
      // No null branch precedes nextString, so a JSON null for url makes the read throw, while a
      // JSON number is accepted and kept as its text.
      builder.url(in.nextString());
    }
  }
}
