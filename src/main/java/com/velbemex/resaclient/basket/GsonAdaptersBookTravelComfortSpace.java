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
public final class GsonAdaptersBookTravelComfortSpace implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (BookTravelComfortSpaceTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookTravelComfortSpaceTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersBookTravelComfortSpace(BookTravelComfortSpace)";
  }
  
  @Generated(from = "BookTravelComfortSpace", generator = "Gsons")
  private static class BookTravelComfortSpaceTypeAdapter extends TypeAdapter<BookTravelComfortSpace> {
    BookTravelComfortSpaceTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return BookTravelComfortSpace.class == type.getRawType()
          || ImmutableBookTravelComfortSpace.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, BookTravelComfortSpace value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeBookTravelComfortSpace(out, value);
      }
    }
    
    @Override
    public BookTravelComfortSpace read(JsonReader in) throws IOException {
      return readBookTravelComfortSpace(in);
    }
    
    private void writeBookTravelComfortSpace(JsonWriter out, BookTravelComfortSpace instance) throws IOException {
      out.beginObject();
      String type = instance.getType();
      if (type != null) {
        out.name("type");
        out.value(type);
      } else if (out.getSerializeNulls()) {
        out.name("type");
        out.nullValue();
      }
      String code = instance.getCode();
      if (code != null) {
        out.name("code");
        out.value(code);
      } else if (out.getSerializeNulls()) {
        out.name("code");
        out.nullValue();
      }
      String fareSegmentation = instance.getFareSegmentation();
      if (fareSegmentation != null) {
        out.name("fareSegmentation");
        out.value(fareSegmentation);
      } else if (out.getSerializeNulls()) {
        out.name("fareSegmentation");
        out.nullValue();
      }
      out.endObject();
    }
    
    private BookTravelComfortSpace readBookTravelComfortSpace(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableBookTravelComfortSpace.Builder builder = ImmutableBookTravelComfortSpace.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableBookTravelComfortSpace.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;
      case 'c':
        if ("code".equals(attributeName)) {
          readInCode(in, builder);
          return;
        }
        break;
      case 'f':
        if ("fareSegmentation".equals(attributeName)) {
          readInFareSegmentation(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }
    
    private void readInType(JsonReader in, ImmutableBookTravelComfortSpace.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.type(in.nextString());
      }
    }
    
    private void readInCode(JsonReader in, ImmutableBookTravelComfortSpace.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.code(in.nextString());
      }
    }
    
    private void readInFareSegmentation(JsonReader in, ImmutableBookTravelComfortSpace.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fareSegmentation(in.nextString());
      }
    }
    
  }
}
