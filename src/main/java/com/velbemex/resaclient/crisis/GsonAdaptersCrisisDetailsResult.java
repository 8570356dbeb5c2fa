/*
 * Converts crisis detail results to and from JSON objects with the Gson streaming API. The factory
 * hands out an adapter only for the interface or its immutable class. Reading fills an
 * ImmutableCrisisDetailsResult builder one field at a time and builds it once the object closes.
 * Writing reads the two getters. On input, a JSON null and an absent field both leave the
 * attribute null.
 */
package com.velbemex.resaclient.crisis;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Standard implementation of {@link TypeAdapterFactory} for
 * {@link com.velbemex.resaclient.crisis.CrisisDetailsResult} and
 * {@link com.velbemex.resaclient.crisis.ImmutableCrisisDetailsResult}.
 */
@SuppressWarnings({"unchecked"})
public final class GsonAdaptersCrisisDetailsResult implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    // Returning null tells Gson that this factory does not handle the type, so Gson tries its
    // other factories.
    return (TypeAdapter<T>) (CrisisDetailsResultTypeAdapter.adapts(type)
        ? new CrisisDetailsResultTypeAdapter(gson)
        : null);
  }

  @Override
  public String toString() {
    return "GsonAdaptersCrisisDetailsResult(CrisisDetailsResult)";
  }

  private static class CrisisDetailsResultTypeAdapter extends TypeAdapter<CrisisDetailsResult> {

    CrisisDetailsResultTypeAdapter(final Gson gson) {
    }

    static boolean adapts(final TypeToken<?> type) {
      // The raw types are compared exactly, so any other implementation of the interface is not
      // adapted here.
      return CrisisDetailsResult.class == type.getRawType()
          || ImmutableCrisisDetailsResult.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final CrisisDetailsResult value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCrisisDetailsResult(out, value);
      }
    }

    @Override
    public CrisisDetailsResult read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readCrisisDetailsResult(in);
    }

    private void writeCrisisDetailsResult(final JsonWriter out, final CrisisDetailsResult instance) throws IOException {
      out.beginObject();
      String labelValue = instance.getLabel();
      if (labelValue != null) {
        out.name("label");
        out.value(labelValue);
      } else if (out.getSerializeNulls()) {
        out.name("label");
        out.nullValue();
      }
      String detailLinkValue = instance.getDetailLink();
      if (detailLinkValue != null) {
        out.name("detailLink");
        out.value(detailLinkValue);
      } else if (out.getSerializeNulls()) {
        out.name("detailLink");
        out.nullValue();
      }
      out.endObject();
    }

    private CrisisDetailsResult readCrisisDetailsResult(final JsonReader in) throws IOException {
      ImmutableCrisisDetailsResult.Builder builder = ImmutableCrisisDetailsResult.builder();
      in.beginObject();
      // Each pass consumes one name/value pair in eachAttribute, so the loop stops at the closing
      // brace.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(final JsonReader in, final ImmutableCrisisDetailsResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switches on the name's first character, then checks the full name. For example, "label"
      // goes to readInLabel, while "link" starts with 'l' but fails the check and falls through to
      // skipValue.
      switch (attributeName.charAt(0)) {
      case 'd': {
        if ("detailLink".equals(attributeName)) {
          readInDetailLink(in, builder);
          return;
        }
      }
      break;
      case 'l': {
        if ("label".equals(attributeName)) {
          readInLabel(in, builder);
          return;
        }
      }
      break;
      }
      // The value of an unknown name is skipped so the reader stays aligned on the next name.
      in.skipValue();
    }

    private void readInLabel(final JsonReader in, final ImmutableCrisisDetailsResult.Builder builder) throws IOException {
      // A JSON null must be consumed explicitly; leaving the builder untouched keeps the attribute
      // null.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.label(in.nextString());
    }

    private void readInDetailLink(final JsonReader in, final ImmutableCrisisDetailsResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.detailLink(in.nextString());
    }
  }
}
