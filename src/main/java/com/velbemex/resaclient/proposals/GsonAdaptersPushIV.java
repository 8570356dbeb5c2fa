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
public final class GsonAdaptersPushIV implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (PushIVTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PushIVTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPushIV(PushIV)";
  }

  @Generated(from = "PushIV", generator = "Gsons")
  private static class PushIVTypeAdapter extends TypeAdapter<PushIV> {
    private final TypeAdapter<Button> firstButtonTypeAdapter;

    private final TypeAdapter<Button> secondButtonTypeAdapter;

    static boolean adapts(TypeToken<?> type) {
      return PushIV.class == type.getRawType()
          || ImmutablePushIV.class == type.getRawType();
    }

    PushIVTypeAdapter(Gson gson) {
      this.firstButtonTypeAdapter = gson.getAdapter(Button.class);
      this.secondButtonTypeAdapter = gson.getAdapter(Button.class);
    }

    private void eachAttribute(JsonReader reader, ImmutablePushIV.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'f':
        if ("firstButton".equals(attributeName)) {
          readInFirstButton(reader, builder);
          return;
        }
        break;
      case 's':
        if ("secondButton".equals(attributeName)) {
          readInSecondButton(reader, builder);
          return;
        }
        break;
      case 't':
        if ("title".equals(attributeName)) {
          readInTitle(reader, builder);
          return;
        }

        if ("text".equals(attributeName)) {
          readInText(reader, builder);
          return;
        }

        if ("type".equals(attributeName)) {
          readInType(reader, builder);
          return;
        }
        break;
      default:
      }
      reader.skipValue();
    }

    private void readInFirstButton(JsonReader reader, ImmutablePushIV.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.firstButton(firstButtonTypeAdapter.read(reader));
      }
    }

    private void readInSecondButton(JsonReader reader, ImmutablePushIV.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.secondButton(secondButtonTypeAdapter.read(reader));
      }
    }

    private void readInText(JsonReader reader, ImmutablePushIV.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.text(reader.nextString());
      }
    }

    private void readInTitle(JsonReader reader, ImmutablePushIV.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.title(reader.nextString());
      }
    }

    private void readInType(JsonReader reader, ImmutablePushIV.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.type(reader.nextString());
      }
    }

    private PushIV readPushIV(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutablePushIV.Builder builder = ImmutablePushIV.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writePushIV(JsonWriter writer, PushIV instance) throws IOException {
      writer.beginObject();
      String title = instance.getTitle();
      if (title != null) {
        writer.name("title");
        writer.value(title);
      } else if (writer.getSerializeNulls()) {
        writer.name("title");
        writer.nullValue();
      }
      String text = instance.getText();
      if (text != null) {
        writer.name("text");
        writer.value(text);
      } else if (writer.getSerializeNulls()) {
        writer.name("text");
        writer.nullValue();
      }
      String type = instance.getType();
      if (type != null) {
        writer.name("type");
        writer.value(type);
      } else if (writer.getSerializeNulls()) {
        writer.name("type");
        writer.nullValue();
      }
      Button firstButton = instance.getFirstButton();
      if (firstButton != null) {
        writer.name("firstButton");
        firstButtonTypeAdapter.write(writer, firstButton);
      } else if (writer.getSerializeNulls()) {
        writer.name("firstButton");
        writer.nullValue();
      }
      Button secondButton = instance.getSecondButton();
      if (secondButton != null) {
        writer.name("secondButton");
        secondButtonTypeAdapter.write(writer, secondButton);
      } else if (writer.getSerializeNulls()) {
        writer.name("secondButton");
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public PushIV read(JsonReader reader) throws IOException {
      return readPushIV(reader);
    }

    @Override
    public void write(JsonWriter writer, PushIV instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writePushIV(writer, instance);
      }
    }

    public final Button firstButtonTypeSample = null;
    public final Button secondButtonTypeSample = null;
  }
}
