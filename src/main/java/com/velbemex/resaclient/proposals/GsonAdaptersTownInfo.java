/*
 * Converts TownInfo values to and from JSON objects with four string attributes, using the same
 * factory-plus-adapter pattern as the OuiPushEligibility adapter. Only the TownInfo and
 * ImmutableTownInfo tokens get an adapter. Reading collects keys into an ImmutableTownInfo builder
 * and builds after the closing brace; writing emits keys from the getters. The resarail code
 * travels under the JSON key "resarailCodeCode" in both directions, so the written form reads back
 * into the same attribute.
 */
package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonAdaptersTownInfo implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return TownInfoTypeAdapter.adapts(type)
        ? (TypeAdapter<T>) new TownInfoTypeAdapter(gson)
        : null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersTownInfo(TownInfo)";
  }
  
  private static class TownInfoTypeAdapter extends TypeAdapter<TownInfo> {
    /**
     * Every attribute is a plain string written and read directly, so no child adapters are needed
     * and the Gson argument goes unused.
     */
    TownInfoTypeAdapter(Gson gson) {
    }
    
    private static final TypeToken<TownInfo> TOWN_INFO_ABSTRACT = TypeToken.get(TownInfo.class);
    private static final TypeToken<ImmutableTownInfo> TOWN_INFO_IMMUTABLE = TypeToken.get(ImmutableTownInfo.class);
    
    static boolean adapts(TypeToken<?> type) {
      return TOWN_INFO_ABSTRACT.equals(type) || TOWN_INFO_IMMUTABLE.equals(type);
    }
    
    @Override
    public void write(JsonWriter out, TownInfo value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeTownInfo(out, value);
      }
    }
    
    @Override
    public TownInfo read(JsonReader in) throws IOException {
      final TownInfo _result;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        _result = null;
      } else {
        _result = readTownInfo(in);
      }
      return _result;
    }
    
    private void writeTownInfo(JsonWriter out, TownInfo instance) throws IOException {
      out.beginObject();
      // stationName is always written, even when null. The other three attributes follow
      // serializeNulls: when it is off, a null value drops its key.
      out.name("stationName");
      out.value(instance.getStationName());
      String townNameValue = instance.getTownName();
      if (townNameValue != null) {
        out.name("townName");
        out.value(townNameValue);
      } else if (out.getSerializeNulls()) {
        out.name("townName");
        out.nullValue();
      }
      String resarailCodeValue = instance.getResarailCode();
      if (resarailCodeValue != null) {
        out.name("resarailCodeCode");
        out.value(resarailCodeValue);
      } else if (out.getSerializeNulls()) {
        out.name("resarailCodeCode");
        out.nullValue();
      }
      String townRRCodeValue = instance.getTownRRCode();
      if (townRRCodeValue != null) {
        out.name("townRRCode");
        out.value(townRRCodeValue);
      } else if (out.getSerializeNulls()) {
        out.name("townRRCode");
        out.nullValue();
      }
      out.endObject();
    }
    
    private TownInfo readTownInfo(JsonReader in) throws IOException {
      ImmutableTownInfo.Builder builder = ImmutableTownInfo.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableTownInfo.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Dispatch is by first letter, then by exact name. "townName" and "townRRCode" share 't' and
      // are told apart by the full comparison, and unknown keys fall through to skipValue.
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("resarailCodeCode".equals(attributeName)) {
          readInResarailCode(in, builder);
          return;
        }
        
        break;
      case 's':
        if ("stationName".equals(attributeName)) {
          readInStationName(in, builder);
          return;
        }
        
        break;
      case 't':
        if ("townName".equals(attributeName)) {
          readInTownName(in, builder);
          return;
        }
        if ("townRRCode".equals(attributeName)) {
          readInTownRRCode(in, builder);
          return;
        }
        
        break;
      default:
      }
      in.skipValue();
    }
    
    private void readInStationName(JsonReader in, ImmutableTownInfo.Builder builder) throws IOException {
      // Unlike the other three readers there is no null branch, so a JSON null for stationName
      // makes nextString throw instead of leaving the attribute unset.
      builder.stationName(in.nextString());
    }
    
    private void readInTownName(JsonReader in, ImmutableTownInfo.Builder builder) throws IOException {
      JsonToken t = in.peek();
      // A JSON null is consumed and the builder is left unset; resarailCode and townRRCode follow
      // the same pattern.
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.townName(in.nextString());
      }
    }
    
    private void readInResarailCode(JsonReader in, ImmutableTownInfo.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.resarailCode(in.nextString());
      }
    }
    
    private void readInTownRRCode(JsonReader in, ImmutableTownInfo.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.townRRCode(in.nextString());
      }
    }
  }
}
