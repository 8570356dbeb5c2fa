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

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.telrono", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue", "rawtypes" })
public final class GsonAdaptersSegment implements TypeAdapterFactory {
  @SuppressWarnings("rawtypes")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (SegmentTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new SegmentTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersSegment(Segment)";
  }
  
  @Generated(from = "Segment", generator = "Gsons")
  private static class SegmentTypeAdapter extends TypeAdapter<Segment> {
    private final TypeAdapter<Station> originTypeAdapter;
    private final TypeAdapter<Station> destinationTypeAdapter;
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    private final TypeAdapter<Integer> durationTypeAdapter;
    private final TypeAdapter<java.lang.Integer> travelClassTypeAdapter;
    private final TypeAdapter<Quotation> quotationTypeAdapter;
    public final Station originTypeSample = null;
    public final Station destinationTypeSample = null;
    public final Date departureDateTypeSample = null;
    public final Date arrivalDateTypeSample = null;
    public final Integer durationTypeSample = null;
    public final java.lang.Integer travelClassTypeSample = null;
    public final Quotation quotationTypeSample = null;
    
    SegmentTypeAdapter(Gson gson) {
      this.originTypeAdapter = gson.getAdapter(Station.class);
      this.destinationTypeAdapter = gson.getAdapter(Station.class);
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.durationTypeAdapter = gson.getAdapter(Integer.class);
      this.travelClassTypeAdapter = gson.getAdapter(java.lang.Integer.class);
      this.quotationTypeAdapter = gson.getAdapter(Quotation.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Segment.class == type.getRawType()
          || ImmutableSegment.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, Segment value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeSegment(out, value);
      }
    }
    
    @Override
    public Segment read(JsonReader in) throws IOException {
      return readSegment(in);
    }
    
    private void writeSegment(JsonWriter out, Segment instance) throws IOException {
      out.beginObject();
      {
        Station _value = instance.getOrigin();
        if (_value != null) {
          out.name("origin");
          originTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("origin");
          out.nullValue();
        }
      }
      {
        Station _value = instance.getDestination();
        if (_value != null) {
          out.name("destination");
          destinationTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("destination");
          out.nullValue();
        }
      }
      {
        Date _value = instance.getDepartureDate();
        if (_value != null) {
          out.name("departureDate");
          departureDateTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("departureDate");
          out.nullValue();
        }
      }
      {
        Date _value = instance.getArrivalDate();
        if (_value != null) {
          out.name("arrivalDate");
          arrivalDateTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("arrivalDate");
          out.nullValue();
        }
      }
      {
        Integer _value = instance.getDuration();
        if (_value != null) {
          out.name("duration");
          durationTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("duration");
          out.nullValue();
        }
      }
      {
        java.lang.Integer _value = instance.getTravelClass();
        if (_value != null) {
          out.name("travelClass");
          travelClassTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("travelClass");
          out.nullValue();
        }
      }
      {
        String _value = instance.getTransporter();
        if (_value != null) {
          out.name("transporter");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("transporter");
          out.nullValue();
        }
      }
      {
        String _value = instance.getCarrierCode();
        if (_value != null) {
          out.name("carrierCode");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("carrierCode");
          out.nullValue();
        }
      }
      {
        String _value = instance.getTransporterLabel();
        if (_value != null) {
          out.name("transporterLabel");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("transporterLabel");
          out.nullValue();
        }
      }
      {
        String _value = instance.getTrainType();
        if (_value != null) {
          out.name("trainType");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("trainType");
          out.nullValue();
        }
      }
      {
        String _value = instance.getTrainNumber();
        if (_value != null) {
          out.name("trainNumber");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("trainNumber");
          out.nullValue();
        }
      }
      {
        String _value = instance.getInventory();
        if (_value != null) {
          out.name("inventory");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("inventory");
          out.nullValue();
        }
      }
      {
        List<String> _value = instance.getOnboardServices();
        if (_value != null) {
          out.name("onboardServices");
          out.beginArray();
          for (String _item : _value) {
            out.value(_item);
          }
          out.endArray();
        } else if (out.getSerializeNulls()) {
          out.name("onboardServices");
          out.nullValue();
        }
      }
      {
        String _value = instance.getPhysicalSpace();
        if (_value != null) {
          out.name("physicalSpace");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("physicalSpace");
          out.nullValue();
        }
      }
      {
        Quotation _value = instance.getQuotation();
        if (_value != null) {
          out.name("quotation");
          quotationTypeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("quotation");
          out.nullValue();
        }
      }
      {
        String _value = instance.getTransportKind();
        if (_value != null) {
          out.name("transportKind");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("transportKind");
          out.nullValue();
        }
      }
      out.endObject();
    }
    
