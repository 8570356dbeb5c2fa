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
public final class GsonAdaptersButton implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ButtonTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ButtonTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersButton(Button)";
  }

  @Generated(from = "Button", generator = "Gsons")
  private static class ButtonTypeAdapter extends TypeAdapter<Button> {

    ButtonTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return Button.class == type.getRawType()
          || ImmutableButton.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, Button value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeButton(out, value);
      }
    }

    private void writeButton(JsonWriter out, Button instance)
        throws IOException {
      out.beginObject();
      String titleValue = instance.getTitle();
      if (titleValue != null) {
        out.name("title");
        out.value(titleValue);
      } else if (out.getSerializeNulls()) {
        out.name("title");
        out.nullValue();
      }
      String urlValue = instance.getUrl();
      if (urlValue != null) {
        out.name("url");
        out.value(urlValue);
      } else if (out.getSerializeNulls()) {
        out.name("url");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public Button read(JsonReader in) throws IOException {
      return readButton(in);
    }

    private Button readButton(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableButton.Builder builder = ImmutableButton.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in,
        ImmutableButton.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("title".equals(attributeName)) {
          readInTitle(in, builder);
          return;
        }
        break;
      case 'u':
        if ("url".equals(attributeName)) {
          readInUrl(in, builder);
          return;
        }
        break;
      default:
        break;
      }

      in.skipValue();
    }

    private void readInTitle(JsonReader in, ImmutableButton.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.title(in.nextString());
      }
    }

    private void readInUrl(JsonReader in, ImmutableButton.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.url(in.nextString());
      }
    }
  }
}
