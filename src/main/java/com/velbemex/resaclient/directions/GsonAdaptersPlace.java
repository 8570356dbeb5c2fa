package com.velbemex.resaclient.directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from="com.velbemex.resaclient.directions", generator="Gsons")
public final class GsonAdaptersPlace
  implements TypeAdapterFactory
{
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
  {
    if (GsonAdaptersPlace.PlaceTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new GsonAdaptersPlace.PlaceTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString()
  {
    return "GsonAdaptersPlace(Place)";
  }

  @Generated(from="Place", generator="Gsons")
  private static class PlaceTypeAdapter
    extends TypeAdapter<Place>
  {
    public final Double latitudeTypeSample = null;
    public final Double longitudeTypeSample = null;
    public final Double scoreTypeSample = null;
    public final AddressInfo addressTypeSample = null;
    private final TypeAdapter<AddressInfo> addressTypeAdapter;
    private final TypeAdapter<Double> latitudeTypeAdapter;
    private final TypeAdapter<Double> longitudeTypeAdapter;
    private final TypeAdapter<Double> scoreTypeAdapter;

    PlaceTypeAdapter(Gson gson)
    {
      this.latitudeTypeAdapter = gson.getAdapter(Double.class);
      this.longitudeTypeAdapter = gson.getAdapter(Double.class);
      this.scoreTypeAdapter = gson.getAdapter(Double.class);
      this.addressTypeAdapter = gson.getAdapter(AddressInfo.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Place place)
      throws IOException
    {
      if (place == null)
      {
        jsonWriter.nullValue();
        return;
      }
      writePlace(jsonWriter, place);
    }

    @Override
    public Place read(JsonReader jsonReader)
      throws IOException
    {
      return readPlace(jsonReader);
    }

      static boolean adapts(TypeToken<?> typeToken) {
        return ((Place.class == typeToken.getRawType()) || (ImmutablePlace.class == typeToken.getRawType()));
      }

    private Place readPlace(JsonReader jsonReader)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
        return null;
      }
      ImmutablePlace.Builder builder = ImmutablePlace.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      String attributeName = jsonReader.nextName();switch (attributeName.charAt(0))
      {
      case 'a':
        if ("address".equals(attributeName)) {
          readInAddress(jsonReader, builder);
          return;
        }
        if ("adminRegion".equals(attributeName)) {
          readInAdminRegion(jsonReader, builder);
          return;
        }
        break;
      case 'c':
        if ("country".equals(attributeName)) {
          readInCountry(jsonReader, builder);
          return;
        }
        if ("category".equals(attributeName)) {
          readInCategory(jsonReader, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(jsonReader, builder);
          return;
        }
        break;
      case 'l':
        if ("label".equals(attributeName)) {
          readInLabel(jsonReader, builder);
          return;
        }
        if ("latitude".equals(attributeName)) {
          readInLatitude(jsonReader, builder);
          return;
        }
        if ("longitude".equals(attributeName)) {
          readInLongitude(jsonReader, builder);
          return;
        }
        if ("locality".equals(attributeName)) {
          readInLocality(jsonReader, builder);
          return;
        }
        break;
      case 'r':
        if ("rrCode".equals(attributeName)) {
          readInRrCode(jsonReader, builder);
          return;
        }
        break;
      case 'p':
        if ("postalCode".equals(attributeName)) {
          readInPostalCode(jsonReader, builder);
          return;
        }
        break;
      case 's':
        if ("score".equals(attributeName)) {
          readInScore(jsonReader, builder);
          return;
        }
        if ("services".equals(attributeName)) {
          readInServices(jsonReader, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(jsonReader, builder);
          return;
        }
        if ("timezone".equals(attributeName)) {
          readInTimezone(jsonReader, builder);
          return;
        }
        break;
      }

      jsonReader.skipValue();
    }

    private void readInId(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      builder.id(jsonReader.nextString());
    }

    private void readInLabel(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      builder.label(jsonReader.nextString());
    }

    private void readInLatitude(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      builder.latitude(this.latitudeTypeAdapter.read(jsonReader));
    }

    private void readInLongitude(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      builder.longitude(this.longitudeTypeAdapter.read(jsonReader));
    }

    private void readInType(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      builder.type(jsonReader.nextString());
    }

    private void readInCountry(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      builder.country(jsonReader.nextString());
    }

    private void readInTimezone(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        String timezone = jsonReader.nextString();
        builder.timezone(timezone);
      }
    }

    private void readInRrCode(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        String rrCode = jsonReader.nextString();
        builder.rrCode(rrCode);
      }
    }

    private void readInCategory(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        String category = jsonReader.nextString();
        builder.category(category);
      }
    }

    private void readInScore(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        Double score = this.scoreTypeAdapter.read(jsonReader);
        builder.score(score);
      }
    }

    private void readInAddress(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        AddressInfo address = this.addressTypeAdapter.read(jsonReader);
        builder.address(address);
      }
    }

    private void readInServices(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.BEGIN_ARRAY)
      {
        jsonReader.beginArray();
        while (jsonReader.hasNext())
        {
          String element = jsonReader.nextString();
          builder.addServices(element);
        }

        jsonReader.endArray();
      }
      else if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        String element = jsonReader.nextString();
        builder.addServices(element);
      }
    }

    private void readInAdminRegion(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        String adminRegion = jsonReader.nextString();
        builder.adminRegion(adminRegion);
      }
    }

    private void readInLocality(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        String locality = jsonReader.nextString();
        builder.locality(locality);
      }
    }

    private void readInPostalCode(JsonReader jsonReader, ImmutablePlace.Builder builder)
      throws IOException
    {
      if (jsonReader.peek() == JsonToken.NULL)
      {
        jsonReader.nextNull();
      }
      else
      {
        String postalCode = jsonReader.nextString();
        builder.postalCode(postalCode);
      }
    }

    private void writePlace(JsonWriter jsonWriter, Place instance)
      throws IOException
    {
      jsonWriter.beginObject();

      jsonWriter.name("id");
      jsonWriter.value(instance.getId());

      jsonWriter.name("label");
      jsonWriter.value(instance.getLabel());

      jsonWriter.name("latitude");
      this.latitudeTypeAdapter.write(jsonWriter, instance.getLatitude());

      jsonWriter.name("longitude");
      this.longitudeTypeAdapter.write(jsonWriter, instance.getLongitude());

      jsonWriter.name("type");
      jsonWriter.value(instance.getType());

      jsonWriter.name("country");
      jsonWriter.value(instance.getCountry());

      String timezone = instance.getTimezone();
      if(timezone != null){
        jsonWriter.name("timezone");
        jsonWriter.value(timezone);
      }else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("timezone");
        jsonWriter.nullValue();
      }

      String rrCode = instance.getRrCode();
      if(rrCode != null){
        jsonWriter.name("rrCode");
        jsonWriter.value(rrCode);
      }else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("rrCode");
        jsonWriter.nullValue();
      }

      String category = instance.getCategory();
      if(category != null){
        jsonWriter.name("category");
        jsonWriter.value(category);
      }else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("category");
        jsonWriter.nullValue();
      }

      Double score = instance.getScore();
      if(score != null){
        jsonWriter.name("score");
        this.scoreTypeAdapter.write(jsonWriter, score);
      }else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("score");
        jsonWriter.nullValue();
      }

      AddressInfo address = instance.getAddress();
      if(address != null){
        jsonWriter.name("address");
        this.addressTypeAdapter.write(jsonWriter, address);
      }else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("address");
        jsonWriter.nullValue();
      }

      jsonWriter.name("services");
      jsonWriter.beginArray();
      for (String element : instance.getServices()) {
        jsonWriter.value(element);
      }
      jsonWriter.endArray();

      String adminRegion = instance.getAdminRegion();
      if(adminRegion != null){
        jsonWriter.name("adminRegion");
        jsonWriter.value(adminRegion);
      }else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("adminRegion");
        jsonWriter.nullValue();
      }

      String locality = instance.getLocality();
      if(locality != null){
        jsonWriter.name("locality");
        jsonWriter.value(locality);
      }else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("locality");
        jsonWriter.nullValue();
      }

      String postalCode = instance.getPostalCode();
      if(postalCode != null){
        jsonWriter.name("postalCode");
        jsonWriter.value(postalCode);
      }else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("postalCode");
        jsonWriter.nullValue();
      }

      jsonWriter.endObject();
    }
  }
}
