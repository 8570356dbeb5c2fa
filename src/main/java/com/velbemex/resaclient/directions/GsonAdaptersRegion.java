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

@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
@SuppressWarnings({"all", "ConstantConditions", "unchecked"})
public final class GsonAdaptersRegion implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (RegionTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new RegionTypeAdapter(gson);
    }
    return null;
  }

  @Override public String toString() {
    return "GsonAdaptersRegion(Region)";
  }

  @Generated(from = "Region", generator = "Gsons")
  private static class RegionTypeAdapter extends TypeAdapter<Region> {
    RegionTypeAdapter(@SuppressWarnings("unused") Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return Region.class == type.getRawType()
          || ImmutableRegion.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, Region value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeRegion(out, value);
    }

    @Override
    public Region read(JsonReader in) throws IOException {
      return readRegion(in);
    }

    private void eachAttribute(JsonReader in, ImmutableRegion.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        break;
      case 'l':
        if ("label".equals(attributeName)) {
          readInLabel(in, builder);
          return;
        }
        break;
      case 'p':
        if ("pictoPath".equals(attributeName)) {
          readInPictoPath(in, builder);
          return;
        }
        break;
      case 'u':
        if ("url".equals(attributeName)) {
          readInUrl(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInId(JsonReader in, ImmutableRegion.Builder builder) throws IOException {
      builder.id(in.nextString());
    }

    private void readInLabel(JsonReader in, ImmutableRegion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.label(in.nextString());
      }
    }

    private void readInPictoPath(JsonReader in, ImmutableRegion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.pictoPath(in.nextString());
      }
    }

    private void readInUrl(JsonReader in, ImmutableRegion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.url(in.nextString());
      }
    }

    private Region readRegion(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableRegion.Builder builder = ImmutableRegion.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeRegion(JsonWriter out, Region instance) throws IOException {
      out.beginObject();
      out.name("id");
      out.value(instance.getId());
      String urlValue = instance.getUrl();
      if (urlValue != null) {
        out.name("url");
        out.value(urlValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("url");
        out.nullValue();
      }
      String labelValue = instance.getLabel();
      if (labelValue != null) {
        out.name("label");
        out.value(labelValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("label");
        out.nullValue();
      }
      String pictoPathValue = instance.getPictoPath();
      if (pictoPathValue != null) {
        out.name("pictoPath");
        out.value(pictoPathValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("pictoPath");
        out.nullValue();
      }
      out.endObject();
    }
  }
}
