package com.velbemex.resaclient.directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
public final class GsonAdaptersJourney implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (JourneyTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new JourneyTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersJourney(Journey)";
  }

  @Generated(from = "Journey", generator = "Gsons")
  private static class JourneyTypeAdapter extends TypeAdapter<Journey> {
    public final Long durationTypeSample = null;
    public final Date departureDateTypeSample = null;
    public final Date arrivalDateTypeSample = null;
    public final Integer nbChangesTypeSample = null;
    public final Section sectionsTypeSample = null;
    private final TypeAdapter<Long> durationTypeAdapter;
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    private final TypeAdapter<Integer> nbChangesTypeAdapter;
    private final TypeAdapter<Section> sectionsTypeAdapter;

    JourneyTypeAdapter(Gson gson) {
      this.durationTypeAdapter = gson.getAdapter(Long.class);
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.nbChangesTypeAdapter = gson.getAdapter(Integer.class);
      this.sectionsTypeAdapter = gson.getAdapter(Section.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Journey.class == type.getRawType()
          || ImmutableJourney.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableJourney.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("duration".equals(attributeName)) {
          readInDuration(in, builder);
          return;
        }

        if ("departureDate".equals(attributeName)) {
          readInDepartureDate(in, builder);
          return;
        }

        break;
      case 'a':
        if ("arrivalDate".equals(attributeName)) {
          readInArrivalDate(in, builder);
          return;
        }

        break;
      case 'j':
        if ("journeyFare".equals(attributeName)) {
          readInJourneyFare(in, builder);
          return;
        }

        break;
      case 'n':
        if ("nbChanges".equals(attributeName)) {
          readInNbChanges(in, builder);
          return;
        }

        break;
      case 's':
        if ("sections".equals(attributeName)) {
          readInSections(in, builder);
          return;
        }

        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }

        break;
      }
      in.skipValue();
    }

    private void readInArrivalDate(JsonReader in, ImmutableJourney.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.arrivalDate(arrivalDateTypeAdapter.read(in));
      }
    }

    private void readInDepartureDate(JsonReader in, ImmutableJourney.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.departureDate(departureDateTypeAdapter.read(in));
      }
    }

    private void readInDuration(JsonReader in, ImmutableJourney.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.duration(durationTypeAdapter.read(in));
      }
    }

    private void readInJourneyFare(JsonReader in, ImmutableJourney.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.journeyFare(in.nextString());
      }
    }

    private void readInNbChanges(JsonReader in, ImmutableJourney.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.nbChanges(nbChangesTypeAdapter.read(in));
      }
    }

    private void readInSections(JsonReader in, ImmutableJourney.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSections(sectionsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addSections(sectionsTypeAdapter.read(in));
      }
    }

    private void readInType(JsonReader in, ImmutableJourney.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.type(in.nextString());
      }
    }

    private Journey readJourney(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      ImmutableJourney.Builder builder = ImmutableJourney.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeJourney(JsonWriter out, Journey instance)
        throws IOException {
      out.beginObject();
      String typeValue = instance.getType();
      if (typeValue != null) {
        out.name("type");
        out.value(typeValue);
      } else if (out.getSerializeNulls()) {
        out.name("type");
        out.nullValue();
      }

      Long durationValue = instance.getDuration();
      if (durationValue != null) {
        out.name("duration");
        durationTypeAdapter.write(out, durationValue);
      } else if (out.getSerializeNulls()) {
        out.name("duration");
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

      Integer nbChangesValue = instance.getNbChanges();
      if (nbChangesValue != null) {
        out.name("nbChanges");
        nbChangesTypeAdapter.write(out, nbChangesValue);
      } else if (out.getSerializeNulls()) {
        out.name("nbChanges");
        out.nullValue();
      }

      String journeyFareValue = instance.getJourneyFare();
      if (journeyFareValue != null) {
        out.name("journeyFare");
        out.value(journeyFareValue);
      } else if (out.getSerializeNulls()) {
        out.name("journeyFare");
        out.nullValue();
      }

      List<Section> sectionsValue = instance.getSections();
      out.name("sections");
      out.beginArray();
      for (Section element : sectionsValue) {
        sectionsTypeAdapter.write(out, element);
      }
      out.endArray();
      out.endObject();
    }

    @Override
    public Journey read(JsonReader in) throws IOException {
      return readJourney(in);
    }

    @Override
    public void write(JsonWriter out, Journey value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeJourney(out, value);
      }
    }
  }
}
