/*
 * Gson TypeAdapterFactory that converts WeatherDayInfo values to and from a JSON object with a
 * "weatherInfos" array and a "date" field. When Gson asks for WeatherDayInfo or
 * ImmutableWeatherDayInfo, create builds an adapter. That adapter takes the element and Date
 * adapters from the same Gson instance. Reading fills an ImmutableWeatherDayInfo.Builder one
 * attribute at a time and then calls build. Writing walks the accessors in a fixed order.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class GsonAdaptersWeatherDayInfo implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The unchecked cast holds because adapts only matches the two raw types this adapter
    // produces.
    if (WeatherDayInfoTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new WeatherDayInfoTypeAdapter(gson);
    }
    // Returning null tells Gson that this factory does not handle the type, so Gson tries its
    // other factories.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersWeatherDayInfo(WeatherDayInfo)";
  }

  private static class WeatherDayInfoTypeAdapter extends TypeAdapter<WeatherDayInfo> {
    private final TypeAdapter<WeatherInfo> weatherInfosTypeAdapter;
    private final TypeAdapter<Date> dateTypeAdapter;
    @SuppressWarnings("unused") public final WeatherInfo weatherInfosTypeSample = null;
    @SuppressWarnings("unused") public final Date dateTypeSample = null;

    WeatherDayInfoTypeAdapter(Gson gson) {
      // Both delegates are looked up once, when the adapter is built. Each element and date then
      // goes through whatever adapter the Gson instance has registered for that type, such as the
      // one from GsonAdaptersWeatherInfo.
      this.weatherInfosTypeAdapter = gson.getAdapter(WeatherInfo.class);
      this.dateTypeAdapter = gson.getAdapter(Date.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return WeatherDayInfo.class == type.getRawType()
          || ImmutableWeatherDayInfo.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, WeatherDayInfo value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeWeatherDayInfo(out, value);
      }
    }

    @Override
    public WeatherDayInfo read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readWeatherDayInfo(in);
    }

    private void writeWeatherDayInfo(JsonWriter out, WeatherDayInfo instance) throws IOException {
      out.beginObject();
      // There is no null check, so the accessor must return an array. ImmutableWeatherDayInfo
      // returns a fresh clone on every call.
      WeatherInfo[] weatherInfos = instance.getWeatherInfos();
        out.name("weatherInfos");
        out.beginArray();
        for (WeatherInfo element : weatherInfos) {
          weatherInfosTypeAdapter.write(out, element);
        }
        out.endArray();
    Date date = instance.getDate();
        out.name("date");
        dateTypeAdapter.write(out, date);
      out.endObject();
    }

    private WeatherDayInfo readWeatherDayInfo(JsonReader in) throws IOException {
      ImmutableWeatherDayInfo.Builder builder = ImmutableWeatherDayInfo.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      // build throws IllegalStateException unless both weatherInfos and date were read. A JSON
      // object missing either key fails here.
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableWeatherDayInfo.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first letter narrows the full string comparisons. Names that match
      // neither key fall through to skipValue, so unknown JSON fields are ignored.
      switch (attributeName.charAt(0)) {
      case 'w':
        if ("weatherInfos".equals(attributeName)) {
          readInWeatherInfos(in, builder);
          return;
        }
        break;
      case 'd':
        if ("date".equals(attributeName)) {
          readInDate(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInWeatherInfos(JsonReader in, ImmutableWeatherDayInfo.Builder builder) throws IOException {
      List<WeatherInfo> tmpList = new ArrayList<>();
      // Three shapes are accepted. A JSON array yields its elements, null yields a zero-length
      // array, and a single object is wrapped as a one-element array. For example, "weatherInfos":
      // null still sets the attribute, so build does not fail on it.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          WeatherInfo element = weatherInfosTypeAdapter.read(in);
          tmpList.add(element);
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
      } else {
          WeatherInfo element = weatherInfosTypeAdapter.read(in);
          tmpList.add(element);
        }
      builder.weatherInfos(tmpList.toArray(new WeatherInfo[tmpList.size()]));
    }

    private void readInDate(JsonReader in, ImmutableWeatherDayInfo.Builder builder) throws IOException {
          Date value = dateTypeAdapter.read(in);
        // builder.date throws NullPointerException on null, so a JSON null date cannot produce an
        // instance.
        builder.date(value);
    }
  }
}
