package com.velbemex.resaclient.telrono;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.telrono", generator = "Gsons")
public final class GsonAdaptersMatchingProposal implements TypeAdapterFactory {
  
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MatchingProposalTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MatchingProposalTypeAdapter(gson);
    }
    
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersMatchingProposal(MatchingProposal)";
  }
  
  @Generated(from = "MatchingProposal", generator = "Gsons")
  private static class MatchingProposalTypeAdapter extends TypeAdapter<MatchingProposal> {
    public final Boolean isBestPriceTypeSample = null;
    public final Integer priceTypeSample = null;
    public final Date departureDateTypeSample = null;
    public final Date arrivalDateTypeSample = null;
    public final Integer durationTypeSample = null;
    public final Integer travelClassTypeSample = null;
    public final Integer flexibilityLevelTypeSample = null;
    public final Segment segmentsTypeSample = null;
    private final TypeAdapter<Boolean> isBestPriceTypeAdapter;
    private final TypeAdapter<Integer> priceTypeAdapter;
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    private final TypeAdapter<Integer> durationTypeAdapter;
    private final TypeAdapter<Integer> travelClassTypeAdapter;
    private final TypeAdapter<Integer> flexibilityLevelTypeAdapter;
    private final TypeAdapter<Segment> segmentsTypeAdapter;
    
    MatchingProposalTypeAdapter(Gson gson) {
      this.isBestPriceTypeAdapter = gson.getAdapter(Boolean.class);
      this.priceTypeAdapter = gson.getAdapter(Integer.class);
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.durationTypeAdapter = gson.getAdapter(Integer.class);
      this.travelClassTypeAdapter = gson.getAdapter(Integer.class);
      this.flexibilityLevelTypeAdapter = gson.getAdapter(Integer.class);
      this.segmentsTypeAdapter = gson.getAdapter(Segment.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return MatchingProposal.class == type.getRawType() || ImmutableMatchingProposal.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader in, ImmutableMatchingProposal.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
          case 'f':
            if ("flexibilityLevel".equals(attributeName)) {
              readInFlexibilityLevel(in, builder);
            } else {
              in.skipValue();
            }
          break;
          
          case 's':
            if ("segments".equals(attributeName)) {
              readInSegments(in, builder);
            } else {
              in.skipValue();
            }
          break;
          
          case 'c':
            if ("claimedCards".equals(attributeName)) {
              readInClaimedCards(in, builder);
            } else {
              in.skipValue();
            }
          break;
          
          case 'b':
            if ("bestPrice".equals(attributeName)) {
              readInIsBestPrice(in, builder);
            } else {
              in.skipValue();
            }
          break;
          
          case 'p':
            if ("price".equals(attributeName)) {
              readInPrice(in, builder);
            } else {
              in.skipValue();
            }
          break;
          
          case 'd':
            if ("departureDate".equals(attributeName)) {
              readInDepartureDate(in, builder);
            } else if ("duration".equals(attributeName)) {
              readInDuration(in, builder);
            } else {
              in.skipValue();
            }
          break;
          
          case 'i':
            if ("id".equals(attributeName)) {
              readInId(in, builder);
            } else {
              in.skipValue();
            }
          break;
          
          case 't':
            if ("travelClass".equals(attributeName)) {
              readInTravelClass(in, builder);
            } else if ("typologies".equals(attributeName)) {
              readInTypologies(in, builder);
            } else {
              in.skipValue();
            }
          break;
          
          case 'a':
            if ("arrivalDate".equals(attributeName)) {
              readInArrivalDate(in, builder);
            } else {
              in.skipValue();
            }
          break;
          
        default:
          in.skipValue();
          break;
      }
    }
    
    private void readInArrivalDate(JsonReader in, ImmutableMatchingProposal.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.arrivalDate(arrivalDateTypeAdapter.read(in));
      }
    }
    
    private void readInClaimedCards(JsonReader in, ImmutableMatchingProposal.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean emptyMap = true;
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          in.beginObject();
          while (in.hasNext()) {
            instance.putClaimedCards(in.nextName(), in.nextString());
            emptyMap = false;
          }
          if (emptyMap) {
            instance.putAllClaimedCards(Collections.<String, String>emptyMap());
          }
          in.endObject();
        }
      }
    }
    
    private void readInDepartureDate(JsonReader in, ImmutableMatchingProposal.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.departureDate(departureDateTypeAdapter.read(in));
      }
    }
    
    private void readInDuration(JsonReader in, ImmutableMatchingProposal.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.duration(durationTypeAdapter.read(in));
      }
    }
    
    private void readInFlexibilityLevel(JsonReader in, ImmutableMatchingProposal.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.flexibilityLevel(flexibilityLevelTypeAdapter.read(in));
      }
    }
    
    private void readInId(JsonReader in, ImmutableMatchingProposal.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.id(in.nextString());
      }
    }
    
    private void readInIsBestPrice(JsonReader in, ImmutableMatchingProposal.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.isBestPrice(isBestPriceTypeAdapter.read(in));
      }
    }
    
    private void readInPrice(JsonReader in, ImmutableMatchingProposal.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.price(priceTypeAdapter.read(in));
      }
    }
    
    private void readInSegments(JsonReader in, ImmutableMatchingProposal.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean emptyList = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            instance.addSegments(segmentsTypeAdapter.read(in));
            emptyList = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          instance.addSegments(segmentsTypeAdapter.read(in));
          emptyList = false;
        }
        if (emptyList) {
          instance.addAllSegments(Collections.<Segment>emptyList());
        }
      }
    }
    
    private void readInTravelClass(JsonReader in, ImmutableMatchingProposal.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        instance.travelClass(travelClassTypeAdapter.read(in));
      }
    }
    
    private void readInTypologies(JsonReader in, ImmutableMatchingProposal.Builder instance) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean emptyMap = true;
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          in.beginObject();
          while (in.hasNext()) {
            instance.putTypologies(in.nextName(), in.nextString());
            emptyMap = false;
          }
          if (emptyMap) {
            instance.putAllTypologies(Collections.<String, String>emptyMap());
          }
          in.endObject();
        }
      }
    }
    
    private MatchingProposal readMatchingProposal(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      
      ImmutableMatchingProposal.Builder builder = ImmutableMatchingProposal.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      
      return builder.build();
    }
    
    private void writeMatchingProposal(JsonWriter out, MatchingProposal instance) throws IOException {
      out.beginObject();
      
      String idValue = instance.getId();
      if (idValue != null) {
        out.name("id");
        out.value(idValue);
      } else if (out.getSerializeNulls()) {
        out.name("id");
        out.nullValue();
      }
      
      Boolean isBestPriceValue = instance.isBestPrice();
      if (isBestPriceValue != null) {
        out.name("bestPrice");
        isBestPriceTypeAdapter.write(out, isBestPriceValue);
      } else if (out.getSerializeNulls()) {
        out.name("bestPrice");
        out.nullValue();
      }
      
      Integer priceValue = instance.getPrice();
      if (priceValue != null) {
        out.name("price");
        priceTypeAdapter.write(out, priceValue);
      } else if (out.getSerializeNulls()) {
        out.name("price");
        out.nullValue();
      }
      
      Date departureDateValue = instance.getDepartureDate();
      if (departureDateValue != null) {
        out.name("departureDate");
        departureDateTypeAdapter.write(out, departureDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("departureDate");
        out.nullValue();
      }
      
      Date arrivalDateValue = instance.getArrivalDate();
      if (arrivalDateValue != null) {
        out.name("arrivalDate");
        arrivalDateTypeAdapter.write(out, arrivalDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("arrivalDate");
        out.nullValue();
      }
      
      Integer durationValue = instance.getDuration();
      if (durationValue != null) {
        out.name("duration");
        durationTypeAdapter.write(out, durationValue);
      } else if (out.getSerializeNulls()) {
        out.name("duration");
        out.nullValue();
      }
      
      Integer travelClassValue = instance.getTravelClass();
      if (travelClassValue != null) {
        out.name("travelClass");
        travelClassTypeAdapter.write(out, travelClassValue);
      } else if (out.getSerializeNulls()) {
        out.name("travelClass");
        out.nullValue();
      }
      
      Integer levelValue = instance.getFlexibilityLevel();
      if (levelValue != null) {
        out.name("flexibilityLevel");
        flexibilityLevelTypeAdapter.write(out, levelValue);
      } else if (out.getSerializeNulls()) {
        out.name("flexibilityLevel");
        out.nullValue();
      }
      
      List<Segment> segmentsValue = instance.getSegments();
      if (segmentsValue != null) {
        out.name("segments");
        out.beginArray();
        for (Segment item : segmentsValue) {
          segmentsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("segments");
        out.nullValue();
      }
      
      Map<String, String> claimedCardsValue = instance.getClaimedCards();
      if (claimedCardsValue != null) {
        out.name("claimedCards");
        out.beginObject();
        for (Map.Entry<String, String> item : claimedCardsValue.entrySet()) {
          out.name(item.getKey());
          out.value(item.getValue());
        }
        out.endObject();
      } else if (out.getSerializeNulls()) {
        out.name("claimedCards");
        out.nullValue();
      }
      
      Map<String, String> typologiesValue = instance.getTypologies();
      if (typologiesValue != null) {
        out.name("typologies");
        out.beginObject();
        for (Map.Entry<String, String> item : typologiesValue.entrySet()) {
          out.name(item.getKey());
          out.value(item.getValue());
        }
        out.endObject();
      } else if (out.getSerializeNulls()) {
        out.name("typologies");
        out.nullValue();
      }
      
      out.endObject();
    }
    
    @Override
    public MatchingProposal read(JsonReader in) throws IOException {
      return readMatchingProposal(in);
    }
    
    @Override
    public void write(JsonWriter out, MatchingProposal value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMatchingProposal(out, value);
      }
    }
  }
}
