/*
 * Gson TypeAdapterFactory for ConsultError and ImmutableConsultError, mapping the two optional
 * string attributes code and text to and from a JSON object. Writing omits null attributes unless
 * the writer serializes nulls. Reading dispatches each key through eachAttribute into an
 * ImmutableConsultError builder and builds once the object ends, ignoring unknown keys.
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
public final class GsonAdaptersConsultError implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ConsultErrorTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ConsultErrorTypeAdapter(gson);
    }
    // null tells Gson this factory does not handle the requested type.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersConsultError(ConsultError)";
  }

  private static class ConsultErrorTypeAdapter extends TypeAdapter<ConsultError> {

    ConsultErrorTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      // Raw-class comparison; either the abstract type or its immutable implementation selects
      // this adapter.
      return (ConsultError.class == type.getRawType() || ImmutableConsultError.class == type.getRawType());
    }

    @Override
    public void write(JsonWriter out, ConsultError instance) throws IOException {
      // A null error is written as JSON null, and read mirrors it by returning null for a null
      // token.
      if (instance == null) {
        out.nullValue();
      } else {
        writeConsultError(out, instance);
      }
    }

    @Override
    public ConsultError read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readConsultError(in);
    }

    private void writeConsultError(JsonWriter out, ConsultError instance) throws IOException {
      out.beginObject();
      String code = instance.getCode();
      // With serializeNulls off, a null code leaves the key out, giving for example
      // {"text":"..."}; with it on, "code":null is written.
      if (code != null) {
        out.name("code");
        out.value(code);
      } else if (out.getSerializeNulls()) {
        out.name("code");
        out.nullValue();
      }
      String text = instance.getText();
      if (text != null) {
        out.name("text");
        out.value(text);
      } else if (out.getSerializeNulls()) {
        out.name("text");
        out.nullValue();
      }
      out.endObject();
    }

    private ConsultError readConsultError(JsonReader in) throws IOException {
      ImmutableConsultError.Builder builder = ImmutableConsultError.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      // Keys absent from the input are never passed to the builder; whatever build() requires is
      // checked here, after all keys have been read.
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableConsultError.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Keys are narrowed by first character, then compared exactly; anything else, such as
      // "message", is skipped.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("code".equals(attributeName)) {
          readInCode(in, builder);
          return;
        }
        break;
      case 't':
        if ("text".equals(attributeName)) {
          readInText(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInCode(JsonReader in, ImmutableConsultError.Builder builder) throws IOException {
      // JSON null is consumed and leaves code unset on the builder, matching the writer, which
      // emits null or omits the key.
      if (in.peek() == JsonToken.NULL) {
          in.nextNull();
      } else {
          builder.code(in.nextString());
      }
    }

    private void readInText(JsonReader in, ImmutableConsultError.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
          in.nextNull();
      } else {
        builder.text(in.nextString());
      }
    }
  }
}
