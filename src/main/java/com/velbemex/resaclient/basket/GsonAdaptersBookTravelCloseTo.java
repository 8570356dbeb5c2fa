package com.velbemex.resaclient.basket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.basket", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersBookTravelCloseTo implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (BookTravelCloseToTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookTravelCloseToTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersBookTravelCloseTo(BookTravelCloseTo)";
  }
  
  @Generated(from = "BookTravelCloseTo", generator = "Gsons")
  private static class BookTravelCloseToTypeAdapter extends TypeAdapter<BookTravelCloseTo> {
    private final TypeAdapter<Integer> coachTypeAdapter;
    private final TypeAdapter<Integer> seatTypeAdapter;
    
    BookTravelCloseToTypeAdapter(Gson gson) {
      this.coachTypeAdapter = gson.getAdapter(Integer.class);
      this.seatTypeAdapter = gson.getAdapter(Integer.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return BookTravelCloseTo.class == type.getRawType()
          || ImmutableBookTravelCloseTo.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, BookTravelCloseTo value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeBookTravelCloseTo(out, value);
      }
    }
    
    @Override
    public BookTravelCloseTo read(JsonReader in) throws IOException {
      return readBookTravelCloseTo(in);
    }
    
    private void writeBookTravelCloseTo(JsonWriter out, BookTravelCloseTo instance) throws IOException {
      out.beginObject();
      Integer coach = instance.getCoach();
      if (coach != null) {
        out.name("coach");
        coachTypeAdapter.write(out, coach);
      } else if (out.getSerializeNulls()) {
        out.name("coach");
        out.nullValue();
      }
      Integer seat = instance.getSeat();
      if (seat != null) {
        out.name("seat");
        seatTypeAdapter.write(out, seat);
      } else if (out.getSerializeNulls()) {
        out.name("seat");
        out.nullValue();
      }
      out.endObject();
    }
    
    private BookTravelCloseTo readBookTravelCloseTo(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableBookTravelCloseTo.Builder builder = ImmutableBookTravelCloseTo.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableBookTravelCloseTo.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("coach".equals(attributeName)) {
          readInCoach(in, builder);
          return;
        }
        break;
      case 's':
        if ("seat".equals(attributeName)) {
          readInSeat(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }
    
    private void readInCoach(JsonReader in, ImmutableBookTravelCloseTo.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.coach(coachTypeAdapter.read(in));
      }
    }
    
    private void readInSeat(JsonReader in, ImmutableBookTravelCloseTo.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.seat(seatTypeAdapter.read(in));
      }
    }
    
    public final Integer coachTypeSample = null;
    public final Integer seatTypeSample = null;
  }
}
