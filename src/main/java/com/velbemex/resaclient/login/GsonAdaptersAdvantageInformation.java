package com.velbemex.resaclient.login;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.login", generator = "Gsons")
public final class GsonAdaptersAdvantageInformation implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "hiding"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AdvantageInformationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AdvantageInformationTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAdvantageInformation(AdvantageInformation)";
  }

  @Generated(from = "AdvantageInformation", generator = "Gsons")
  private static class AdvantageInformationTypeAdapter extends TypeAdapter<AdvantageInformation> {
    AdvantageInformationTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return AdvantageInformation.class == type.getRawType() || ImmutableAdvantageInformation.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AdvantageInformation value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeAdvantageInformation(out, value);
      }
    }

    @Override
    public AdvantageInformation read(JsonReader in) throws IOException {
      return readAdvantageInformation(in);
    }

    private void writeAdvantageInformation(JsonWriter out, AdvantageInformation instance) throws IOException {
      out.beginObject();
      out.name("fidelityProgramType");
      out.value(instance.getFidelityProgramType());
      String $loyalityNumber = instance.getLoyalityNumber();
      if ($loyalityNumber != null) {
        out.name("loyalityNumber");
        out.value($loyalityNumber);
      } else if (out.getSerializeNulls()) {
        out.name("loyalityNumber");
        out.nullValue();
      }
      out.endObject();
    }

    private AdvantageInformation readAdvantageInformation(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAdvantageInformation.Builder builder = ImmutableAdvantageInformation.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAdvantageInformation.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'f': {
        if ("fidelityProgramType".equals(attributeName)) {
          readInFidelityProgramType(in, builder);
          return;
        }
        break;
      }
      case 'l': {
        if ("loyalityNumber".equals(attributeName)) {
          readInLoyalityNumber(in, builder);
          return;
        }
        break;
      }
      }
      in.skipValue();
    }

    private void readInFidelityProgramType(JsonReader in, ImmutableAdvantageInformation.Builder builder) throws IOException {
      builder.fidelityProgramType(in.nextString());
    }

    private void readInLoyalityNumber(JsonReader in, ImmutableAdvantageInformation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.loyalityNumber(in.nextString());
    }
  }
}
