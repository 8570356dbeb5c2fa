package com.velbemex.resaclient.directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.Alert;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from="com.velbemex.resaclient.directions", generator="Gsons")
public final class GsonAdaptersPlaceResult
  implements TypeAdapterFactory
{
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
  {
    if (GsonAdaptersPlaceResult.PlaceResultTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new GsonAdaptersPlaceResult.PlaceResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString()
  {
    return "GsonAdaptersPlaceResult(PlaceResult)";
  }

  @Generated(from="PlaceResult", generator="Gsons")
  private static class PlaceResultTypeAdapter
    extends TypeAdapter<PlaceResult>
  {
    public final Alert alertsTypeSample = null;
    public final Place placeTypeSample = null;
    private final TypeAdapter<Alert> alertsTypeAdapter;
    private final TypeAdapter<Place> placeTypeAdapter;

    PlaceResultTypeAdapter(Gson gson)
    {
      this.alertsTypeAdapter = gson.getAdapter(Alert.class);
      this.placeTypeAdapter = gson.getAdapter(Place.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, PlaceResult placeResult)
      throws IOException
    {
      if (placeResult == null)
      {
        jsonWriter.nullValue();
        return;
      }
      writePlaceResult(jsonWriter, placeResult);
    }

    @Override
    public PlaceResult read(JsonReader jsonReader)
      throws IOException
    {
      return readPlaceResult(jsonReader);
    }

    static boolean adapts(TypeToken<?> typeToken) {
      return ((PlaceResult.class == typeToken.getRawType()) || (ImmutablePlaceResult.class == typeToken.getRawType()));
    }

    private PlaceResult readPlaceResult(JsonReader jsonReader)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
        return null;
      }
      ImmutablePlaceResult.Builder builder = ImmutablePlaceResult.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader jsonReader, ImmutablePlaceResult.Builder builder)
      throws IOException
    {
      String attributeName = jsonReader.nextName();switch (attributeName.charAt(0))
      {
      case 'a':
        if ("alerts".equals(attributeName)) {
          readInAlerts(jsonReader, builder);
          return;
        }
        break;
      case 'p':
        if ("place".equals(attributeName)) {
          readInPlace(jsonReader, builder);
          return;
        }
        break;
      }

      jsonReader.skipValue();
    }

    private void readInPlace(JsonReader jsonReader, ImmutablePlaceResult.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        Place place = this.placeTypeAdapter.read(jsonReader);
        builder.place(place);
      }
    }

    private void readInAlerts(JsonReader jsonReader, ImmutablePlaceResult.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.BEGIN_ARRAY)
      {
        jsonReader.beginArray();
        while (jsonReader.hasNext())
        {
          Alert element = this.alertsTypeAdapter.read(jsonReader);
          builder.addAlerts(element);
        }

        jsonReader.endArray();
      }
      else if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        Alert element = this.alertsTypeAdapter.read(jsonReader);
        builder.addAlerts(element);
      }
    }

    private void writePlaceResult(JsonWriter jsonWriter, PlaceResult instance)
      throws IOException
    {
      jsonWriter.beginObject();

      jsonWriter.name("alerts");
      jsonWriter.beginArray();
      for (Alert element : instance.getAlerts()) {
        this.alertsTypeAdapter.write(jsonWriter, element);
      }
      jsonWriter.endArray();

      Place place = instance.getPlace();
      if(place != null){
        jsonWriter.name("place");
        this.placeTypeAdapter.write(jsonWriter, place);
      }else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("place");
        jsonWriter.nullValue();
      }

      jsonWriter.endObject();
    }
  }
}
