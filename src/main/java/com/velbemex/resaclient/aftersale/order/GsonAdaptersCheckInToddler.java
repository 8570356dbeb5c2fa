/*
 * Gson TypeAdapterFactory for CheckInToddler and ImmutableCheckInToddler that maps four
 * attributes, rank, firstname, lastname and action, each read as a string, to and from a flat JSON
 * object. read collects keys into an ImmutableCheckInToddler builder through eachAttribute and
 * builds after the object closes; write emits all four keys in a fixed order. When this factory is
 * registered with the same Gson, it is the per-element adapter the passenger adapter obtains for
 * registeredToddlers.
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

@SuppressWarnings("all")
public final class GsonAdaptersCheckInToddler implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (CheckInToddlerTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CheckInToddlerTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersCheckInToddler(CheckInToddler)";
  }

  private static class CheckInToddlerTypeAdapter extends TypeAdapter<CheckInToddler> {

    CheckInToddlerTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return (CheckInToddler.class == type.getRawType() || ImmutableCheckInToddler.class == type.getRawType());
    }

    @Override
    public void write(JsonWriter out, CheckInToddler instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeCheckInToddler(out, instance);
      }
    }

    @Override
    public CheckInToddler read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readCheckInToddler(in);
    }

    private void writeCheckInToddler(JsonWriter out, CheckInToddler instance) throws IOException {
      out.beginObject();
      out.name("rank");
      // No null check precedes these values, so each of the four keys is written on every call,
      // always in this order.
      out.value(instance.getRank());
      // The JSON keys are lower case ("firstname", "lastname") although the accessors are
      // camel-cased; eachAttribute matches the same lower-case keys, so the two must change
      // together.
      out.name("firstname");
      out.value(instance.getFirstName());
      out.name("lastname");
      out.value(instance.getLastName());
      out.name("action");
      out.value(instance.getAction());
      out.endObject();
    }

    private CheckInToddler readCheckInToddler(JsonReader in) throws IOException {
      ImmutableCheckInToddler.Builder builder = ImmutableCheckInToddler.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableCheckInToddler.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Dispatch on the first letter, then on the exact key; "firstName" in camel case does not
      // match "firstname" and is skipped like any unknown key.
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("rank".equals(attributeName)) {
          readInRank(in, builder);
          return;
        }
        break;
      case 'f':
        if ("firstname".equals(attributeName)) {
          readInFirstName(in, builder);
          return;
        }
        break;
      case 'l':
        if ("lastname".equals(attributeName)) {
          readInLastName(in, builder);
          return;
        }
        break;
      case 'a':
        if ("action".equals(attributeName)) {
          readInAction(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Skipping keeps the reader aligned at the next name for the hasNext loop.
      in.skipValue();
    }

    private void readInRank(JsonReader in, ImmutableCheckInToddler.Builder builder) throws IOException {
      builder.rank(in.nextString());
    }

    private void readInFirstName(JsonReader in, ImmutableCheckInToddler.Builder builder) throws IOException {
      // Unlike the passenger's optional strings, these readers do not check for JSON null, and
      // nextString throws IllegalStateException on a null token; a number is turned into its text,
      // so "rank": 1 gives "1".
      builder.firstName(in.nextString());
    }

    private void readInLastName(JsonReader in, ImmutableCheckInToddler.Builder builder) throws IOException {
      builder.lastName(in.nextString());
    }

    private void readInAction(JsonReader in, ImmutableCheckInToddler.Builder builder) throws IOException {
      builder.action(in.nextString());
    }
  }
}
