/*
 * Converts AftersaleConnection values to and from JSON objects for Gson. Gson calls create for
 * each requested type, and the factory hands back a connection adapter only for the interface or
 * its immutable implementation. Writing emits all five attributes in a fixed order. Reading fills
 * an ImmutableAftersaleConnection builder one attribute at a time and builds it at the closing
 * brace. The two station attributes are handed off to whatever adapter Gson has for
 * AftersaleTownInfo.
 */
package com.velbemex.resaclient.aftersale.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adapters for immutable objects to transform to or from JSON representation.
 * <p>To configure Gson to use generated adapters, use following code:
 * <pre>
 *     Gson gson = new GsonBuilder()
 *         .registerTypeAdapterFactory(new GsonAdaptersAftersaleConnection())
 *         .create();
 * </pre>
 *
 * @see <a href="http://google.github.io/gson/apidocs/com/google/gson/TypeAdapter.html">com.google.gson.TypeAdapter</a>
 * @see <a href="http://google.github.io/gson/apidocs/com/google/gson/GsonBuilder.html">com.google.gson.GsonBuilder</a>
 */
@SuppressWarnings("all")
public final class GsonAdaptersAftersaleConnection implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null for every other type lets Gson go on to the next registered factory.
    if (AftersaleConnectionTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AftersaleConnectionTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAftersaleConnection(AftersaleConnection)";
  }

  private static class AftersaleConnectionTypeAdapter extends TypeAdapter<AftersaleConnection> {
    /**
     * Both station fields hold the adapter Gson resolves for AftersaleTownInfo, so nested stations
     * follow that adapter's rules.
     */
    private final TypeAdapter<AftersaleTownInfo> arrivalStationTypeAdapter;
    private final TypeAdapter<AftersaleTownInfo> departureStationTypeAdapter;
    public final AftersaleTownInfo arrivalStationTypeSample = null;
    public final AftersaleTownInfo departureStationTypeSample = null;

    AftersaleConnectionTypeAdapter(Gson gson) {
      this.arrivalStationTypeAdapter = gson.getAdapter(AftersaleTownInfo.class);
      this.departureStationTypeAdapter = gson.getAdapter(AftersaleTownInfo.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return AftersaleConnection.class == type.getRawType()
          || ImmutableAftersaleConnection.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AftersaleConnection instance) throws IOException {
      // A null connection becomes a JSON null literal rather than an empty object.
      if (instance == null) {
        out.nullValue();
      } else {
        writeAftersaleConnection(out, instance);
      }
    }

    @Override
    public AftersaleConnection read(JsonReader in) throws IOException {
      // A JSON null must be consumed with nextNull so the reader moves past it before returning.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAftersaleConnection(in);
    }

    /**
     * Every attribute is written whatever its value, and nested stations go through the station
     * adapter.
     */
    private void writeAftersaleConnection(JsonWriter out, AftersaleConnection instance) throws IOException {
      out.beginObject();
      out.name("connectionId");
      out.value(instance.getConnectionId());
      out.name("arrivalStation");
      arrivalStationTypeAdapter.write(out, instance.getArrivalStation());
      out.name("departureStation");
      departureStationTypeAdapter.write(out, instance.getDepartureStation());
      out.name("sameStation");
      out.value(instance.isSameStation());
      out.name("duration");
      out.value(instance.getDuration());
      out.endObject();
    }

    private AftersaleConnection readAftersaleConnection(JsonReader in) throws IOException {
      ImmutableAftersaleConnection.Builder builder = ImmutableAftersaleConnection.builder();
      // Attributes may arrive in any order, because each name is dispatched separately until
      // hasNext reports the object's end.
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAftersaleConnection.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The first character picks the candidates before the full comparison. For example,
      // "duration" lands in case 'd', fails against "departureStation" and matches on the second
      // test.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("connectionId".equals(attributeName)) {
          readInConnectionId(in, builder);
          return;
        }

        break;
      case 's':
        if ("sameStation".equals(attributeName)) {
          readInIsSameStation(in, builder);
          return;
        }

        break;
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

        if ("duration".equals(attributeName)) {
          readInDuration(in, builder);
          return;
        }

        break;
      default:
        break;
      }
      // Unknown names, and names whose first letter matches but whose full name does not, fall
      // through to here. Skipping the value keeps the reader aligned on the next name.
      in.skipValue();
    }

    private void readInConnectionId(JsonReader in, ImmutableAftersaleConnection.Builder builder) throws IOException {
      // A JSON null or a non-numeric token makes nextInt throw, so this attribute cannot be sent
      // as null.
      builder.connectionId(in.nextInt());
    }

    private void readInArrivalStation(JsonReader in, ImmutableAftersaleConnection.Builder builder) throws IOException {
      builder.arrivalStation(arrivalStationTypeAdapter.read(in));
    }

    private void readInDepartureStation(JsonReader in, ImmutableAftersaleConnection.Builder builder) throws IOException {
      builder.departureStation(departureStationTypeAdapter.read(in));
    }

    private void readInIsSameStation(JsonReader in, ImmutableAftersaleConnection.Builder builder) throws IOException {
      // The JSON key is "sameStation", but the builder method it fills is isSameStation.
      builder.isSameStation(in.nextBoolean());
    }

    private void readInDuration(JsonReader in, ImmutableAftersaleConnection.Builder builder) throws IOException {
      // The value is read with nextLong, matching the long written by writeAftersaleConnection.
      builder.duration(in.nextLong());
    }
  }
}
