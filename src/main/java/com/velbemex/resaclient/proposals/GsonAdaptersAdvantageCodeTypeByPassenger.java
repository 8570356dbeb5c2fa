package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GsonAdaptersAdvantageCodeTypeByPassenger implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AdvantageCodeTypeByPassengerTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AdvantageCodeTypeByPassengerTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAdvantageCodeTypeByPassenger" + "(" + "AdvantageCodeTypeByPassenger" + ")";
  }

  @Generated(from = "AdvantageCodeTypeByPassenger", generator = "Gsons")
  private static class AdvantageCodeTypeByPassengerTypeAdapter extends TypeAdapter<AdvantageCodeTypeByPassenger> {
    AdvantageCodeTypeByPassengerTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return AdvantageCodeTypeByPassenger.class == type.getRawType()
          || ImmutableAdvantageCodeTypeByPassenger.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AdvantageCodeTypeByPassenger value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeAdvantageCodeTypeByPassenger(out, value);
      }
    }

    @Override
    public AdvantageCodeTypeByPassenger read(JsonReader in) throws IOException {
      return readAdvantageCodeTypeByPassenger(in);
    }

    private void writeAdvantageCodeTypeByPassenger(JsonWriter out, AdvantageCodeTypeByPassenger instance) throws IOException {
      out.beginObject();
      out.name("passengerId");
      out.value(instance.getPassengerId());
      out.name("advantageCodeType");
      out.value(instance.getAdvantageCodeType());
      out.endObject();
    }

    private AdvantageCodeTypeByPassenger readAdvantageCodeTypeByPassenger(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAdvantageCodeTypeByPassenger.Builder builder = ImmutableAdvantageCodeTypeByPassenger.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAdvantageCodeTypeByPassenger.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a': {
        if ("advantageCodeType".equals(attributeName)) {
          readInAdvantageCodeType(in, builder);
          return;
        }
        break;
      }
      case 'p': {
        if ("passengerId".equals(attributeName)) {
          readInPassengerId(in, builder);
          return;
        }
        break;
      }
      default:
      }
      in.skipValue();
    }

    private void readInAdvantageCodeType(JsonReader in, ImmutableAdvantageCodeTypeByPassenger.Builder builder) throws IOException {
      builder.advantageCodeType(in.nextString());
    }

    private void readInPassengerId(JsonReader in, ImmutableAdvantageCodeTypeByPassenger.Builder builder) throws IOException {
      builder.passengerId(in.nextString());
    }

  }
}
