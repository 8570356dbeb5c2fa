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
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
public final class GsonAdaptersProposalsResult implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ProposalsResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ProposalsResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersProposalsResult(ProposalsResult)";
  }

  @Generated(from = "ProposalsResult", generator = "Gsons")
  private static class ProposalsResultTypeAdapter extends TypeAdapter<ProposalsResult> {
    private final TypeAdapter<ProposalJourney> journeysTypeAdapter;

    private final TypeAdapter<PushIV> pushIVTypeAdapter;

    private final TypeAdapter<AlternativeOfferPush> busPushEligibilityTypeAdapter;

    private final TypeAdapter<AlternativeOfferPush> izyThalysPushEligibilityTypeAdapter;

    private final TypeAdapter<CheapestProposalOfTheDay> cheapestProposalOfTheDayTypeAdapter;

    private final TypeAdapter<WeeklyProposal> weeklyProposalListTypeAdapter;

    private final TypeAdapter<DailyProposal> dailyProposalTypeAdapter;

    private final TypeAdapter<Fare> faresTypeAdapter;

    static boolean adapts(TypeToken<?> type) {
      return ProposalsResult.class == type.getRawType()
          || ImmutableProposalsResult.class == type.getRawType();
    }

    ProposalsResultTypeAdapter(Gson gson) {
      this.journeysTypeAdapter = gson.getAdapter(ProposalJourney.class);
      this.pushIVTypeAdapter = gson.getAdapter(PushIV.class);
      this.busPushEligibilityTypeAdapter = gson.getAdapter(AlternativeOfferPush.class);
      this.izyThalysPushEligibilityTypeAdapter = gson.getAdapter(AlternativeOfferPush.class);
      this.cheapestProposalOfTheDayTypeAdapter = gson.getAdapter(CheapestProposalOfTheDay.class);
      this.weeklyProposalListTypeAdapter = gson.getAdapter(WeeklyProposal.class);
      this.dailyProposalTypeAdapter = gson.getAdapter(DailyProposal.class);
      this.faresTypeAdapter = gson.getAdapter(Fare.class);
    }

    private void eachAttribute(JsonReader reader, ImmutableProposalsResult.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'j':
        if ("journeys".equals(attributeName)) {
          readInJourneys(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("pushIV".equals(attributeName)) {
          readInPushIV(reader, builder);
          return;
        }
        break;
      case 'b':
        if ("busPushEligibility".equals(attributeName)) {
          readInBusPushEligibility(reader, builder);
          return;
        }

        if ("basketType".equals(attributeName)) {
          readInBasketType(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("izyThalysPushEligibility".equals(attributeName)) {
          readInIzyThalysPushEligibility(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("cheapestProposalOfTheDay".equals(attributeName)) {
          readInCheapestProposalOfTheDay(reader, builder);
          return;
        }
        break;
      case 'w':
        if ("weeklyProposals".equals(attributeName)) {
          readInWeeklyProposalList(reader, builder);
          return;
        }

        if ("wishIdForBusQuotation".equals(attributeName)) {
          readInWishIdForBusQuotation(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("dailyProposal".equals(attributeName)) {
          readInDailyProposal(reader, builder);
          return;
        }
        break;
      case 'f':
        if ("fares".equals(attributeName)) {
          readInFares(reader, builder);
          return;
        }
        break;
      default:
      }
      reader.skipValue();
    }

    private void readInBasketType(JsonReader reader, ImmutableProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.basketType(reader.nextString());
      }
    }

    private void readInBusPushEligibility(JsonReader reader, ImmutableProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.busPushEligibility(busPushEligibilityTypeAdapter.read(reader));
      }
    }

    private void readInCheapestProposalOfTheDay(JsonReader reader, ImmutableProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.cheapestProposalOfTheDay(cheapestProposalOfTheDayTypeAdapter.read(reader));
      }
    }

    private void readInDailyProposal(JsonReader reader, ImmutableProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.dailyProposal(dailyProposalTypeAdapter.read(reader));
      }
    }

    private void readInFares(JsonReader reader, ImmutableProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean empty = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addFares(faresTypeAdapter.read(reader));
            empty = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addFares(faresTypeAdapter.read(reader));
          empty = false;
        }

        if (empty) {
          builder.addAllFares(Collections.<Fare>emptyList());
        }
      }
    }

    private void readInIzyThalysPushEligibility(JsonReader reader, ImmutableProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.izyThalysPushEligibility(izyThalysPushEligibilityTypeAdapter.read(reader));
      }
    }

    private void readInJourneys(JsonReader reader, ImmutableProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addJourneys(journeysTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addJourneys(journeysTypeAdapter.read(reader));
      }
    }

    private void readInPushIV(JsonReader reader, ImmutableProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addPushIV(pushIVTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addPushIV(pushIVTypeAdapter.read(reader));
      }
    }

    private void readInWeeklyProposalList(JsonReader reader, ImmutableProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean empty = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addWeeklyProposalList(weeklyProposalListTypeAdapter.read(reader));
            empty = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addWeeklyProposalList(weeklyProposalListTypeAdapter.read(reader));
          empty = false;
        }

        if (empty) {
          builder.addAllWeeklyProposalList(Collections.<WeeklyProposal>emptyList());
        }
      }
    }

    private void readInWishIdForBusQuotation(JsonReader reader, ImmutableProposalsResult.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.wishIdForBusQuotation(reader.nextString());
      }
    }

    private ProposalsResult readProposalsResult(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableProposalsResult.Builder builder = ImmutableProposalsResult.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeProposalsResult(JsonWriter writer, ProposalsResult instance) throws IOException {
      writer.beginObject();
      List<ProposalJourney> journeys = instance.getJourneys();
      writer.name("journeys");
      writer.beginArray();
      for (ProposalJourney element : journeys) {
        journeysTypeAdapter.write(writer, element);
      }
      writer.endArray();
      List<PushIV> pushIV = instance.getPushIV();
      writer.name("pushIV");
      writer.beginArray();
      for (PushIV element : pushIV) {
        pushIVTypeAdapter.write(writer, element);
      }
      writer.endArray();
      AlternativeOfferPush busPushEligibility = instance.getBusPushEligibility();
      if (busPushEligibility != null) {
        writer.name("busPushEligibility");
        busPushEligibilityTypeAdapter.write(writer, busPushEligibility);
      } else if (writer.getSerializeNulls()) {
        writer.name("busPushEligibility");
        writer.nullValue();
      }
      AlternativeOfferPush izyThalysPushEligibility = instance.getIzyThalysPushEligibility();
      if (izyThalysPushEligibility != null) {
        writer.name("izyThalysPushEligibility");
        izyThalysPushEligibilityTypeAdapter.write(writer, izyThalysPushEligibility);
      } else if (writer.getSerializeNulls()) {
        writer.name("izyThalysPushEligibility");
        writer.nullValue();
      }
      CheapestProposalOfTheDay cheapestProposalOfTheDay = instance.getCheapestProposalOfTheDay();
      if (cheapestProposalOfTheDay != null) {
        writer.name("cheapestProposalOfTheDay");
        cheapestProposalOfTheDayTypeAdapter.write(writer, cheapestProposalOfTheDay);
      } else if (writer.getSerializeNulls()) {
        writer.name("cheapestProposalOfTheDay");
        writer.nullValue();
      }
      List<WeeklyProposal> weeklyProposalList = instance.getWeeklyProposalList();
      if (weeklyProposalList != null) {
        writer.name("weeklyProposals");
        writer.beginArray();
        for (WeeklyProposal element : weeklyProposalList) {
          weeklyProposalListTypeAdapter.write(writer, element);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("weeklyProposals");
        writer.nullValue();
      }
      DailyProposal dailyProposal = instance.getDailyProposal();
      if (dailyProposal != null) {
        writer.name("dailyProposal");
        dailyProposalTypeAdapter.write(writer, dailyProposal);
      } else if (writer.getSerializeNulls()) {
        writer.name("dailyProposal");
        writer.nullValue();
      }
      List<Fare> fares = instance.getFares();
      if (fares != null) {
        writer.name("fares");
        writer.beginArray();
        for (Fare element : fares) {
          faresTypeAdapter.write(writer, element);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("fares");
        writer.nullValue();
      }
      String basketType = instance.getBasketType();
      if (basketType != null) {
        writer.name("basketType");
        writer.value(basketType);
      } else if (writer.getSerializeNulls()) {
        writer.name("basketType");
        writer.nullValue();
      }
      String wishIdForBusQuotation = instance.getWishIdForBusQuotation();
      if (wishIdForBusQuotation != null) {
        writer.name("wishIdForBusQuotation");
        writer.value(wishIdForBusQuotation);
      } else if (writer.getSerializeNulls()) {
        writer.name("wishIdForBusQuotation");
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public ProposalsResult read(JsonReader reader) throws IOException {
      return readProposalsResult(reader);
    }

    @Override
    public void write(JsonWriter writer, ProposalsResult instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeProposalsResult(writer, instance);
      }
    }

    public final ProposalJourney journeysTypeSample = null;
    public final PushIV pushIVTypeSample = null;
    public final AlternativeOfferPush busPushEligibilityTypeSample = null;
    public final AlternativeOfferPush izyThalysPushEligibilityTypeSample = null;
    public final CheapestProposalOfTheDay cheapestProposalOfTheDayTypeSample = null;
    public final WeeklyProposal weeklyProposalListTypeSample = null;
    public final DailyProposal dailyProposalTypeSample = null;
    public final Fare faresTypeSample = null;
  }
}
