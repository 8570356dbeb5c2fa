package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GsonAdaptersCommercialInformation implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (CommercialInformationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CommercialInformationTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersCommercialInformation(CommercialInformation)";
  }
  
  @Generated(from = "CommercialInformation", generator = "Gsons")
  private static class CommercialInformationTypeAdapter extends TypeAdapter<CommercialInformation> {
    
    CommercialInformationTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return CommercialInformation.class == type.getRawType() || ImmutableCommercialInformation.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader json, ImmutableCommercialInformation.Builder builder) throws IOException {
      String attributeName = json.nextName();
      switch (attributeName.charAt(0)) {
      case 'l':
        if ("line".equals(attributeName)) {
          readInLine(json, builder);
          return;
        }
        break;
      case 'f':
        if ("fontColor".equals(attributeName)) {
          readInFontColor(json, builder);
          return;
        }
        break;
      case 'b':
        if ("backgroundColor".equals(attributeName)) {
          readInBackgroundColor(json, builder);
          return;
        }
        if ("brandLabel".equals(attributeName)) {
          readInBrandLabel(json, builder);
          return;
        }
        if ("brandGroup".equals(attributeName)) {
          readInBrandGroup(json, builder);
          return;
        }
        break;
      default:
        break;
      }
      json.skipValue();
    }
    
    private CommercialInformation readCommercialInformation(JsonReader json) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return null;
      }
      ImmutableCommercialInformation.Builder builder = ImmutableCommercialInformation.builder();
      json.beginObject();
      while (json.hasNext()) {
        eachAttribute(json, builder);
      }
      json.endObject();
      return builder.build();
    }
    
    private void readInBackgroundColor(JsonReader json, ImmutableCommercialInformation.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.backgroundColor(json.nextString());
    }
    
    private void readInBrandGroup(JsonReader json, ImmutableCommercialInformation.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.brandGroup(json.nextString());
    }
    
    private void readInBrandLabel(JsonReader json, ImmutableCommercialInformation.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.brandLabel(json.nextString());
    }
    
    private void readInFontColor(JsonReader json, ImmutableCommercialInformation.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.fontColor(json.nextString());
    }
    
    private void readInLine(JsonReader json, ImmutableCommercialInformation.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.line(json.nextString());
    }
    
    private void writeCommercialInformation(JsonWriter json, CommercialInformation instance) throws IOException {
      json.beginObject();
      String lineValue = instance.getLine();
      if (lineValue  != null) {
        json.name("line");
        json.value(lineValue);
      } else if (json.getSerializeNulls()) {
        json.name("line");
        json.nullValue();
      }
      String fontColorValue = instance.getFontColor();
      if (fontColorValue  != null) {
        json.name("fontColor");
        json.value(fontColorValue);
      } else if (json.getSerializeNulls()) {
        json.name("fontColor");
        json.nullValue();
      }
      String backgroundColorValue = instance.getBackgroundColor();
      if (backgroundColorValue  != null) {
        json.name("backgroundColor");
        json.value(backgroundColorValue);
      } else if (json.getSerializeNulls()) {
        json.name("backgroundColor");
        json.nullValue();
      }
      String brandLabelValue = instance.getBrandLabel();
      if (brandLabelValue  != null) {
        json.name("brandLabel");
        json.value(brandLabelValue);
      } else if (json.getSerializeNulls()) {
        json.name("brandLabel");
        json.nullValue();
      }
      String brandGroupValue = instance.getBrandGroup();
      if (brandGroupValue  != null) {
        json.name("brandGroup");
        json.value(brandGroupValue);
      } else if (json.getSerializeNulls()) {
        json.name("brandGroup");
        json.nullValue();
      }
      json.endObject();
    }
    
    @Override
    public CommercialInformation read(JsonReader json) throws IOException {
      return readCommercialInformation(json);
    }
    
    @Override
    public void write(JsonWriter json, CommercialInformation value) throws IOException {
      if (value == null) {
        json.nullValue();
        return;
      }
      writeCommercialInformation(json, value);
    }
  }
}
