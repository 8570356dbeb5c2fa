/*
 * Converts MobileSegmentProposal values to and from JSON objects through Gson's TypeAdapterFactory
 * mechanism. Gson asks the factory for an adapter for each requested type, and the factory answers
 * only for the abstract type and ImmutableMobileSegmentProposal. Writing emits keys in a fixed
 * order and passes placementOptions to whatever adapter the same Gson instance holds for
 * MobilePlacementOptions. Reading accepts keys in any order, feeds each recognised one into an
 * ImmutableMobileSegmentProposal builder, and builds once the object closes.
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

@SuppressWarnings({"all"})
public final class GsonAdaptersMobileSegmentProposal implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // A null return tells Gson this factory does not handle the type, so Gson tries its other
    // factories. A matching type gets a new adapter bound to the Gson that asked.
    return MobileSegmentProposalTypeAdapter.adapts(type)
        ? (TypeAdapter<T>) new MobileSegmentProposalTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileSegmentProposal(MobileSegmentProposal)";
  }

  private static class MobileSegmentProposalTypeAdapter extends TypeAdapter<MobileSegmentProposal> {
    private static final TypeToken<MobileSegmentProposal> MOBILE_SEGMENT_PROPOSAL_ABSTRACT =
        TypeToken.get(MobileSegmentProposal.class);

    private static final TypeToken<ImmutableMobileSegmentProposal> MOBILE_SEGMENT_PROPOSAL_IMMUTABLE =
        TypeToken.get(ImmutableMobileSegmentProposal.class);

    /**
     * Resolved once per adapter from the same Gson, so any adapter registered there for
     * MobilePlacementOptions handles the nested object in both directions.
     */
    private final TypeAdapter<MobilePlacementOptions> placementOptionsTypeAdapter;

    MobileSegmentProposalTypeAdapter(Gson gson) {
      this.placementOptionsTypeAdapter = gson.getAdapter(PLACEMENT_OPTIONS_TYPE_TOKEN);
    }

    /**
     * Uses exact TypeToken equality, so a token for any other subclass or related type is not
     * claimed.
     */
    static boolean adapts(TypeToken<?> type) {
      return MOBILE_SEGMENT_PROPOSAL_ABSTRACT.equals(type)
          || MOBILE_SEGMENT_PROPOSAL_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MobileSegmentProposal value) throws IOException {
      // A null proposal becomes a JSON null rather than an empty object, and read turns that null
      // back into a null result.
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileSegmentProposal(out, value);
      }
    }

    @Override
    public MobileSegmentProposal read(JsonReader in) throws IOException {
      MobileSegmentProposal value = null;

      // Peeks before consuming. A JSON null is consumed with nextNull, and null is returned
      // without a builder ever being created.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        value = readMobileSegmentProposal(in);
      }
      return value;
    }

    private void writeMobileSegmentProposal(JsonWriter out, MobileSegmentProposal instance)
        throws IOException {
      out.beginObject();
      // relatedSegmentId, placementOptions and travelClass are written on every call with no null
      // check here. Only seatProposal is conditional.
      out.name("relatedSegmentId");
      out.value(instance.getRelatedSegmentId());
      out.name("placementOptions");
      placementOptionsTypeAdapter.write(out, instance.getPlacementOptions());
      out.name("travelClass");
      out.value(instance.getTravelClass());
      String seatProposalValue = instance.getSeatProposal();
      // A null seatProposal leaves the key out entirely, unless the writer has serializeNulls on.
      // In that case it appears as an explicit null.
      if (seatProposalValue != null) {
        out.name("seatProposal");
        out.value(seatProposalValue);
      } else if(out.getSerializeNulls()) {
        out.name("seatProposal");
        out.nullValue();
      }
      out.endObject();
    }

    /**
     * Keys may arrive in any order. Each key present sets its builder attribute, and a repeated
     * key calls the setter again. Attributes the JSON leaves out are never set before build().
     */
    private MobileSegmentProposal readMobileSegmentProposal(JsonReader in)
        throws IOException {
      ImmutableMobileSegmentProposal.Builder builder = ImmutableMobileSegmentProposal.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobileSegmentProposal.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // The first character narrows the candidates before the full comparison. For example,
      // "travelClass" lands in case 't' and matches, while "title" also lands in 't', fails equals
      // and breaks out.
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("placementOptions".equals(attributeName)) {
          readInPlacementOptions(in, builder);
          return;
        }
        break;
      case 's':
        if ("seatProposal".equals(attributeName)) {
          readInSeatProposal(in, builder);
          return;
        }
        break;
      case 't':
        if ("travelClass".equals(attributeName)) {
          readInTravelClass(in, builder);
          return;
        }
        break;
      case 'r':
        if ("relatedSegmentId".equals(attributeName)) {
          readInRelatedSegmentId(in, builder);
          return;
        }
        break;
      default:
        break;
      }
          // Reached by any name not matched above. Its whole value, including nested objects or
          // arrays, is skipped, so extra fields do not stop parsing.
          in.skipValue();
    }

      private void readInRelatedSegmentId(JsonReader in, ImmutableMobileSegmentProposal.Builder builder)
          throws IOException {
        // nextInt also accepts a quoted integer such as "42". A fraction like 1.5, or a value
        // outside int range, fails with NumberFormatException.
        builder.relatedSegmentId(in.nextInt());
      }

      private void readInPlacementOptions(JsonReader in, ImmutableMobileSegmentProposal.Builder builder)
          throws IOException {
        // There is no null check here, so a JSON null is handed to the delegate adapter as is.
        MobilePlacementOptions value = placementOptionsTypeAdapter.read(in);
        builder.placementOptions(value);
      }

      private void readInTravelClass(JsonReader in, ImmutableMobileSegmentProposal.Builder builder)
          throws IOException {
        builder.travelClass(in.nextString());
      }

      private void readInSeatProposal(JsonReader in, ImmutableMobileSegmentProposal.Builder builder)
          throws IOException {
        JsonToken token = in.peek();
        // An explicit null is consumed and leaves seatProposal unset, so it reads the same as a
        // missing key.
        if (token == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.seatProposal(in.nextString());
        }
      }  
  }

  private static final TypeToken<MobilePlacementOptions> PLACEMENT_OPTIONS_TYPE_TOKEN =
      TypeToken.get(MobilePlacementOptions.class);
}
