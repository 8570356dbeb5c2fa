/*
 * Gson TypeAdapterFactory for WeatherForecastResult, stored as an object whose
 * "weatherForecastDatas" key holds the list of WeatherForecastData. Each list element is delegated
 * to the WeatherForecastData adapter from the same Gson instance. Reading fills an
 * ImmutableWeatherForecastResult.Builder and builds at the end of the object. Writing handles a
 * null list according to the writer's serializeNulls setting.
 */
package com.velbemex.resaclient.weather;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class GsonAdaptersWeatherForecastResult implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (WeatherForecastResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new WeatherForecastResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersWeatherForecastResult(WeatherForecastResult)";
  }

  private static class WeatherForecastResultTypeAdapter extends TypeAdapter<WeatherForecastResult> {
    private final TypeAdapter<WeatherForecastData> datasTypeAdapter;
    @SuppressWarnings("unused") public final WeatherForecastData datasTypeSample = null;

    WeatherForecastResultTypeAdapter(Gson gson) {
      // Resolved once per adapter, so every element uses whichever WeatherForecastData adapter the
      // Gson instance has registered.
      this.datasTypeAdapter = gson.getAdapter(WeatherForecastData.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return WeatherForecastResult.class == type.getRawType()
          || ImmutableWeatherForecastResult.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, WeatherForecastResult value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeWeatherForecastResult(out, value);
      }
    }

    @Override
    public WeatherForecastResult read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readWeatherForecastResult(in);
    }

    private void writeWeatherForecastResult(JsonWriter out, WeatherForecastResult instance) throws IOException {
      out.beginObject();
      List<WeatherForecastData> datas = instance.getDatas();
      // A null list omits the key entirely unless the writer serializes nulls, in which case it
      // writes "weatherForecastDatas": null. A non-null list is written element by element.
      if (datas != null) {
        out.name("weatherForecastDatas");
        out.beginArray();
        for (WeatherForecastData element : datas) {
          datasTypeAdapter.write(out, element);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("weatherForecastDatas");
        out.nullValue();
      }
      out.endObject();
    }

    private WeatherForecastResult readWeatherForecastResult(JsonReader in) throws IOException {
      ImmutableWeatherForecastResult.Builder builder = ImmutableWeatherForecastResult.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableWeatherForecastResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'w':
        // Only the full key "weatherForecastDatas" maps to the datas attribute. Every other key is
        // consumed by skipValue.
        if ("weatherForecastDatas".equals(attributeName)) {
          readInDatas(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInDatas(JsonReader in, ImmutableWeatherForecastResult.Builder builder) throws IOException {
      // On a JSON null the method returns before touching the builder, so the attribute gets no
      // call at all. This differs from an empty array.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      // The flag stays true until an element is added. With [] no element arrives, so addAllDatas
      // receives an empty list and the builder still gets a call for the attribute. With [a, b]
      // the flag clears after a, and only addDatas is used.
      boolean containerSkipped = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          WeatherForecastData element = datasTypeAdapter.read(in);
          builder.addDatas(element);
          containerSkipped = false;
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
      } else {
          // A lone object that is not an array is treated as a one-element list.
          WeatherForecastData element = datasTypeAdapter.read(in);
          builder.addDatas(element);
          containerSkipped = false;
        }
      if (containerSkipped) {
        builder.addAllDatas(Collections.<WeatherForecastData>emptyList());
      }
    }
  }
}
