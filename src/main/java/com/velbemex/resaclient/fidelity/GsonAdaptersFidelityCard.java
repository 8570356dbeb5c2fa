package com.velbemex.resaclient.fidelity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.fidelity", generator = "Gsons")
public final class GsonAdaptersFidelityCard implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    if (FidelityCardTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new FidelityCardTypeAdapter(gson);
    }
    return null;
  }

  public String toString() {
    return "GsonAdaptersFidelityCard(FidelityCard)";
  }

  @Generated(from = "FidelityCard", generator = "Gsons")
  private static class FidelityCardTypeAdapter extends TypeAdapter<FidelityCard> {

    FidelityCardTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return FidelityCard.class == type.getRawType()
          || ImmutableFidelityCard.class == type.getRawType();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void write(JsonWriter out, FidelityCard value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeFidelityCard(out, value);
      }
    }

    @Override
    public FidelityCard read(JsonReader in) throws IOException {
      return readFidelityCard(in);
    }

    private void eachAttribute(JsonReader in, ImmutableFidelityCard.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("password".equals(attributeName)) {
          readInPassword(in, builder);
          return;
        }
        break;
      case 'q':
        if ("qrCode".equals(attributeName)) {
          readInQRCode(in, builder);
          return;
        }
        if ("qrImage".equals(attributeName)) {
          readInQRImage(in, builder);
          return;
        }
        break;
      case 'd':
        if ("dematerializationEligible".equals(attributeName)) {
          readInIsDematerializationEligible(in, builder);
          return;
        }
        break;
      }
      in.skipValue();
    }

    private void writeFidelityCard(JsonWriter out, FidelityCard value) throws IOException {
      out.beginObject();
      out.name("qrCode");
      out.value(value.getQRCode());
      String qRImageValue = value.getQRImage();
      if (qRImageValue != null) {
        out.name("qrImage");
        out.value(qRImageValue);
      } else {
        if (out.getSerializeNulls()) {
          out.name("qrImage");
          out.nullValue();
        }
      }
      String passwordValue = value.getPassword();
      if (passwordValue != null) {
        out.name("password");
        out.value(passwordValue);
      } else {
        if (out.getSerializeNulls()) {
          out.name("password");
          out.nullValue();
        }
      }
      out.name("dematerializationEligible");
      out.value(value.isDematerializationEligible());
      out.endObject();
    }

    private FidelityCard readFidelityCard(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableFidelityCard.Builder builder = ImmutableFidelityCard.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void readInIsDematerializationEligible(JsonReader in, ImmutableFidelityCard.Builder builder) throws IOException {
      builder.isDematerializationEligible(in.nextBoolean());
    }

    private void readInPassword(JsonReader in, ImmutableFidelityCard.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.password(in.nextString());
      }
    }

    private void readInQRCode(JsonReader in, ImmutableFidelityCard.Builder builder) throws IOException {
      builder.qRCode(in.nextString());
    }

    private void readInQRImage(JsonReader in, ImmutableFidelityCard.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.qRImage(in.nextString());
      }
    }
  }
}
