/*
 * Gson TypeAdapterFactory that serialises and deserialises CheckInPassenger values, including the
 * ImmutableCheckInPassenger implementation. create hands out a nested adapter: its write emits a
 * JSON object field by field. Its read walks the object's keys, routes each one through
 * eachAttribute to a per-field reader, and feeds an ImmutableCheckInPassenger builder that is
 * built once the object closes. Elements of the registeredToddlers list go to the adapter that the
 * same Gson instance resolves for CheckInToddler.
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
import java.util.List;

@SuppressWarnings("all")
public final class GsonAdaptersCheckInPassenger implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null for any other type follows Gson's factory contract, so Gson moves on to its
    // next factory.
    if (CheckInPassengerTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CheckInPassengerTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersCheckInPassenger(CheckInPassenger)";
  }

  private static class CheckInPassengerTypeAdapter extends TypeAdapter<CheckInPassenger> {
    public final CheckInToddler registeredToddlersTypeSample = null;

    private final TypeAdapter<CheckInToddler> registeredToddlersTypeAdapter;

    CheckInPassengerTypeAdapter(Gson gson) {
      // Resolved once per adapter instance from the Gson passed to create, so toddler elements use
      // whatever adapter that Gson maps to CheckInToddler, in both directions.
      this.registeredToddlersTypeAdapter = gson.getAdapter(CheckInToddler.class);
    }

    static boolean adapts(TypeToken<?> type) {
      // Compares raw classes only, so generic parameters in the token are ignored; both the
      // interface and its immutable implementation are matched.
      return (CheckInPassenger.class == type.getRawType() || ImmutableCheckInPassenger.class == type.getRawType());
    }

    @Override
    public void write(JsonWriter out, CheckInPassenger instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeCheckInPassenger(out, instance);
      }
    }

    @Override
    public CheckInPassenger read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readCheckInPassenger(in);
    }

    private void writeCheckInPassenger(JsonWriter out, CheckInPassenger instance) throws IOException {
      out.beginObject();
      out.name("rank");
      out.value(instance.getRank());
      // email and phoneNumber are optional: a null value omits the key entirely unless the writer
      // has serializeNulls on, in which case the key is written with JSON null.
      String email = instance.getEmail();
      if (email != null) {
        out.name("email");
        out.value(email);
      } else if (out.getSerializeNulls()) {
        out.name("email");
        out.nullValue();
      }
      String phoneNumber = instance.getPhoneNumber();
      if (phoneNumber != null) {
        out.name("phoneNumber");
        out.value(phoneNumber);
      } else if (out.getSerializeNulls()) {
        out.name("phoneNumber");
        out.nullValue();
      }
      List<CheckInToddler> registeredToddlers = instance.getRegisteredToddlers();
      // The list key is always emitted as an array, so an empty list becomes "registeredToddlers":
      // []; each element goes through the toddler adapter.
      out.name("registeredToddlers");
      out.beginArray();
      for (CheckInToddler item : registeredToddlers) {
          registeredToddlersTypeAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }

    private CheckInPassenger readCheckInPassenger(JsonReader in) throws IOException {
      ImmutableCheckInPassenger.Builder builder = ImmutableCheckInPassenger.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      // build runs only after endObject, so every key has been fed to the builder before it
      // assembles the result.
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableCheckInPassenger.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The first character narrows the candidate keys before the exact string comparison; a name
      // that matches none, such as "seat", falls through to skipValue.
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("rank".equals(attributeName)) {
          readInRank(in, builder);
          return;
        }
        if ("registeredToddlers".equals(attributeName)) {
          readInRegisteredToddlers(in, builder);
          return;
        }
        break;
      case 'e':
        if ("email".equals(attributeName)) {
          readInEmail(in, builder);
          return;
        }
        break;
      case 'p':
        if ("phoneNumber".equals(attributeName)) {
          readInPhoneNumber(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Consuming the unknown value keeps the reader positioned at the next key, so the loop's
      // hasNext and nextName stay aligned.
      in.skipValue();
    }

    private void readInRank(JsonReader in, ImmutableCheckInPassenger.Builder builder) throws IOException {
      // nextString also accepts a JSON number, so "rank": 2 arrives here as "2".
      builder.rank(in.nextString());
    }

    private void readInEmail(JsonReader in, ImmutableCheckInPassenger.Builder builder) throws IOException {
      // An explicit JSON null is consumed without touching the builder, leaving email as it was.
      if (in.peek() == JsonToken.NULL) {
          in.nextNull();
      } else {
          builder.email(in.nextString());
      }
    }

    private void readInPhoneNumber(JsonReader in, ImmutableCheckInPassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
          in.nextNull();
      } else {
        builder.phoneNumber(in.nextString());
      }
    }

    private void readInRegisteredToddlers(JsonReader in, ImmutableCheckInPassenger.Builder builder) throws IOException {
      // Three shapes are accepted: an array adds each element, a JSON null adds nothing, and any
      // other value is read as one toddler, so "registeredToddlers": {...} yields a one-element
      // list.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addRegisteredToddlers(registeredToddlersTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addRegisteredToddlers(registeredToddlersTypeAdapter.read(in));
      }
    }
  }
}
