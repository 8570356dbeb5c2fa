package com.velbemex.resaclient.basket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.basket", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersBookTravelJourneyWishes implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (BookTravelJourneyWishesTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookTravelJourneyWishesTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersBookTravelJourneyWishes(BookTravelJourneyWishes)";
  }
  
  @Generated(from = "BookTravelJourneyWishes", generator = "Gsons")
  private static class BookTravelJourneyWishesTypeAdapter extends TypeAdapter<BookTravelJourneyWishes> {
    private final TypeAdapter<BookTravelSegmentWishes> segmentsTypeAdapter;
    
    BookTravelJourneyWishesTypeAdapter(Gson gson) {
      this.segmentsTypeAdapter = gson.getAdapter(BookTravelSegmentWishes.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return BookTravelJourneyWishes.class == type.getRawType()
          || ImmutableBookTravelJourneyWishes.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, BookTravelJourneyWishes value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeBookTravelJourneyWishes(out, value);
      }
    }
    
    @Override
    public BookTravelJourneyWishes read(JsonReader in) throws IOException {
      return readBookTravelJourneyWishes(in);
    }
    
    private void writeBookTravelJourneyWishes(JsonWriter out, BookTravelJourneyWishes instance) throws IOException {
      out.beginObject();
      List<BookTravelSegmentWishes> segments = instance.getSegments();
      out.name("segments");
      out.beginArray();
      for (BookTravelSegmentWishes i : segments) {
        segmentsTypeAdapter.write(out, i);
      }
      out.endArray();
      out.endObject();
    }
    
    private BookTravelJourneyWishes readBookTravelJourneyWishes(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableBookTravelJourneyWishes.Builder builder = ImmutableBookTravelJourneyWishes.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableBookTravelJourneyWishes.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 's':
        if ("segments".equals(attributeName)) {
          readInSegments(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }
    
    private void readInSegments(JsonReader in, ImmutableBookTravelJourneyWishes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSegments(segmentsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addSegments(segmentsTypeAdapter.read(in));
      }
    }
    
    public final BookTravelSegmentWishes segmentsTypeSample = null;
  }
}
