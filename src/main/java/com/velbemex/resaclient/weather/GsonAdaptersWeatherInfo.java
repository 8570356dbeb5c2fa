/*
 * Gson TypeAdapterFactory for WeatherInfo, mapped to a flat JSON object with "weather",
 * "temperature" and "timeOfDay" string fields. No delegate adapters are needed because every
 * attribute is a plain string. Reading sets each matching attribute on an
 * ImmutableWeatherInfo.Builder before building. Writing emits the three fields in a fixed order.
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

public final class GsonAdaptersWeatherInfo implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (WeatherInfoTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new WeatherInfoTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersWeatherInfo(WeatherInfo)";
  }

  private static class WeatherInfoTypeAdapter extends TypeAdapter<WeatherInfo> {

    /**
     * The Gson argument is accepted to match the other adapters' constructors but is not used,
     * since strings are written and read directly.
     */
    WeatherInfoTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return WeatherInfo.class == type.getRawType()
          || ImmutableWeatherInfo.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, WeatherInfo value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeWeatherInfo(out, value);
      }
    }

    @Override
    public WeatherInfo read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readWeatherInfo(in);
    }

    private void writeWeatherInfo(JsonWriter out, WeatherInfo instance) throws IOException {
      out.beginObject();
    String weather = instance.getWeather();
        out.name("weather");
        // A null string is written as JSON null. The same applies to temperature and timeOfDay
        // below.
        out.value(weather);
    String temperature = instance.getTemperature();
        out.name("temperature");
        out.value(temperature);
    String timeOfDay = instance.getTimeOfDay();
        out.name("timeOfDay");
        out.value(timeOfDay);
      out.endObject();
    }

    private WeatherInfo readWeatherInfo(JsonReader in) throws IOException {
      ImmutableWeatherInfo.Builder builder = ImmutableWeatherInfo.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableWeatherInfo.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Two keys share the letter 't', so the full comparison picks temperature or timeOfDay. A
      // third 't' key, such as "time", is skipped.
      switch (attributeName.charAt(0)) {
      case 'w':
        if ("weather".equals(attributeName)) {
          readInWeather(in, builder);
          return;
        }
        break;
      case 't':
        if ("temperature".equals(attributeName)) {
          readInTemperature(in, builder);
          return;
        } else if ("timeOfDay".equals(attributeName)) {
          readInTimeOfDay(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Consuming the unmatched value keeps the reader positioned on the next name. Without it,
      // the hasNext loop would read a value where a name is expected.
      in.skipValue();
    }

    private void readInWeather(JsonReader in, ImmutableWeatherInfo.Builder builder) throws IOException {
          // nextString returns number tokens as text as well, so a numeric JSON temperature such
          // as 21.5 is stored as "21.5".
          String value = in.nextString();
        builder.weather(value);
    }

    private void readInTemperature(JsonReader in, ImmutableWeatherInfo.Builder builder) throws IOException {
          String value = in.nextString();
        builder.temperature(value);
    }

    private void readInTimeOfDay(JsonReader in, ImmutableWeatherInfo.Builder builder) throws IOException {
          String value = in.nextString();
        builder.timeOfDay(value);
    }
  }
}
