/*
 * Converts MobileConnection values to and from JSON objects with an id, two nested station
 * objects, a same-station flag and a duration. The constructor fetches a TownInfo adapter from the
 * Gson instance for each station field. Write and read pass the nested objects through those
 * adapters and handle the scalar fields directly. Reading collects keys in any order into an
 * ImmutableMobileConnection builder. The boolean travels under the JSON key sameStation but is set
 * through isSameStation on the builder.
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

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersMobileConnection implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as checked by calling TypeToken
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MobileConnectionTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileConnectionTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileConnection(MobileConnection)";
  }

  private static class MobileConnectionTypeAdapter extends TypeAdapter<MobileConnection> {
    private static final TypeToken<MobileConnection> MOBILE_CONNECTION_ABSTRACT =
        TypeToken.get(MobileConnection.class);
    private static final TypeToken<ImmutableMobileConnection> MOBILE_CONNECTION_IMMUTABLE =
        TypeToken.get(ImmutableMobileConnection.class);
    /**
     * Both station tokens are for TownInfo and so are equal; there is one constant per attribute.
     */
    private static final TypeToken<TownInfo> ARRIVAL_STATION_TYPE_TOKEN =
        TypeToken.get(TownInfo.class);
    private static final TypeToken<TownInfo> DEPARTURE_STATION_TYPE_TOKEN =
        TypeToken.get(TownInfo.class);

    private final TypeAdapter<TownInfo> arrivalStationTypeAdapter;
    private final TypeAdapter<TownInfo> departureStationTypeAdapter;

    MobileConnectionTypeAdapter(Gson gson) {
      // Both adapters are requested from Gson for the same TownInfo type, so which adapter handles
      // a station depends on the factories registered on that Gson.
      this.arrivalStationTypeAdapter = gson.getAdapter(ARRIVAL_STATION_TYPE_TOKEN);
      this.departureStationTypeAdapter = gson.getAdapter(DEPARTURE_STATION_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return MOBILE_CONNECTION_ABSTRACT.equals(type) || MOBILE_CONNECTION_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MobileConnection value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileConnection(out, value);
      }
    }

    @Override
    public MobileConnection read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
      return readMobileConnection(in);
    }

    private void writeMobileConnection(JsonWriter out, MobileConnection instance) throws IOException {
      out.beginObject();
      out.name("connectionId");
      // The int id is written as a JSON number, as is the long duration below.
      out.value(instance.getConnectionId());
      out.name("arrivalStation");
      // The station value goes to the delegate adapter as is, with no null branch here.
      arrivalStationTypeAdapter.write(out, instance.getArrivalStation());
      out.name("departureStation");
      departureStationTypeAdapter.write(out, instance.getDepartureStation());
      out.name("sameStation");
      out.value(instance.isSameStation());
      out.name("duration");
      out.value(instance.getDuration());
      out.endObject();
    }

    private MobileConnection readMobileConnection(JsonReader in) throws IOException {
      ImmutableMobileConnection.Builder builder = ImmutableMobileConnection.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobileConnection.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The 'd' branch holds two names, departureStation and duration, and checks both before
      // falling back to skipValue.
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("arrivalStation".equals(attributeName)) {
          readInArrivalStation(in, builder);
          return;
        }
        break;
      case 'c':
        if ("connectionId".equals(attributeName)) {
          readInConnectionId(in, builder);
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
      case 's':
        if ("sameStation".equals(attributeName)) {
          readInIsSameStation(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInConnectionId(JsonReader in, ImmutableMobileConnection.Builder builder) throws IOException {
      // nextInt accepts 7 or "7" but throws NumberFormatException for 7.5 or for a value past the
      // int range such as 3000000000.
      int value = in.nextInt();
      builder.connectionId(value);
    }

    private void readInArrivalStation(JsonReader in, ImmutableMobileConnection.Builder builder) throws IOException {
      // Unlike the optional Insurance fields, no null check is made here, so a JSON null is handed
      // to the TownInfo adapter and its result goes straight to the builder.
      TownInfo value = arrivalStationTypeAdapter.read(in);
      builder.arrivalStation(value);
    }

    private void readInDepartureStation(JsonReader in, ImmutableMobileConnection.Builder builder) throws IOException {
      TownInfo value = departureStationTypeAdapter.read(in);
      builder.departureStation(value);
    }

    private void readInIsSameStation(JsonReader in, ImmutableMobileConnection.Builder builder) throws IOException {
      // Only a literal true or false is accepted; a quoted "true" throws IllegalStateException.
      boolean value = in.nextBoolean();
      builder.isSameStation(value);
    }

    private void readInDuration(JsonReader in, ImmutableMobileConnection.Builder builder) throws IOException {
      // nextLong accepts whole numbers within the long range; a value such as 1.5 throws
      // NumberFormatException.
      long value = in.nextLong();
      builder.duration(value);
    }
  }
}
