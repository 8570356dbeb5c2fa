package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class GsonAdaptersMobileOrderItem implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MobileOrderItemTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileOrderItemTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersMobileOrderItem(MobileOrderItem)";
  }
  @SuppressWarnings("rawtypes")
  @Generated(from = "MobileOrderItem", generator = "Gsons")
  private static class MobileOrderItemTypeAdapter extends TypeAdapter<MobileOrderItem> {
    private final TypeAdapter<Avis> avisTypeAdapter;
    MobileOrderItemTypeAdapter(Gson gson) {
      this.avisTypeAdapter = gson.getAdapter(Avis.class);
    }
    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return MobileOrderItem.class == type.getRawType()
          || ImmutableMobileOrderItem.class == type.getRawType();
    }
    private void eachAttribute(JsonReader in, ImmutableMobileOrderItem.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
        } else
        if ("inwardTravelIds".equals(attributeName)) {
          readInInwardTravelIds(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'o':
        if ("outwardTravelIds".equals(attributeName)) {
          readInOutwardTravelIds(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'a':
        if ("avis".equals(attributeName)) {
          readInAvis(in, builder);
        } else {
          in.skipValue();
        }
        break;
      default:
        in.skipValue();
        break;
      }
    }
    private void readInId(JsonReader in, ImmutableMobileOrderItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.id(in.nextString());
    }
    private void readInOutwardTravelIds(JsonReader in, ImmutableMobileOrderItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      boolean nothing = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          nothing = false;
          builder.addOutwardTravelIds(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        nothing = false;
        builder.addOutwardTravelIds(in.nextString());
      }
      if (nothing) {
        builder.addAllOutwardTravelIds(Collections.<String>emptyList());
      }
    }
    private void readInInwardTravelIds(JsonReader in, ImmutableMobileOrderItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      boolean nothing = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          nothing = false;
          builder.addInwardTravelIds(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        nothing = false;
        builder.addInwardTravelIds(in.nextString());
      }
      if (nothing) {
        builder.addAllInwardTravelIds(Collections.<String>emptyList());
      }
    }
    private void readInAvis(JsonReader in, ImmutableMobileOrderItem.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.avis(avisTypeAdapter.read(in));
    }
    @Override
    public MobileOrderItem read(JsonReader in) throws IOException {
      return readMobileOrderItem(in);
    }
    private MobileOrderItem readMobileOrderItem(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableMobileOrderItem.Builder builder = ImmutableMobileOrderItem.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    @Override
    public void write(JsonWriter out, MobileOrderItem value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeMobileOrderItem(out, value);
    }
    public final Avis avisTypeSample = null;
    private void writeMobileOrderItem(JsonWriter out, MobileOrderItem instance) throws IOException {
      out.beginObject();
      String id = instance.getId();
      if (id != null) {
        out.name("id");
        out.value(id);
      } else if (out.getSerializeNulls()) {
        out.name("id");
        out.nullValue();
      }
      List<String> outwardTravelIds = instance.getOutwardTravelIds();
      if (outwardTravelIds != null) {
        out.name("outwardTravelIds");
        out.beginArray();
        for (String item : outwardTravelIds) {
          out.value(item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("outwardTravelIds");
        out.nullValue();
      }
      List<String> inwardTravelIds = instance.getInwardTravelIds();
      if (inwardTravelIds != null) {
        out.name("inwardTravelIds");
        out.beginArray();
        for (String item : inwardTravelIds) {
          out.value(item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("inwardTravelIds");
        out.nullValue();
      }
      Avis avis = instance.getAvis();
      if (avis != null) {
        out.name("avis");
        avisTypeAdapter.write(out, avis);
      } else if (out.getSerializeNulls()) {
        out.name("avis");
        out.nullValue();
      }
      out.endObject();
    }
  }
}
