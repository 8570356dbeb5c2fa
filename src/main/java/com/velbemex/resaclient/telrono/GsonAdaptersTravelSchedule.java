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
public final class GsonAdaptersTravelSchedule implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, generated runtime TypeToken
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (TravelScheduleTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new TravelScheduleTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersTravelSchedule(TravelSchedule)";
  }
  
  @Generated(from = "TravelSchedule", generator = "Gsons")
  private static class TravelScheduleTypeAdapter extends TypeAdapter<TravelSchedule> {
    private final TypeAdapter<TimeRange> timeSlotRangeTypeAdapter;
    private final TypeAdapter<DateRange> dateRangeTypeAdapter;
    
    TravelScheduleTypeAdapter(Gson gson) {
      this.timeSlotRangeTypeAdapter = gson.getAdapter(TimeRange.class);
      this.dateRangeTypeAdapter = gson.getAdapter(DateRange.class);
    }
    
    @Override
    public void write(JsonWriter out, TravelSchedule value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeTravelSchedule(out, value);
    }
    
    @Override
    public TravelSchedule read(JsonReader in) throws IOException {
      return readTravelSchedule(in);
    }
    
    private TravelSchedule readTravelSchedule(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableTravelSchedule.Builder builder = ImmutableTravelSchedule.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    
    private void writeTravelSchedule(JsonWriter writer, TravelSchedule instance) throws IOException {
      writer.beginObject();
      String weekDayValue = instance.getWeekDay();
      if (weekDayValue != null) {
        writer.name("weekDay");
        writer.value(weekDayValue);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("weekDay");
          writer.nullValue();
        }
      }
      TimeRange timeSlotRangeValue = instance.getTimeSlotRange();
      if (timeSlotRangeValue != null) {
        writer.name("timeSlotRange");
        timeSlotRangeTypeAdapter.write(writer, timeSlotRangeValue);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("timeSlotRange");
          writer.nullValue();
        }
      }
      DateRange dateRangeValue = instance.getDateRange();
      if (dateRangeValue != null) {
        writer.name("dateRange");
        dateRangeTypeAdapter.write(writer, dateRangeValue);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("dateRange");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
    
    static boolean adapts(TypeToken<?> type) {
      return TravelSchedule.class == type.getRawType()
          || ImmutableTravelSchedule.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader reader, ImmutableTravelSchedule.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'w':
        if ("weekDay".equals(attributeName)) {
          readInWeekDay(reader, builder);
          return;
        }
        break;
      case 't':
        if ("timeSlotRange".equals(attributeName)) {
          readInTimeSlotRange(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("dateRange".equals(attributeName)) {
          readInDateRange(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }
    
    private void readInTimeSlotRange(JsonReader reader, ImmutableTravelSchedule.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.timeSlotRange(timeSlotRangeTypeAdapter.read(reader));
      }
    }
    
    private void readInWeekDay(JsonReader reader, ImmutableTravelSchedule.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.weekDay(reader.nextString());
      }
    }
    
    private void readInDateRange(JsonReader reader, ImmutableTravelSchedule.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.dateRange(dateRangeTypeAdapter.read(reader));
      }
    }
    
    public final TimeRange timeSlotRangeTypeSample = null;
    
    public final DateRange dateRangeTypeSample = null;
  }
}
