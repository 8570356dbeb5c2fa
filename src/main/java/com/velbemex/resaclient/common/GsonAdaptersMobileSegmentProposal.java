/*
 * Converts MobileSegmentProposal values to and from JSON objects for Gson. The factory hands out
 * an adapter only when the requested type is exactly MobileSegmentProposal or
 * ImmutableMobileSegmentProposal, and returns null otherwise so that Gson moves on to its other
 * factories. Writing emits relatedSegmentId, placementOptions, travelClass and then an optional
 * seatProposal, in that order. Reading accepts attributes in any order, feeds each known one into
 * an ImmutableMobileSegmentProposal builder, skips the rest and builds once the object closes.
 * Nested placement options go through whatever adapter the same Gson instance provides for
 * MobilePlacementOptions.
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

@SuppressWarnings({"all"})
public final class GsonAdaptersMobileSegmentProposal implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Each matching call builds a new adapter. The unchecked cast holds because T can only be one
    // of the two accepted types, and read always returns an ImmutableMobileSegmentProposal.
    return (TypeAdapter<T>) (MobileSegmentProposalTypeAdapter.adapts(type)
        ? new MobileSegmentProposalTypeAdapter(gson)
        : null);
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

    private static final TypeToken<MobilePlacementOptions> PLACEMENT_OPTIONS_TYPE_TOKEN =
        TypeToken.get(MobilePlacementOptions.class);

    private final TypeAdapter<MobilePlacementOptions> placementOptionsTypeAdapter;

    MobileSegmentProposalTypeAdapter(Gson gson) {
      // The nested adapter is looked up once, from the Gson that created this adapter, so any
      // custom registration for MobilePlacementOptions is honoured on both read and write.
      this.placementOptionsTypeAdapter = gson.getAdapter(PLACEMENT_OPTIONS_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      // Exact token equality is used, so any other subtype of MobileSegmentProposal is not claimed
      // here.
      return MOBILE_SEGMENT_PROPOSAL_ABSTRACT.equals(type)
          || MOBILE_SEGMENT_PROPOSAL_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MobileSegmentProposal value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileSegmentProposal(out, value);
      }
    }

    @Override
    public MobileSegmentProposal read(JsonReader in) throws IOException {
      // The null token is consumed before returning, which leaves the reader positioned on the
      // next value.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readMobileSegmentProposal(in);
    }

            private void writeMobileSegmentProposal(JsonWriter out, MobileSegmentProposal instance) throws IOException {
          out.beginObject();
          out.name("relatedSegmentId");
          out.value(instance.getRelatedSegmentId());
                  out.name("placementOptions");
                          // The attribute name is already written, so the delegate must emit
                          // exactly one value to keep the object well formed.
                          placementOptionsTypeAdapter.write(out, instance.getPlacementOptions());
                  out.name("travelClass");
                          out.value(instance.getTravelClass());
          // The optional seat proposal is only written as null when the writer serializes nulls
          String seatProposalValue = instance.getSeatProposal();
          if (seatProposalValue != null) {
            out.name("seatProposal");
            out.value(seatProposalValue);
          } else if (out.getSerializeNulls()) {
            out.name("seatProposal");
            out.nullValue();
          }
        out.endObject();
    }

        private MobileSegmentProposal readMobileSegmentProposal(JsonReader in) throws IOException {
          ImmutableMobileSegmentProposal.Builder builder = ImmutableMobileSegmentProposal.builder();

          // beginObject throws if the next token is not an object, so arrays and scalars are
          // rejected here rather than half-read.
          in.beginObject();
          while (in.hasNext()) {
            eachAttribute(in, builder);
          }
          in.endObject();

          // build runs only after endObject, so it sees every attribute the object carried,
          // whatever their order.
          return builder.build();
        }

        private void eachAttribute(JsonReader in, ImmutableMobileSegmentProposal.Builder builder) throws IOException {
          String attributeName = in.nextName();

          // Switching on the first letter leaves a single candidate name to compare in full. A
          // name that shares the letter but differs, for example "seatNumber", reaches case 's',
          // fails equals, breaks and is skipped below.
          switch (attributeName.charAt(0)) {
              case 'p': {
                if ("placementOptions".equals(attributeName)) {
                  readInPlacementOptions(in, builder);
                  return;
                }
                break;
              }
              case 'r': {
                if ("relatedSegmentId".equals(attributeName)) {
                  readInRelatedSegmentId(in, builder);
                  return;
                }
                break;
              }
              case 's': {
                if ("seatProposal".equals(attributeName)) {
                  readInSeatProposal(in, builder);
                  return;
                }
                break;
              }
              case 't': {
                if ("travelClass".equals(attributeName)) {
                  readInTravelClass(in, builder);
                  return;
                }
                break;
              }
            default: {
              break;
            }
          }
          // Unknown attributes are ignored
          in.skipValue();
        }

        private void readInRelatedSegmentId(JsonReader in, ImmutableMobileSegmentProposal.Builder builder) throws IOException {
                  // JsonReader.nextInt also accepts a quoted string that parses as an int, so "12"
                  // and 12 both give 12. A fractional or out-of-range number throws
                  // NumberFormatException.
                  builder.relatedSegmentId(in.nextInt());
        }

        private void readInPlacementOptions(JsonReader in, ImmutableMobileSegmentProposal.Builder builder) throws IOException {
                  MobilePlacementOptions value = placementOptionsTypeAdapter.read(in);
                  builder.placementOptions(value);
        }

        private void readInTravelClass(JsonReader in, ImmutableMobileSegmentProposal.Builder builder) throws IOException {
                  // nextString turns a numeric token into its text, so 3 becomes "3". A JSON null
                  // here throws IllegalStateException.
                  builder.travelClass(in.nextString());
        }

        private void readInSeatProposal(JsonReader in, ImmutableMobileSegmentProposal.Builder builder) throws IOException {
                    // An explicit null leaves the builder unset, so a null seatProposal and a
                    // missing one read the same way. This mirrors the writer, which may omit the
                    // attribute altogether.
                    JsonToken t = in.peek();
                  switch (t) {
                    case NULL: {
                      in.nextNull();
                      break;
                    }
                    default: {
                      String seatProposalValue = in.nextString();
                                builder.seatProposal(seatProposalValue);
                    }
                  }
        }
  }
}
