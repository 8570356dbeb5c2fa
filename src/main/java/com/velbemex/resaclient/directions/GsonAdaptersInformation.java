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
public final class GsonAdaptersInformation implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (InformationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new InformationTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersInformation(Information)";
  }

  @Generated(from = "Information", generator = "Gsons")
  private static class InformationTypeAdapter extends TypeAdapter<Information> {

    InformationTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return Information.class == type.getRawType()
          || ImmutableInformation.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableInformation.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'l':
        if ("lineName".equals(attributeName)) {
          readInLineName(in, builder);
          return;
        }

        if ("lineColor".equals(attributeName)) {
          readInLineColor(in, builder);
          return;
        }

        if ("lineDirection".equals(attributeName)) {
          readInLineDirection(in, builder);
          return;
        }

        if ("linePictoSvg".equals(attributeName)) {
          readInLinePictoSvg(in, builder);
          return;
        }

        break;
      case 't':
        if ("transportName".equals(attributeName)) {
          readInTransportName(in, builder);
          return;
        }

        if ("transportType".equals(attributeName)) {
          readInTransportType(in, builder);
          return;
        }

        if ("transportPictoSvg".equals(attributeName)) {
          readInTransportPictoSvg(in, builder);
          return;
        }

        break;
      }
      in.skipValue();
    }

    private void readInLineColor(JsonReader in, ImmutableInformation.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.lineColor(in.nextString());
      }
    }

    private void readInLineDirection(JsonReader in, ImmutableInformation.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.lineDirection(in.nextString());
      }
    }

    private void readInLineName(JsonReader in, ImmutableInformation.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.lineName(in.nextString());
      }
    }

    private void readInLinePictoSvg(JsonReader in, ImmutableInformation.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.linePictoSvg(in.nextString());
      }
    }

    private void readInTransportName(JsonReader in, ImmutableInformation.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.transportName(in.nextString());
      }
    }

    private void readInTransportPictoSvg(JsonReader in, ImmutableInformation.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.transportPictoSvg(in.nextString());
      }
    }

    private void readInTransportType(JsonReader in, ImmutableInformation.Builder builder)
        throws IOException {
      builder.transportType(in.nextString());
    }

    private Information readInformation(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      ImmutableInformation.Builder builder = ImmutableInformation.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeInformation(JsonWriter out, Information instance)
        throws IOException {
      out.beginObject();
      String transportNameValue = instance.getTransportName();
      if (transportNameValue != null) {
        out.name("transportName");
        out.value(transportNameValue);
      } else if (out.getSerializeNulls()) {
        out.name("transportName");
        out.nullValue();
      }

      out.name("transportType");
      out.value(instance.getTransportType());
      String transportPictoSvgValue = instance.getTransportPictoSvg();
      if (transportPictoSvgValue != null) {
        out.name("transportPictoSvg");
        out.value(transportPictoSvgValue);
      } else if (out.getSerializeNulls()) {
        out.name("transportPictoSvg");
        out.nullValue();
      }

      String lineNameValue = instance.getLineName();
      if (lineNameValue != null) {
        out.name("lineName");
        out.value(lineNameValue);
      } else if (out.getSerializeNulls()) {
        out.name("lineName");
        out.nullValue();
      }

      String lineColorValue = instance.getLineColor();
      if (lineColorValue != null) {
        out.name("lineColor");
        out.value(lineColorValue);
      } else if (out.getSerializeNulls()) {
        out.name("lineColor");
        out.nullValue();
      }

      String lineDirectionValue = instance.getLineDirection();
      if (lineDirectionValue != null) {
        out.name("lineDirection");
        out.value(lineDirectionValue);
      } else if (out.getSerializeNulls()) {
        out.name("lineDirection");
        out.nullValue();
      }

      String linePictoSvgValue = instance.getLinePictoSvg();
      if (linePictoSvgValue != null) {
        out.name("linePictoSvg");
        out.value(linePictoSvgValue);
      } else if (out.getSerializeNulls()) {
        out.name("linePictoSvg");
        out.nullValue();
      }

      out.endObject();
    }

    @Override
    public Information read(JsonReader in) throws IOException {
      return readInformation(in);
    }

    @Override
    public void write(JsonWriter out, Information value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeInformation(out, value);
      }
    }
  }
}
