package com.velbemex.resaclient.directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
public final class GsonAdaptersLocalItinerary
  implements TypeAdapterFactory
{
  @Override
  @SuppressWarnings("unchecked") // safe unchecked, it is done using runtime type check
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (LocalItineraryTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new LocalItineraryTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersLocalItinerary(LocalItinerary)";
  }
  
  @Generated(from = "LocalItinerary", generator = "Gsons")
  private static class LocalItineraryTypeAdapter extends TypeAdapter<LocalItinerary> {
    private final TypeAdapter<Double> originLatitudeTypeAdapter;
    private final TypeAdapter<Double> originLongitudeTypeAdapter;
    private final TypeAdapter<Double> destinationLatitudeTypeAdapter;
    private final TypeAdapter<Double> destinationLongitudeTypeAdapter;
    private final TypeAdapter<Date> dateTypeAdapter;
    
    LocalItineraryTypeAdapter(Gson gson) {
      this.originLatitudeTypeAdapter = gson.getAdapter(Double.class);
      this.originLongitudeTypeAdapter = gson.getAdapter(Double.class);
      this.destinationLatitudeTypeAdapter = gson.getAdapter(Double.class);
      this.destinationLongitudeTypeAdapter = gson.getAdapter(Double.class);
      this.dateTypeAdapter = gson.getAdapter(Date.class);
    }
    
    public final Double originLatitudeTypeSample = null;
    public final Double originLongitudeTypeSample = null;
    public final Double destinationLatitudeTypeSample = null;
    public final Double destinationLongitudeTypeSample = null;
    public final Date dateTypeSample = null;
    
    static boolean adapts(TypeToken<?> type) {
      return LocalItinerary.class == type.getRawType()
          || ImmutableLocalItinerary.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader in, ImmutableLocalItinerary.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'o':
        if ("originLatitude".equals(attributeName)) {
          readInOriginLatitude(in, builder);
          return;
        }
        if ("originLongitude".equals(attributeName)) {
          readInOriginLongitude(in, builder);
          return;
        }
        break;
      case 'd':
        if ("destinationLatitude".equals(attributeName)) {
          readInDestinationLatitude(in, builder);
          return;
        }
        if ("destinationLongitude".equals(attributeName)) {
          readInDestinationLongitude(in, builder);
          return;
        }
        if ("date".equals(attributeName)) {
          readInDate(in, builder);
          return;
        }
        if ("dateSignification".equals(attributeName)) {
          readInDateSignification(in, builder);
          return;
        }
        break;
      case 'l':
        if ("lang".equals(attributeName)) {
          readInLang(in, builder);
          return;
        }
        break;
      case 'c':
        if ("callerId".equals(attributeName)) {
          readInCallerId(in, builder);
          return;
        }
        break;
      }
      in.skipValue();
    }
    
    private void readInOriginLatitude(JsonReader in, ImmutableLocalItinerary.Builder builder) throws IOException {
      builder.originLatitude(originLatitudeTypeAdapter.read(in));
    }
    
    private void readInOriginLongitude(JsonReader in, ImmutableLocalItinerary.Builder builder) throws IOException {
      builder.originLongitude(originLongitudeTypeAdapter.read(in));
    }
    
    private void readInDestinationLatitude(JsonReader in, ImmutableLocalItinerary.Builder builder) throws IOException {
      builder.destinationLatitude(destinationLatitudeTypeAdapter.read(in));
    }
    
    private void readInDestinationLongitude(JsonReader in, ImmutableLocalItinerary.Builder builder) throws IOException {
      builder.destinationLongitude(destinationLongitudeTypeAdapter.read(in));
    }
    
    private void readInDate(JsonReader in, ImmutableLocalItinerary.Builder builder) throws IOException {
      builder.date(dateTypeAdapter.read(in));
    }
    
    private void readInDateSignification(JsonReader in, ImmutableLocalItinerary.Builder builder) throws IOException {
      builder.dateSignification(in.nextString());
    }
    
    private void readInLang(JsonReader in, ImmutableLocalItinerary.Builder builder) throws IOException {
      builder.lang(in.nextString());
    }
    
    private void readInCallerId(JsonReader in, ImmutableLocalItinerary.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.callerId(in.nextString());
      }
    }
    
    private LocalItinerary readLocalItinerary(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      
      ImmutableLocalItinerary.Builder builder = ImmutableLocalItinerary.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void writeLocalItinerary(JsonWriter out, LocalItinerary instance) throws IOException {
      out.beginObject();
      out.name("originLatitude");
      originLatitudeTypeAdapter.write(out, instance.getOriginLatitude());
      out.name("originLongitude");
      originLongitudeTypeAdapter.write(out, instance.getOriginLongitude());
      out.name("destinationLatitude");
      destinationLatitudeTypeAdapter.write(out, instance.getDestinationLatitude());
      out.name("destinationLongitude");
      destinationLongitudeTypeAdapter.write(out, instance.getDestinationLongitude());
      out.name("date");
      dateTypeAdapter.write(out, instance.getDate());
      out.name("dateSignification");
      out.value(instance.dateSignification());
      out.name("lang");
      out.value(instance.getLang());
      String callerId = instance.getCallerId();
      if (callerId != null) {
        out.name("callerId");
        out.value(callerId);
      } else if (out.getSerializeNulls()) {
        out.name("callerId");
        out.nullValue();
      }
      out.endObject();
    }
    
    @Override
    public LocalItinerary read(JsonReader in) throws IOException {
      return readLocalItinerary(in);
    }
    
    @Override
    public void write(JsonWriter out, LocalItinerary value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeLocalItinerary(out, value);
      }
    }
  }
}
