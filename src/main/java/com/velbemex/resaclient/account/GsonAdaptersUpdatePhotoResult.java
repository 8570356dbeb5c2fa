/*
 * Lets Gson read and write UpdatePhotoResult as a JSON object holding an optional pictureURL
 * string and an alerts array. create gives the nested adapter only to the interface or its
 * Immutable implementation. Writing always emits alerts, even when it is empty, and emits
 * pictureURL only when it is set or when serializeNulls is on. Reading fills an
 * ImmutableUpdatePhotoResult builder key by key and skips unknown keys and null values.
 */
package com.velbemex.resaclient.account;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.Alert;

import java.io.IOException;
import java.util.List;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class GsonAdaptersUpdatePhotoResult
        implements TypeAdapterFactory {
  private static class UpdatePhotoResultTypeAdapter extends TypeAdapter<UpdatePhotoResult> {
    public final Alert alertsTypeSample = null;
    private final TypeAdapter<Alert> alertsTypeAdapter;

    UpdatePhotoResultTypeAdapter(Gson gson) {
      // The Alert adapter comes from the Gson instance that requested this one, so any custom
      // Alert handling applies.
      this.alertsTypeAdapter = gson.getAdapter(Alert.class);
    }

    @Override
    public void write(JsonWriter out, UpdatePhotoResult value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeUpdatePhotoResult(out, value);
    }

    @Override
    public UpdatePhotoResult read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readUpdatePhotoResult(in);
    }

    private void writeUpdatePhotoResult(
        JsonWriter out, UpdatePhotoResult instance) throws IOException {
      out.beginObject();
      String pictureURL = instance.getPictureURL();
      if (pictureURL != null) {
        out.name("pictureURL");
        out.value(pictureURL);
      } else {
        // With serializeNulls off, an absent pictureURL leaves the key out entirely.
        if (out.getSerializeNulls()) {
          out.name("pictureURL");
          out.nullValue();
        }
      }
      List<Alert> alerts = instance.getAlerts();
      // alerts goes out every time, as an array that may be empty.
      out.name("alerts");
      out.beginArray();
      for (Alert item : alerts) {
        alertsTypeAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }

    private UpdatePhotoResult readUpdatePhotoResult(JsonReader in) throws IOException {
      ImmutableUpdatePhotoResult.Builder builder = ImmutableUpdatePhotoResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableUpdatePhotoResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The first character picks the one candidate name to compare; unmatched keys fall to
      // skipValue.
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("pictureURL".equals(attributeName)) {
          readInPictureURL(in, builder);
          return;
        }
        break;
      case 'a':
        if ("alerts".equals(attributeName)) {
          readInAlerts(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInPictureURL(JsonReader in, ImmutableUpdatePhotoResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also returns the text of a JSON number, and throws on an object, array or
        // boolean.
        builder.pictureURL(in.nextString());
      }
    }

    private void readInAlerts(JsonReader in, ImmutableUpdatePhotoResult.Builder builder) throws IOException {
      // Accepts an array, a null, or one bare alert; for example, "alerts": [a, b] adds two alerts
      // in order.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          Alert item = alertsTypeAdapter.read(in);
          builder.addAlerts(item);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        // A null alerts value is consumed and adds nothing.
        in.nextNull();
      } else {
        Alert item = alertsTypeAdapter.read(in);
        builder.addAlerts(item);
      }
    }

    static boolean adapts(TypeToken<?> type) {
      return UpdatePhotoResult.class == type.getRawType()
          || ImmutableUpdatePhotoResult.class == type.getRawType();
    }
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The adapter is created anew on each call, with nested adapters taken from the given Gson.
    if (UpdatePhotoResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new UpdatePhotoResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersUpdatePhotoResult(UpdatePhotoResult)";
  }
}
