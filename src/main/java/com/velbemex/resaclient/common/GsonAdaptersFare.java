package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
@SuppressWarnings({"unchecked", "immediates"})
public final class GsonAdaptersFare implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (FareTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new FareTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersFare(Fare)";
  }

  @Generated(from = "Fare", generator = "Gsons")
  private static class FareTypeAdapter extends TypeAdapter<Fare> {

    FareTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return Fare.class == type.getRawType()
          || ImmutableFare.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableFare.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'f':
        if ("fareId".equals(attributeName)) {
          readInFareId(in, builder);
        } else if ("fareConditions".equals(attributeName)) {
          readInFareConditions(in, builder);
        } else if ("fareName".equals(attributeName)) {
          readInFareName(in, builder);
        } else if ("fareFlags".equals(attributeName)) {
          readInFareFlags(in, builder);
        } else {
          in.skipValue();
        }
        break;
      default:
        in.skipValue();
        break;
      }
    }

    private Fare readFare(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableFare.Builder builder = ImmutableFare.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void readInFareConditions(JsonReader in, ImmutableFare.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fareConditions(in.nextString());
      }
    }

    private void readInFareFlags(JsonReader in, ImmutableFare.Builder builder) throws IOException {
      boolean isEmpty = true;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addFareFlags(in.nextString()); isEmpty = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.addFareFlags(in.nextString()); isEmpty = false;
        }
        if (isEmpty) {
          builder.addAllFareFlags(Collections.<String>emptyList());
        }
      }
    }

    private void readInFareId(JsonReader in, ImmutableFare.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fareId(in.nextString());
      }
    }

    private void readInFareName(JsonReader in, ImmutableFare.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fareName(in.nextString());
      }
    }

    private void writeFare(JsonWriter out, Fare instance) throws IOException {
      out.beginObject();
      String fareIdValue = instance.getFareId();
      if (fareIdValue != null) {
        out.name("fareId");
        out.value(fareIdValue);
      } else if (out.getSerializeNulls()) {
        out.name("fareId");
        out.nullValue();
      }
      String fareConditionsValue = instance.getFareConditions();
      if (fareConditionsValue != null) {
        out.name("fareConditions");
        out.value(fareConditionsValue);
      } else if (out.getSerializeNulls()) {
        out.name("fareConditions");
        out.nullValue();
      }
      String fareNameValue = instance.getFareName();
      if (fareNameValue != null) {
        out.name("fareName");
        out.value(fareNameValue);
      } else if (out.getSerializeNulls()) {
        out.name("fareName");
        out.nullValue();
      }
      List<String> fareFlagsValue = instance.getFareFlags();
      if (fareFlagsValue != null) {
        out.name("fareFlags");
        out.beginArray();
        for (String item : fareFlagsValue) {
          out.value(item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("fareFlags");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public Fare read(JsonReader in) throws IOException {
      return readFare(in);
    }

    @Override
    public void write(JsonWriter out, Fare value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeFare(out, value);
      }
    }
  }
}
