package com.velbemex.resaclient.proposals;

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

/**
 * A {@code TypeAdapterFactory} for {@link Proposal}.
 */
@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GsonAdaptersProposal implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ProposalTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ProposalTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersProposal(Proposal)";
  }

  @Generated(from = "Proposal", generator = "Gsons")
  private static class ProposalTypeAdapter extends TypeAdapter<Proposal> {

    private final TypeAdapter<Integer> faresTypeAdapter;

    private final TypeAdapter<OfferService> offerServicesTypeAdapter;

    private final TypeAdapter<PlacementOptions> placementsTypeAdapter;

    private final TypeAdapter<Double> topLevelPriceGapTypeAdapter;

    private final TypeAdapter<Integer> remainingSeatsTypeAdapter;

    private final TypeAdapter<Passenger> passengersTypeAdapter;

    private final TypeAdapter<Date> freeExchangeAndCancellationLimitDateTypeAdapter;

    public final Integer faresTypeSample = null;

    public final OfferService offerServicesTypeSample = null;

    public final PlacementOptions placementsTypeSample = null;

    public final Double topLevelPriceGapTypeSample = null;

    public final Integer remainingSeatsTypeSample = null;

    public final Passenger passengersTypeSample = null;

    public final Date freeExchangeAndCancellationLimitDateTypeSample = null;

    ProposalTypeAdapter(Gson gson) {
      this.faresTypeAdapter = gson.getAdapter(Integer.class);
      this.offerServicesTypeAdapter = gson.getAdapter(OfferService.class);
      this.placementsTypeAdapter = gson.getAdapter(PlacementOptions.class);
      this.topLevelPriceGapTypeAdapter = gson.getAdapter(Double.class);
      this.remainingSeatsTypeAdapter = gson.getAdapter(Integer.class);
      this.passengersTypeAdapter = gson.getAdapter(Passenger.class);
      this.freeExchangeAndCancellationLimitDateTypeAdapter = gson.getAdapter(Date.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Proposal.class == type.getRawType()
          || ImmutableProposal.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableProposal.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'f':
        if ("flexibilityLevel".equals(attributeName)) {
          readInFlexibilityLevel(in, builder);
          return;
        }
        if ("fares".equals(attributeName)) {
          readInFares(in, builder);
          return;
        }
        if ("flags".equals(attributeName)) {
          readInFlags(in, builder);
          return;
        }
        if ("freeExchangeAndCancellationLimitDate".equals(attributeName)) {
          readInFreeExchangeAndCancellationLimitDate(in, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        break;
      case 'o':
        if ("offerServices".equals(attributeName)) {
          readInOfferServices(in, builder);
          return;
        }
        break;
      case 'p':
        if ("price".equals(attributeName)) {
          readInPrice(in, builder);
          return;
        }
        if ("placements".equals(attributeName)) {
          readInPlacements(in, builder);
          return;
        }
        if ("passengers".equals(attributeName)) {
          readInPassengers(in, builder);
          return;
        }
        break;
      case 'r':
        if ("remainingSeats".equals(attributeName)) {
          readInRemainingSeats(in, builder);
          return;
        }
        break;
      case 's':
        if ("subType".equals(attributeName)) {
          readInSubType(in, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        if ("topLevelDisplay".equals(attributeName)) {
          readInIsTopLevelDisplayed(in, builder);
          return;
        }
        if ("topLevelPriceGap".equals(attributeName)) {
          readInTopLevelPriceGap(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInFares(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFares(in.nextInt());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addFares(in.nextInt());
      }
    }

    private void readInFlags(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean empty = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            empty = false;
            builder.addFlags(in.nextString());
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          empty = false;
          builder.addFlags(in.nextString());
        }
        if (empty) {
          builder.addAllFlags(Collections.<String>emptyList());
        }
      }
    }

    private void readInFlexibilityLevel(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      builder.flexibilityLevel(in.nextString());
    }

    private void readInFreeExchangeAndCancellationLimitDate(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.freeExchangeAndCancellationLimitDate(freeExchangeAndCancellationLimitDateTypeAdapter.read(in));
      }
    }

    private void readInId(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      builder.id(in.nextInt());
    }

    private void readInIsTopLevelDisplayed(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      builder.isTopLevelDisplayed(in.nextBoolean());
    }

    private void readInOfferServices(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addOfferServices(offerServicesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addOfferServices(offerServicesTypeAdapter.read(in));
      }
    }

    private void readInPassengers(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean empty = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            empty = false;
            builder.addPassengers(passengersTypeAdapter.read(in));
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          empty = false;
          builder.addPassengers(passengersTypeAdapter.read(in));
        }
        if (empty) {
          builder.addAllPassengers(Collections.<Passenger>emptyList());
        }
      }
    }

    private void readInPlacements(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addPlacements(placementsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addPlacements(placementsTypeAdapter.read(in));
      }
    }

    private void readInPrice(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      builder.price(in.nextDouble());
    }

    private void readInRemainingSeats(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.remainingSeats(remainingSeatsTypeAdapter.read(in));
      }
    }

    private void readInSubType(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      builder.subType(in.nextString());
    }

    private void readInTopLevelPriceGap(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.topLevelPriceGap(topLevelPriceGapTypeAdapter.read(in));
      }
    }

    private void readInType(JsonReader in, ImmutableProposal.Builder builder) throws IOException {
      builder.type(in.nextString());
    }

    private Proposal readProposal(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableProposal.Builder builder = ImmutableProposal.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeProposal(JsonWriter out, Proposal instance) throws IOException {
      out.beginObject();
      out.name("id");
      out.value(instance.getId());
      out.name("type");
      out.value(instance.getType());
      out.name("subType");
      out.value(instance.getSubType());
      out.name("flexibilityLevel");
      out.value(instance.getFlexibilityLevel());
      out.name("price");
      out.value(instance.getPrice());
      {
        List<Integer> value = instance.getFares();
        out.name("fares");
        out.beginArray();
        for (Integer item : value) {
          faresTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<OfferService> value = instance.getOfferServices();
        out.name("offerServices");
        out.beginArray();
        for (OfferService item : value) {
          offerServicesTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        List<PlacementOptions> value = instance.getPlacements();
        out.name("placements");
        out.beginArray();
        for (PlacementOptions item : value) {
          placementsTypeAdapter.write(out, item);
        }
        out.endArray();
      }
      out.name("topLevelDisplay");
      out.value(instance.isTopLevelDisplayed());
      {
        Double value = instance.getTopLevelPriceGap();
        if (value != null) {
          out.name("topLevelPriceGap");
          topLevelPriceGapTypeAdapter.write(out, value);
        } else if (out.getSerializeNulls()) {
          out.name("topLevelPriceGap");
          out.nullValue();
        }
      }
      {
        Integer value = instance.getRemainingSeats();
        if (value != null) {
          out.name("remainingSeats");
          remainingSeatsTypeAdapter.write(out, value);
        } else if (out.getSerializeNulls()) {
          out.name("remainingSeats");
          out.nullValue();
        }
      }
      {
        List<String> value = instance.getFlags();
        if (value != null) {
          out.name("flags");
          out.beginArray();
          for (String item : value) {
            out.value(item);
          }
          out.endArray();
        } else if (out.getSerializeNulls()) {
          out.name("flags");
          out.nullValue();
        }
      }
      {
        List<Passenger> value = instance.getPassengers();
        if (value != null) {
          out.name("passengers");
          out.beginArray();
          for (Passenger item : value) {
            passengersTypeAdapter.write(out, item);
          }
          out.endArray();
        } else if (out.getSerializeNulls()) {
          out.name("passengers");
          out.nullValue();
        }
      }
      {
        Date value = instance.getFreeExchangeAndCancellationLimitDate();
        if (value != null) {
          out.name("freeExchangeAndCancellationLimitDate");
          freeExchangeAndCancellationLimitDateTypeAdapter.write(out, value);
        } else if (out.getSerializeNulls()) {
          out.name("freeExchangeAndCancellationLimitDate");
          out.nullValue();
        }
      }
      out.endObject();
    }

    @Override
    public Proposal read(JsonReader in) throws IOException {
      return readProposal(in);
    }

    @Override
    public void write(JsonWriter out, Proposal value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeProposal(out, value);
      }
    }
  }
}
