/*
 * Lets Gson read and write DeletePhotoResult as a JSON object with an optional responseCode and an
 * alerts array. create hands the nested adapter only to the interface or its Immutable
 * implementation and returns null for every other type. Reading collects the known keys into an
 * ImmutableDeletePhotoResult builder and skips everything else, while writing always emits alerts
 * as an array.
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
public final class GsonAdaptersDeletePhotoResult
        implements TypeAdapterFactory {
  private static class DeletePhotoResultTypeAdapter extends TypeAdapter<DeletePhotoResult> {
    public final Integer responseCodeTypeSample = null;
    public final Alert alertsTypeSample = null;
    private final TypeAdapter<Integer> responseCodeTypeAdapter;
    private final TypeAdapter<Alert> alertsTypeAdapter;

    DeletePhotoResultTypeAdapter(Gson gson) {
      // Both nested adapters come from the Gson instance that asked for this one.
      this.responseCodeTypeAdapter = gson.getAdapter(Integer.class);
      this.alertsTypeAdapter = gson.getAdapter(Alert.class);
    }

    @Override
    public void write(JsonWriter out, DeletePhotoResult value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeDeletePhotoResult(out, value);
    }

    @Override
    public DeletePhotoResult read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readDeletePhotoResult(in);
    }

    private void writeDeletePhotoResult(
        JsonWriter out, DeletePhotoResult instance) throws IOException {
      out.beginObject();
      Integer responseCode = instance.getResponseCode();
      if (responseCode != null) {
        out.name("responseCode");
        // Gson's Integer adapter also accepts a numeric string; a fractional or out-of-range value
        // fails with JsonSyntaxException.
        responseCodeTypeAdapter.write(out, responseCode);
      } else {
        if (out.getSerializeNulls()) {
          out.name("responseCode");
          out.nullValue();
        }
      }
      List<Alert> alerts = instance.getAlerts();
      // alerts is written every time, as an array that may be empty, because the getter returns a
      // list rather than a nullable value.
      out.name("alerts");
      out.beginArray();
      for (Alert item : alerts) {
        alertsTypeAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }

    private DeletePhotoResult readDeletePhotoResult(JsonReader in) throws IOException {
      ImmutableDeletePhotoResult.Builder builder = ImmutableDeletePhotoResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableDeletePhotoResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Dispatch runs on the first character; an unmatched key falls through to skipValue.
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("responseCode".equals(attributeName)) {
          readInResponseCode(in, builder);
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

    private void readInResponseCode(JsonReader in, ImmutableDeletePhotoResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.responseCode(responseCodeTypeAdapter.read(in));
      }
    }

    private void readInAlerts(JsonReader in, ImmutableDeletePhotoResult.Builder builder) throws IOException {
      // Accepts an array, a null (adding nothing), or a single bare alert; for example, "alerts":
      // {…} produces a list with one alert.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          Alert item = alertsTypeAdapter.read(in);
          // Alerts are appended, so a repeated alerts key adds to the alerts already read rather
          // than replacing them.
          builder.addAlerts(item);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        Alert item = alertsTypeAdapter.read(in);
        builder.addAlerts(item);
      }
    }

    static boolean adapts(TypeToken<?> type) {
      // Raw-class identity check: only these two exact classes are adapted.
      return DeletePhotoResult.class == type.getRawType()
          || ImmutableDeletePhotoResult.class == type.getRawType();
    }
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null lets Gson try its other factories for this type.
    if (DeletePhotoResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DeletePhotoResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersDeletePhotoResult(DeletePhotoResult)";
  }
}
