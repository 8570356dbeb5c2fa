/*
 * Serializes MobileProposal values to JSON and back for Gson, through a factory that answers only
 * for the MobileProposal and ImmutableMobileProposal tokens. Writing emits the scalar fields
 * directly and sends the locale price, fares, segment proposals and price gap to adapters from the
 * same Gson. The two nullable fields are left out unless the writer serializes nulls. Reading
 * sends each key to a field reader that fills an ImmutableMobileProposal builder, and it discards
 * unknown keys. Three JSON keys are spelled differently from their accessors, so the writer and
 * the reader must keep matching spellings for a value to survive a round trip.
 */
package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class GsonAdaptersMobileProposal implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null for any other type tells Gson to consult its remaining factories.
    return MobileProposalTypeAdapter.adapts(type)
        ? (TypeAdapter<T>) new MobileProposalTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileProposal(MobileProposal)";
  }

  private static class MobileProposalTypeAdapter extends TypeAdapter<MobileProposal> {
    private static final TypeToken<MobileProposal> MOBILE_PROPOSAL_ABSTRACT = TypeToken.get(MobileProposal.class);
    private static final TypeToken<ImmutableMobileProposal> MOBILE_PROPOSAL_IMMUTABLE = TypeToken.get(ImmutableMobileProposal.class);
    private static final TypeToken<LocaleCurrencyPrice> LOCALE_CURRENCY_PRICE_TYPE_TOKEN = TypeToken.get(LocaleCurrencyPrice.class);
    private static final TypeToken<Fare> FARES_TYPE_TOKEN = TypeToken.get(Fare.class);
    private static final TypeToken<MobileSegmentProposal> SEGMENT_PROPOSALS_TYPE_TOKEN = TypeToken.get(MobileSegmentProposal.class);
    private static final TypeToken<Double> TOP_LEVEL_PRICE_GAP_TYPE_TOKEN = TypeToken.get(Double.class);

    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyPriceTypeAdapter;
    private final TypeAdapter<Fare> faresTypeAdapter;
    private final TypeAdapter<MobileSegmentProposal> segmentProposalsTypeAdapter;
    private final TypeAdapter<Double> topLevelPriceGapTypeAdapter;

    /**
     * The nested adapters are resolved once, here; the Double adapter is whichever one this Gson
     * instance supplies for boxed doubles.
     */
    MobileProposalTypeAdapter(Gson gson) {
      this.localeCurrencyPriceTypeAdapter = gson.getAdapter(LOCALE_CURRENCY_PRICE_TYPE_TOKEN);
      this.faresTypeAdapter = gson.getAdapter(FARES_TYPE_TOKEN);
      this.segmentProposalsTypeAdapter = gson.getAdapter(SEGMENT_PROPOSALS_TYPE_TOKEN);
      this.topLevelPriceGapTypeAdapter = gson.getAdapter(TOP_LEVEL_PRICE_GAP_TYPE_TOKEN);
    }

    /**
     * The match is exact TypeToken equality, so subclasses are not handled by this adapter.
     */
    static boolean adapts(TypeToken<?> type) {
      return MOBILE_PROPOSAL_ABSTRACT.equals(type)
          || MOBILE_PROPOSAL_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MobileProposal value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileProposal(out, value);
      }
    }

    @Override
    public MobileProposal read(JsonReader in) throws IOException {
      MobileProposal proposal;
      // The null token is consumed so the reader advances, and the result is null; any other token
      // is parsed as an object.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        proposal = null;
      } else {
        proposal = readMobileProposal(in);
      }
      return proposal;
    }

    private void writeMobileProposal(
        JsonWriter out,
        MobileProposal instance) throws IOException {
      out.beginObject();
      out.name("proposalId");
      out.value(instance.getProposalId());
      out.name("proposalType");
      out.value(instance.getProposalType());
      out.name("flexibilityLevel");
      out.value(instance.getFlexibilityLevel());
      out.name("price");
      out.value(instance.getPrice());
      LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      // With serializeNulls off, a null locale price omits the key entirely; with it on, the key
      // is written with a null value. The reader treats both cases alike, since a missing key and
      // a null both leave the builder unset.
      if (localeCurrencyPriceValue != null) {
        out.name("localeCurrencyPrice");
        localeCurrencyPriceTypeAdapter.write(out, localeCurrencyPriceValue);
      } else if (out.getSerializeNulls()) {
        out.name("localeCurrencyPrice");
        out.nullValue();
      }

      // Unlike the nullable fields, both lists are written on every call, so an empty fares list
      // still appears as "fares":[].
      List<Fare> faresElements = instance.getFares();
      out.name("fares");
      out.beginArray();
      for (Fare e : faresElements) {
        faresTypeAdapter.write(out, e);
      }
      out.endArray();

      List<MobileSegmentProposal> segmentProposalsElements = instance.getSegmentProposals();
      out.name("segmentProposals");
      out.beginArray();
      for (MobileSegmentProposal e : segmentProposalsElements) {
        segmentProposalsTypeAdapter.write(out, e);
      }
      out.endArray();
      // This key and the next two differ from their accessors: otcAllocated maps to isOtcAllowed,
      // firstDisplayLevel to isFirstDisplayedLevel and topLevelDisplay to isTopLevelDisplayed.
      // eachAttribute uses the same spellings, so a rename must change both places.
      out.name("otcAllocated");
      out.value(instance.isOtcAllowed());
      out.name("firstDisplayLevel");
      out.value(instance.isFirstDisplayedLevel());
      out.name("topLevelDisplay");
      out.value(instance.isTopLevelDisplayed());
      Double topLevelPriceGapValue = instance.getTopLevelPriceGap();
      // Follows the same pattern as localeCurrencyPrice: the key is omitted when the gap is null,
      // unless the writer serializes nulls.
      if (topLevelPriceGapValue != null) {
        out.name("topLevelPriceGap");
        topLevelPriceGapTypeAdapter.write(out, topLevelPriceGapValue);
      } else if (out.getSerializeNulls()) {
        out.name("topLevelPriceGap");
        out.nullValue();
      }
      out.endObject();
    }

    private MobileProposal readMobileProposal(JsonReader in) throws IOException {
      // A field missing from the JSON is never set on the builder, so build() sees only the
      // builder's own state for it.
      ImmutableMobileProposal.Builder builder = ImmutableMobileProposal.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobileProposal.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The first letter groups keys that share it: 'p' covers proposalId, proposalType and price,
      // 'f' covers three keys and 't' covers two, each checked by full name in turn.
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("proposalId".equals(attributeName)) {
          readInProposalId(in, builder);
          return;
        }
        if ("proposalType".equals(attributeName)) {
          readInProposalType(in, builder);
          return;
        }
        if ("price".equals(attributeName)) {
          readInPrice(in, builder);
          return;
        }
        break;
      case 'f':
        if ("flexibilityLevel".equals(attributeName)) {
          readInFlexibilityLevel(in, builder);
          return;
        }
        if ("fares".equals(attributeName)) {
          readInFares(in, builder);
          return;
        }
        if ("firstDisplayLevel".equals(attributeName)) {
          readInIsFirstDisplayedLevel(in, builder);
          return;
        }
        break;
      case 'l':
        if ("localeCurrencyPrice".equals(attributeName)) {
          readInLocaleCurrencyPrice(in, builder);
          return;
        }
        break;
      case 's':
        if ("segmentProposals".equals(attributeName)) {
          readInSegmentProposals(in, builder);
          return;
        }
        break;
      case 'o':
        if ("otcAllocated".equals(attributeName)) {
          readInIsOtcAllowed(in, builder);
          return;
        }
        break;
      case 't':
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
      // Any key not matched above, such as "proposal", has its whole value skipped, nested content
      // included.
      in.skipValue();
    }

    /**
     * nextInt needs a value that fits an int with no fractional part; 12.5, or a number past the
     * int range, makes it throw NumberFormatException.
     */
    private void readInProposalId(JsonReader in, ImmutableMobileProposal.Builder builder) throws IOException {
      builder.proposalId(in.nextInt());
    }

    /**
     * nextString also accepts a JSON number and returns its text, but it throws
     * IllegalStateException on null.
     */
    private void readInProposalType(JsonReader in, ImmutableMobileProposal.Builder builder) throws IOException {
      builder.proposalType(in.nextString());
    }

    private void readInFlexibilityLevel(JsonReader in, ImmutableMobileProposal.Builder builder) throws IOException {
      builder.flexibilityLevel(in.nextString());
    }

    /**
     * nextDouble accepts a number or a numeric string, and a non-lenient reader rejects NaN and
     * infinities.
     */
    private void readInPrice(JsonReader in, ImmutableMobileProposal.Builder builder) throws IOException {
      builder.price(in.nextDouble());
    }

    /**
     * A JSON null is consumed and nothing is set, which gives the same result as an absent key.
     */
    private void readInLocaleCurrencyPrice(JsonReader in, ImmutableMobileProposal.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        LocaleCurrencyPrice value = localeCurrencyPriceTypeAdapter.read(in);
        builder.localeCurrencyPrice(value);
      }
    }

    /**
     * Accepts an array (each element added in order), null (nothing added) or a single value
     * treated as one element. A repeated "fares" key adds to the builder again and does not
     * replace earlier elements.
     */
    private void readInFares(JsonReader in, ImmutableMobileProposal.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          Fare value = faresTypeAdapter.read(in);
          builder.addFares(value);
        }
        in.endArray();
      } else if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        Fare value = faresTypeAdapter.read(in);
        builder.addFares(value);
      }
    }

    /**
     * Uses the same array, null or single-value handling as readInFares and feeds
     * addSegmentProposals.
     */
    private void readInSegmentProposals(JsonReader in, ImmutableMobileProposal.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          MobileSegmentProposal value = segmentProposalsTypeAdapter.read(in);
          builder.addSegmentProposals(value);
        }
        in.endArray();
      } else if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        MobileSegmentProposal value = segmentProposalsTypeAdapter.read(in);
        builder.addSegmentProposals(value);
      }
    }

    /**
     * The otcAllocated value must be a JSON boolean; nextBoolean throws on null, a string or a
     * number.
     */
    private void readInIsOtcAllowed(JsonReader in, ImmutableMobileProposal.Builder builder) throws IOException {
      builder.isOtcAllowed(in.nextBoolean());
    }

    private void readInIsFirstDisplayedLevel(JsonReader in, ImmutableMobileProposal.Builder builder) throws IOException {
      builder.isFirstDisplayedLevel(in.nextBoolean());
    }

    private void readInIsTopLevelDisplayed(JsonReader in, ImmutableMobileProposal.Builder builder) throws IOException {
      builder.isTopLevelDisplayed(in.nextBoolean());
    }

    /**
     * Mirrors readInLocaleCurrencyPrice: a null is consumed and nothing is set, and any other
     * value is read through the Double adapter.
     */
    private void readInTopLevelPriceGap(JsonReader in, ImmutableMobileProposal.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        Double value = topLevelPriceGapTypeAdapter.read(in);
        builder.topLevelPriceGap(value);
      }
    }
  }
}
