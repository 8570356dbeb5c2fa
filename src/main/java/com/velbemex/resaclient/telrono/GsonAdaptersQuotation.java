package com.velbemex.resaclient.telrono;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.telrono", generator = "Gsons")
public final class GsonAdaptersQuotation implements TypeAdapterFactory {
  
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (QuotationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new QuotationTypeAdapter(gson);
    }
    
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersQuotation(Quotation)";
  }
  
  @Generated(from = "Quotation", generator = "Gsons")
  private static class QuotationTypeAdapter extends TypeAdapter<Quotation> {
    public final FareCondition fareConditionTypeSample = null;
    private final TypeAdapter<FareCondition> fareConditionTypeAdapter;
    
    QuotationTypeAdapter(Gson gson) {
      this.fareConditionTypeAdapter = gson.getAdapter(FareCondition.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Quotation.class == type.getRawType() || ImmutableQuotation.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader in, ImmutableQuotation.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
          case 'f':
            if ("fareCode".equals(attributeName)) {
              readInFareCode(in, builder);
            } else if ("fareCondition".equals(attributeName)) {
              readInFareCondition(in, builder);
            } else if ("fareSequence".equals(attributeName)) {
              readInFareSequence(in, builder);
            } else if ("fareSpecificRule".equals(attributeName)) {
              readInFareSpecificRule(in, builder);
            } else {
              in.skipValue();
            }
          break;
          
          case 'p':
            if ("passengerType".equals(attributeName)) {
              readInPassengerType(in, builder);
            } else {
              in.skipValue();
            }
          break;
          
          case 'c':
            if ("cos".equals(attributeName)) {
              readInCos(in, builder);
            } else if ("cosLevel".equals(attributeName)) {
              readInCosLevel(in, builder);
            } else {
              in.skipValue();
            }
          break;
          
        default:
          in.skipValue();
          break;
      }
    }
    
    private void readInCos(JsonReader in, ImmutableQuotation.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.cos(in.nextString());
      }
    }
    
    private void readInCosLevel(JsonReader in, ImmutableQuotation.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.cosLevel(in.nextString());
      }
    }
    
    private void readInFareCode(JsonReader in, ImmutableQuotation.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.fareCode(in.nextString());
      }
    }
    
    private void readInFareCondition(JsonReader in, ImmutableQuotation.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.fareCondition(fareConditionTypeAdapter.read(in));
      }
    }
    
    private void readInFareSequence(JsonReader in, ImmutableQuotation.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.fareSequence(in.nextString());
      }
    }
    
    private void readInFareSpecificRule(JsonReader in, ImmutableQuotation.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.fareSpecificRule(in.nextString());
      }
    }
    
    private void readInPassengerType(JsonReader in, ImmutableQuotation.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.passengerType(in.nextString());
      }
    }
    
    private Quotation readQuotation(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      
      ImmutableQuotation.Builder builder = ImmutableQuotation.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      
      return builder.build();
    }
    
    private void writeQuotation(JsonWriter out, Quotation instance) throws IOException {
      out.beginObject();
      
      String fareCodeValue = instance.getFareCode();
      if (fareCodeValue != null) {
        out.name("fareCode");
        out.value(fareCodeValue);
      } else if (out.getSerializeNulls()) {
        out.name("fareCode");
        out.nullValue();
      }
      
      String cosValue = instance.getCos();
      if (cosValue != null) {
        out.name("cos");
        out.value(cosValue);
      } else if (out.getSerializeNulls()) {
        out.name("cos");
        out.nullValue();
      }
      
      String cosLevelValue = instance.getCosLevel();
      if (cosLevelValue != null) {
        out.name("cosLevel");
        out.value(cosLevelValue);
      } else if (out.getSerializeNulls()) {
        out.name("cosLevel");
        out.nullValue();
      }
      
      FareCondition fareConditionValue = instance.getFareCondition();
      if (fareConditionValue != null) {
        out.name("fareCondition");
        fareConditionTypeAdapter.write(out, fareConditionValue);
      } else if (out.getSerializeNulls()) {
        out.name("fareCondition");
        out.nullValue();
      }
      
      String fareSequenceValue = instance.getFareSequence();
      if (fareSequenceValue != null) {
        out.name("fareSequence");
        out.value(fareSequenceValue);
      } else if (out.getSerializeNulls()) {
        out.name("fareSequence");
        out.nullValue();
      }
      
      String fareSpecificRuleValue = instance.getFareSpecificRule();
      if (fareSpecificRuleValue != null) {
        out.name("fareSpecificRule");
        out.value(fareSpecificRuleValue);
      } else if (out.getSerializeNulls()) {
        out.name("fareSpecificRule");
        out.nullValue();
      }
      
      String passengerTypeValue = instance.getPassengerType();
      if (passengerTypeValue != null) {
        out.name("passengerType");
        out.value(passengerTypeValue);
      } else if (out.getSerializeNulls()) {
        out.name("passengerType");
        out.nullValue();
      }
      
      out.endObject();
    }
    
    @Override
    public Quotation read(JsonReader in) throws IOException {
      return readQuotation(in);
    }
    
    @Override
    public void write(JsonWriter out, Quotation value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeQuotation(out, value);
      }
    }
  }
}
