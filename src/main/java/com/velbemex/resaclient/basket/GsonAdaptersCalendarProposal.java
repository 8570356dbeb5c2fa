/*
 * Converts CalendarProposal values to and from JSON objects for Gson, including a nested array of
 * CalendarSegment values. The factory hands out an adapter only for CalendarProposal and
 * ImmutableCalendarProposal raw types. The adapter resolves delegate adapters for its numeric and
 * segment fields from the supplied Gson when it is constructed. When writing, the fields are
 * emitted in a fixed order: available and segments are always present, and the others are present
 * when set or when nulls are serialized. When reading, members are routed by name into an
 * ImmutableCalendarProposal builder, unknown names are skipped, and the builder produces the
 * result.
 */
package com.velbemex.resaclient.basket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonAdaptersCalendarProposal implements TypeAdapterFactory {
	@Override
	@SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
		// A null result lets Gson fall back to other factories for every other type.
		if (CalendarProposalTypeAdapter.adapts(type)) {
			return (TypeAdapter<T>) new CalendarProposalTypeAdapter(gson);
		}
		return null;
	}

	@Override
	public String toString() {
		return "GsonAdaptersCalendarProposal(CalendarProposal)";
	}

	private static class CalendarProposalTypeAdapter extends TypeAdapter<CalendarProposal> {
		/**
		 * Delegates are obtained once in the constructor and reused on every read and write, so
		 * the numeric and segment formats follow the Gson instance the factory was registered
		 * with.
		 */
		private final TypeAdapter<Double> priceTypeAdapter;
		public final Double priceTypeSample = null;
		private final TypeAdapter<Long> durationTypeAdapter;
		public final Long durationTypeSample = null;
		private final TypeAdapter<Long> proposalIdTypeAdapter;
		public final Long proposalIdTypeSample = null;
		private final TypeAdapter<Integer> availableSeatsTypeAdapter;
		public final Integer availableSeatsTypeSample = null;
		private final TypeAdapter<CalendarSegment> segmentsTypeAdapter;
		public final CalendarSegment segmentsTypeSample = null;

		CalendarProposalTypeAdapter(Gson gson) {
			this.priceTypeAdapter = gson.getAdapter(Double.class);
			this.durationTypeAdapter = gson.getAdapter(Long.class);
			this.proposalIdTypeAdapter = gson.getAdapter(Long.class);
			this.availableSeatsTypeAdapter = gson.getAdapter(Integer.class);
			// Segments are handled by whatever adapter this Gson has for CalendarSegment, so
			// nested segment JSON stays consistent with standalone segment JSON.
			this.segmentsTypeAdapter = gson.getAdapter(CalendarSegment.class);
		}

		static boolean adapts(TypeToken<?> type) {
			// Only an exact raw-type match is accepted.
			return CalendarProposal.class == type.getRawType()
					|| ImmutableCalendarProposal.class == type.getRawType();
		}

		@Override
		public void write(JsonWriter out, CalendarProposal value) throws IOException {
			if (value == null) {
				out.nullValue();
			} else {
				writeCalendarProposal(out, value);
			}
		}

		@Override
		public CalendarProposal read(JsonReader in) throws IOException {
			// Consumes the null token so the reader stays aligned, and maps it to a null proposal.
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			return readCalendarProposal(in);
		}

		private void writeCalendarProposal(JsonWriter out, CalendarProposal instance) throws IOException {
			out.beginObject();
			// Optional fields are written when non-null, written as an explicit null only if the
			// writer serializes nulls, and otherwise left out.
			if (instance.getCurrency() != null) {
				out.name("currency");
				out.value(instance.getCurrency());
			} else if (out.getSerializeNulls()) {
				out.name("currency");
				out.nullValue();
			}
			if (instance.getPrice() != null) {
				out.name("price");
				priceTypeAdapter.write(out, instance.getPrice());
			} else if (out.getSerializeNulls()) {
				out.name("price");
				out.nullValue();
			}
			// available is a primitive boolean, so it is written unconditionally.
			out.name("available");
			out.value(instance.isAvailable());
			if (instance.getDuration() != null) {
				out.name("duration");
				durationTypeAdapter.write(out, instance.getDuration());
			} else if (out.getSerializeNulls()) {
				out.name("duration");
				out.nullValue();
			}
			if (instance.getProposalId() != null) {
				out.name("proposalId");
				proposalIdTypeAdapter.write(out, instance.getProposalId());
			} else if (out.getSerializeNulls()) {
				out.name("proposalId");
				out.nullValue();
			}
			if (instance.getAvailableSeats() != null) {
				out.name("availableSeats");
				availableSeatsTypeAdapter.write(out, instance.getAvailableSeats());
			} else if (out.getSerializeNulls()) {
				out.name("availableSeats");
				out.nullValue();
			}
			if (instance.getProposalPriceType() != null) {
				out.name("proposalPriceType");
				out.value(instance.getProposalPriceType());
			} else if (out.getSerializeNulls()) {
				out.name("proposalPriceType");
				out.nullValue();
			}
			// segments are always written as an array, which is empty when there are no segments,
			// and each item goes through the segment delegate.
			out.name("segments");
			out.beginArray();
			for (CalendarSegment item : instance.getSegments()) {
				segmentsTypeAdapter.write(out, item);
			}
			out.endArray();
			out.endObject();
		}

		private CalendarProposal readCalendarProposal(JsonReader in) throws IOException {
			// The builder lets members be applied in whatever order they appear in the JSON.
			ImmutableCalendarProposal.Builder builder = ImmutableCalendarProposal.builder();
			in.beginObject();
			while (in.hasNext()) {
				eachAttribute(in, builder);
			}
			in.endObject();
			return builder.build();
		}

		private void eachAttribute(JsonReader in, ImmutableCalendarProposal.Builder builder) throws IOException {
				String attributeName = in.nextName();
				// Names that share a first letter are checked one after another inside the same
				// case. For example, "proposalId" fails the "price" check and then matches the
				// second check. "availableSeats" needs an exact equals check because it begins
				// with "available".
				switch (attributeName.charAt(0)) {
				case 'p':
				    if ("price".equals(attributeName)) {
				    	readInPrice(in, builder);
				    	return;
				    }
				    if ("proposalId".equals(attributeName)) {
				    	readInProposalId(in, builder);
				    	return;
				    }
				    if ("proposalPriceType".equals(attributeName)) {
				    	readInProposalPriceType(in, builder);
				    	return;
				    }
				    break;
				case 's':
				    if ("segments".equals(attributeName)) {
				    	readInSegments(in, builder);
				    	return;
				    }
				    break;
				case 'a':
				    if ("available".equals(attributeName)) {
				    	readInIsAvailable(in, builder);
				    	return;
				    }
				    if ("availableSeats".equals(attributeName)) {
				    	readInAvailableSeats(in, builder);
				    	return;
				    }
				    break;
				case 'c':
				    if ("currency".equals(attributeName)) {
				    	readInCurrency(in, builder);
				    	return;
				    }
				    break;
				case 'd':
				    if ("duration".equals(attributeName)) {
				    	readInDuration(in, builder);
				    	return;
				    }
				    break;
				default:
				    break;
				}
				// Reached only when no known name matched. It discards the member's value,
				// including any nested structure, so parsing continues at the next name.
				in.skipValue();
		}

		private void readInCurrency(JsonReader in, ImmutableCalendarProposal.Builder builder) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.currency(in.nextString());
			}
		}

		private void readInPrice(JsonReader in, ImmutableCalendarProposal.Builder builder) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.price(priceTypeAdapter.read(in));
			}
		}

		private void readInIsAvailable(JsonReader in, ImmutableCalendarProposal.Builder builder) throws IOException {
			// nextBoolean requires a true or false token. A JSON null or a string such as "true"
			// throws IllegalStateException here.
			boolean isAvailable = in.nextBoolean();
			builder.isAvailable(isAvailable);
		}

		private void readInDuration(JsonReader in, ImmutableCalendarProposal.Builder builder) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				// The Long delegate reads the numeric token. A fractional value such as 1.5 cannot
				// become a Long and fails to parse.
				builder.duration(durationTypeAdapter.read(in));
			}
		}

		private void readInProposalId(JsonReader in, ImmutableCalendarProposal.Builder builder) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.proposalId(proposalIdTypeAdapter.read(in));
			}
		}

		private void readInAvailableSeats(JsonReader in, ImmutableCalendarProposal.Builder builder) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				// The Integer delegate is used here, so a value outside the int range fails to
				// parse.
				builder.availableSeats(availableSeatsTypeAdapter.read(in));
			}
		}

		private void readInProposalPriceType(JsonReader in, ImmutableCalendarProposal.Builder builder) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.proposalPriceType(in.nextString());
			}
		}

		private void readInSegments(JsonReader in, ImmutableCalendarProposal.Builder builder) throws IOException {
			// Three shapes are accepted. An array adds every element in order, a null adds
			// nothing, and any other token is read as a single segment and added alone. For
			// example, {"segments":{...}} yields a one-segment proposal.
			if (in.peek() == JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					// Each element is added as soon as it is parsed, so the builder accumulates
					// segments in array order.
					builder.addSegments(segmentsTypeAdapter.read(in));
				}
				in.endArray();
			} else if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.addSegments(segmentsTypeAdapter.read(in));
			}
		}
	}
}
