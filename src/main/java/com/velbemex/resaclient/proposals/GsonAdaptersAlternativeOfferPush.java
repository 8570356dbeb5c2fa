package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.TownInfo;

import java.io.IOException;
import java.util.Date;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GsonAdaptersAlternativeOfferPush implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AlternativeOfferPushTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AlternativeOfferPushTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAlternativeOfferPush" + "(" + "AlternativeOfferPush" + ")";
  }

  @Generated(from = "AlternativeOfferPush", generator = "Gsons")
  private static class AlternativeOfferPushTypeAdapter extends TypeAdapter<AlternativeOfferPush> {
    @SuppressWarnings("unused")
    public final Float priceTypeSample = null;
    @SuppressWarnings("unused")
    public final TownInfo departureStationTypeSample = null;
    @SuppressWarnings("unused")
    public final TownInfo arrivalStationTypeSample = null;
    @SuppressWarnings("unused")
    public final Date departureDateTypeSample = null;

    private final TypeAdapter<Float> priceTypeAdapter;
    private final TypeAdapter<TownInfo> departureStationTypeAdapter;
    private final TypeAdapter<TownInfo> arrivalStationTypeAdapter;
    private final TypeAdapter<Date> departureDateTypeAdapter;

    AlternativeOfferPushTypeAdapter(Gson gson) {
      this.priceTypeAdapter = gson.getAdapter(Float.class);
      this.departureStationTypeAdapter = gson.getAdapter(TownInfo.class);
      this.arrivalStationTypeAdapter = gson.getAdapter(TownInfo.class);
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return AlternativeOfferPush.class == type.getRawType()
          || ImmutableAlternativeOfferPush.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AlternativeOfferPush value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeAlternativeOfferPush(out, value);
      }
    }

    @Override
    public AlternativeOfferPush read(JsonReader in) throws IOException {
      return readAlternativeOfferPush(in);
    }

    private void writeAlternativeOfferPush(JsonWriter out, AlternativeOfferPush instance) throws IOException {
      out.beginObject();
      {
        Float value = instance.getPrice();
        if (value != null) {
          out.name("price");
          priceTypeAdapter.write(out, value);
        } else
        if (out.getSerializeNulls()) {
          out.name("price");
          out.nullValue();
        }
      }
      out.name("departureStation");
      departureStationTypeAdapter.write(out, instance.getDepartureStation());
      out.name("arrivalStation");
      arrivalStationTypeAdapter.write(out, instance.getArrivalStation());
      {
        Date value = instance.getDepartureDate();
        if (value != null) {
          out.name("departureDate");
          departureDateTypeAdapter.write(out, value);
        } else
        if (out.getSerializeNulls()) {
          out.name("departureDate");
          out.nullValue();
        }
      }
      out.name("url");
      out.value(instance.getUrl());
      out.endObject();
    }

    private AlternativeOfferPush readAlternativeOfferPush(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAlternativeOfferPush.Builder builder = ImmutableAlternativeOfferPush.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAlternativeOfferPush.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a': {
        if ("arrivalStation".equals(attributeName)) {
          readInArrivalStation(in, builder);
          return;
        }
        break;
      }
      case 'd': {
        if ("departureStation".equals(attributeName)) {
          readInDepartureStation(in, builder);
          return;
        }
        if ("departureDate".equals(attributeName)) {
          readInDepartureDate(in, builder);
          return;
        }
        break;
      }
      case 'p': {
        if ("price".equals(attributeName)) {
          readInPrice(in, builder);
          return;
        }
        break;
      }
      case 'u': {
        if ("url".equals(attributeName)) {
          readInUrl(in, builder);
          return;
        }
        break;
      }
      default:
      }
      in.skipValue();
    }

    private void readInPrice(JsonReader in, ImmutableAlternativeOfferPush.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.price(priceTypeAdapter.read(in));
      }
    }

    private void readInDepartureStation(JsonReader in, ImmutableAlternativeOfferPush.Builder builder) throws IOException {
      builder.departureStation(departureStationTypeAdapter.read(in));
    }

    private void readInArrivalStation(JsonReader in, ImmutableAlternativeOfferPush.Builder builder) throws IOException {
      builder.arrivalStation(arrivalStationTypeAdapter.read(in));
    }

    private void readInDepartureDate(JsonReader in, ImmutableAlternativeOfferPush.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.departureDate(departureDateTypeAdapter.read(in));
      }
    }

    private void readInUrl(JsonReader in, ImmutableAlternativeOfferPush.Builder builder) throws IOException {
      builder.url(in.nextString());
    }

  }
}