    private Segment readSegment(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableSegment.Builder builder = ImmutableSegment.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'o':
        if ("origin".equals(attributeName)) {
          readInOrigin(in, builder);
          return;
        }
        if ("onboardServices".equals(attributeName)) {
          readInOnboardServices(in, builder);
          return;
        }
        break;
      case 'd':
        if ("destination".equals(attributeName)) {
          readInDestination(in, builder);
          return;
        }
        if ("departureDate".equals(attributeName)) {
          readInDepartureDate(in, builder);
          return;
        }
        if ("duration".equals(attributeName)) {
          readInDuration(in, builder);
          return;
        }
        break;
      case 'a':
        if ("arrivalDate".equals(attributeName)) {
          readInArrivalDate(in, builder);
          return;
        }
        break;
      case 't':
        if ("travelClass".equals(attributeName)) {
          readInTravelClass(in, builder);
          return;
        }
        if ("transporter".equals(attributeName)) {
          readInTransporter(in, builder);
          return;
        }
        if ("transporterLabel".equals(attributeName)) {
          readInTransporterLabel(in, builder);
          return;
        }
        if ("trainType".equals(attributeName)) {
          readInTrainType(in, builder);
          return;
        }
        if ("trainNumber".equals(attributeName)) {
          readInTrainNumber(in, builder);
          return;
        }
        if ("transportKind".equals(attributeName)) {
          readInTransportKind(in, builder);
          return;
        }
        break;
      case 'c':
        if ("carrierCode".equals(attributeName)) {
          readInCarrierCode(in, builder);
          return;
        }
        break;
      case 'i':
        if ("inventory".equals(attributeName)) {
          readInInventory(in, builder);
          return;
        }
        break;
      case 'p':
        if ("physicalSpace".equals(attributeName)) {
          readInPhysicalSpace(in, builder);
          return;
        }
        break;
      case 'q':
        if ("quotation".equals(attributeName)) {
          readInQuotation(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }
    
    private void readInOrigin(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.origin(originTypeAdapter.read(in));
      }
    }
    
    private void readInDestination(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.destination(destinationTypeAdapter.read(in));
      }
    }
    
    private void readInDepartureDate(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.departureDate(departureDateTypeAdapter.read(in));
      }
    }
    
    private void readInArrivalDate(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.arrivalDate(arrivalDateTypeAdapter.read(in));
      }
    }
    
    private void readInDuration(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.duration(durationTypeAdapter.read(in));
      }
    }
    
    private void readInTravelClass(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.travelClass(travelClassTypeAdapter.read(in));
      }
    }
    
    private void readInTransporter(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.transporter(in.nextString());
      }
    }
    
    private void readInCarrierCode(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.carrierCode(in.nextString());
      }
    }
    
    private void readInTransporterLabel(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.transporterLabel(in.nextString());
      }
    }
    
    private void readInTrainType(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trainType(in.nextString());
      }
    }
    
    private void readInTrainNumber(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trainNumber(in.nextString());
      }
    }
    
    private void readInInventory(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.inventory(in.nextString());
      }
    }
    
    private void readInOnboardServices(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      boolean notRead = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addOnboardServices(in.nextString());
          notRead = false;
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addOnboardServices(in.nextString());
        notRead = false;
      }
      if (notRead) {
        builder.addAllOnboardServices(Collections.<String>emptyList());
      }
    }
    
    private void readInPhysicalSpace(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.physicalSpace(in.nextString());
      }
    }
    
    private void readInQuotation(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.quotation(quotationTypeAdapter.read(in));
      }
    }
    
    private void readInTransportKind(JsonReader in, ImmutableSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.transportKind(in.nextString());
      }
    }
  }
}
