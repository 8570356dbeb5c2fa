/*
 * Converts Disruption values to and from JSON objects for Gson. The factory hands out an adapter
 * only when Gson asks for Disruption or ImmutableDisruption. Writing emits the reason and delay
 * strings, and reading feeds each recognised key into an ImmutableDisruption builder before
 * building the value. Both attributes are optional, so absent keys and JSON nulls leave them
 * unset.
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
public final class GsonAdaptersDisruption implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as checked by calling TypeToken
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Matching uses exact type token equality, so other implementations of Disruption are not
    // covered by this factory.
    if (DisruptionTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DisruptionTypeAdapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
    // other factories.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersDisruption(Disruption)";
  }

  private static class DisruptionTypeAdapter extends TypeAdapter<Disruption> {
    private static final TypeToken<Disruption> DISRUPTION_ABSTRACT =
        TypeToken.get(Disruption.class);
    private static final TypeToken<ImmutableDisruption> DISRUPTION_IMMUTABLE =
        TypeToken.get(ImmutableDisruption.class);

    DisruptionTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return DISRUPTION_ABSTRACT.equals(type) || DISRUPTION_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, Disruption value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDisruption(out, value);
      }
    }

    @Override
    public Disruption read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
      return readDisruption(in);
    }

    private void writeDisruption(JsonWriter out, Disruption instance) throws IOException {
      out.beginObject();
      String reasonValue = instance.getReason();
      // A null attribute is left out of the object unless the writer is set to serialize nulls, in
      // which case it is written as "reason": null.
      if (reasonValue != null) {
        out.name("reason");
        out.value(reasonValue);
      } else
      if (out.getSerializeNulls()) {
        out.name("reason");
        out.nullValue();
      }
      String delayValue = instance.getDelay();
      if (delayValue != null) {
        out.name("delay");
        out.value(delayValue);
      } else
      if (out.getSerializeNulls()) {
        out.name("delay");
        out.nullValue();
      }
      out.endObject();
    }

    private Disruption readDisruption(JsonReader in) throws IOException {
      ImmutableDisruption.Builder builder = ImmutableDisruption.builder();
      in.beginObject();
      // Keys may arrive in any order; each iteration consumes exactly one name and its value, so
      // hasNext stays in step with the object.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The first character narrows the candidates before the full name comparison; a name that
      // matches no attribute falls through to skipValue.
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("delay".equals(attributeName)) {
          readInDelay(in, builder);
          return;
        }
        break;
      case 'r':
        if ("reason".equals(attributeName)) {
          readInReason(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Skipping the unknown value, including a whole nested object or array, leaves the reader at
      // the next name.
      in.skipValue();
    }

    private void readInReason(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      JsonToken t = in.peek();
      // A JSON null is consumed and the builder is not called, so the attribute stays unset; a
      // numeric token such as 15 is accepted by nextString and stored as "15".
      if (t == JsonToken.NULL) { in.nextNull(); } else {
        String value = in.nextString();
        builder.reason(value);
      }
    }

    private void readInDelay(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      JsonToken t = in.peek();
      // Same null and number handling as readInReason.
      if (t == JsonToken.NULL) { in.nextNull(); } else {
        String value = in.nextString();
        builder.delay(value);
      }
    }
  }
}
