/*
 * Gson TypeAdapterFactory for WeatherForecastData, mapped to a JSON object with a
 * "resarailCodeCode" string and a "weatherDayInfos" array. Each day entry is delegated to the
 * WeatherDayInfo adapter that the Gson instance has registered. Reading streams attributes into an
 * ImmutableWeatherForecastData.Builder and builds at the end of the object. Writing emits both
 * fields in a fixed order.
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
import java.util.List;

public final class GsonAdaptersWeatherForecastData implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (WeatherForecastDataTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new WeatherForecastDataTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersWeatherForecastData(WeatherForecastData)";
  }

  private static class WeatherForecastDataTypeAdapter extends TypeAdapter<WeatherForecastData> {
    private final TypeAdapter<WeatherDayInfo> weatherDayInfosTypeAdapter;
    @SuppressWarnings("unused") public final WeatherDayInfo weatherDayInfosTypeSample = null;

    WeatherForecastDataTypeAdapter(Gson gson) {
      // The delegate is resolved from the same Gson instance, so a registered
      // GsonAdaptersWeatherDayInfo factory handles each day object.
      this.weatherDayInfosTypeAdapter = gson.getAdapter(WeatherDayInfo.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return WeatherForecastData.class == type.getRawType()
          || ImmutableWeatherForecastData.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, WeatherForecastData value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeWeatherForecastData(out, value);
      }
    }

    @Override
    public WeatherForecastData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readWeatherForecastData(in);
    }

    private void writeWeatherForecastData(JsonWriter out, WeatherForecastData instance) throws IOException {
      out.beginObject();
    String resarailCode = instance.getResarailCode();
        // The JSON key differs from the accessor name. Reading in eachAttribute matches the same
        // "resarailCodeCode" key, so written output reads back.
        out.name("resarailCodeCode");
        // JsonWriter writes a JSON null when the string is null.
        out.value(resarailCode);
    List<WeatherDayInfo> weatherDayInfos = instance.getWeatherDayInfos();
        out.name("weatherDayInfos");
        out.beginArray();
        // The list is iterated without a null check, so the accessor must return a list. Each
        // element is written by the delegate in list order.
        for (WeatherDayInfo element : weatherDayInfos) {
          weatherDayInfosTypeAdapter.write(out, element);
        }
        out.endArray();
      out.endObject();
    }

    private WeatherForecastData readWeatherForecastData(JsonReader in) throws IOException {
      ImmutableWeatherForecastData.Builder builder = ImmutableWeatherForecastData.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableWeatherForecastData.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Keys starting with 'r' or 'w' are compared in full. Any other key, including a near miss
      // such as "resarailCode", is skipped.
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("resarailCodeCode".equals(attributeName)) {
          readInResarailCode(in, builder);
          return;
        }
        break;
      case 'w':
        if ("weatherDayInfos".equals(attributeName)) {
          readInWeatherDayInfos(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInResarailCode(JsonReader in, ImmutableWeatherForecastData.Builder builder) throws IOException {
          // nextString also accepts a number token and returns its text, so 42 becomes "42".
          String value = in.nextString();
        builder.resarailCode(value);
    }

    private void readInWeatherDayInfos(JsonReader in, ImmutableWeatherForecastData.Builder builder) throws IOException {
      // An array adds each element in order, and a JSON null adds none. Any other token is read as
      // one WeatherDayInfo and added as a single-element list.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          WeatherDayInfo element = weatherDayInfosTypeAdapter.read(in);
          builder.addWeatherDayInfos(element);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
      } else {
          WeatherDayInfo element = weatherDayInfosTypeAdapter.read(in);
          builder.addWeatherDayInfos(element);
        }
    }
  }
}
