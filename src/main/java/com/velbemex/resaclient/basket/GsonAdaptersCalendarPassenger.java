/*
 * Converts CalendarPassenger values to and from JSON objects for Gson. The factory's create
 * returns a new adapter only when the requested raw type is CalendarPassenger or
 * ImmutableCalendarPassenger. When writing, typology is always emitted. Each optional field is
 * written when set, or as an explicit null when the writer serializes nulls. When reading, each
 * object member is routed by name into an ImmutableCalendarPassenger builder, unknown members are
 * skipped, and the built value is returned.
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

public final class GsonAdaptersCalendarPassenger implements TypeAdapterFactory {
	@Override
	@SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
		// Returning null for any other type tells Gson this factory does not handle it, so Gson
		// goes on to the next registered factory.
		if (CalendarPassengerTypeAdapter.adapts(type)) {
			return (TypeAdapter<T>) new CalendarPassengerTypeAdapter(gson);
		}
		return null;
	}

	@Override
	public String toString() {
		return "GsonAdaptersCalendarPassenger(CalendarPassenger)";
	}

	private static class CalendarPassengerTypeAdapter extends TypeAdapter<CalendarPassenger> {
		/**
		 * Taken from the supplied Gson once per adapter, so the percentage is read and written
		 * with that Gson's own Double handling.
		 */
		private final TypeAdapter<Double> percentReductionFamilyCardTypeAdapter;
		public final Double percentReductionFamilyCardTypeSample = null;

		CalendarPassengerTypeAdapter(Gson gson) {
			this.percentReductionFamilyCardTypeAdapter = gson.getAdapter(Double.class);
		}

		/**
		 * Compares raw types exactly, so only these two classes match and a generic or subclass
		 * token is rejected.
		 */
		static boolean adapts(TypeToken<?> type) {
			return CalendarPassenger.class == type.getRawType()
					|| ImmutableCalendarPassenger.class == type.getRawType();
		}

		@Override
		public void write(JsonWriter out, CalendarPassenger value) throws IOException {
			if (value == null) {
				out.nullValue();
			} else {
				writeCalendarPassenger(out, value);
			}
		}

		@Override
		public CalendarPassenger read(JsonReader in) throws IOException {
			// The null token must be consumed with nextNull, otherwise the reader would still be
			// sitting on it when the caller moves on.
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			return readCalendarPassenger(in);
		}

		private void writeCalendarPassenger(JsonWriter out, CalendarPassenger instance) throws IOException {
			out.beginObject();
			// Unlike the other fields, typology is written with no null check.
			out.name("typology");
			out.value(instance.getTypology());
			// Each optional field follows the same pattern: write the value if present, write name
			// plus null only when serializeNulls is on, otherwise omit the key entirely.
			if (instance.getCardname() != null) {
				out.name("cardname");
				out.value(instance.getCardname());
			} else if (out.getSerializeNulls()) {
				out.name("cardname");
				out.nullValue();
			}
			if (instance.getFidProg() != null) {
				out.name("fidProg");
				out.value(instance.getFidProg());
			} else if (out.getSerializeNulls()) {
				out.name("fidProg");
				out.nullValue();
			}
			if (instance.getPercentReductionFamilyCard() != null) {
				out.name("percentReductionFamilyCard");
				percentReductionFamilyCardTypeAdapter.write(out, instance.getPercentReductionFamilyCard());
			} else if (out.getSerializeNulls()) {
				out.name("percentReductionFamilyCard");
				out.nullValue();
			}
			if (instance.getBeginFidNum() != null) {
				out.name("beginFidNum");
				out.value(instance.getBeginFidNum());
			} else if (out.getSerializeNulls()) {
				out.name("beginFidNum");
				out.nullValue();
			}
			out.endObject();
		}

		private CalendarPassenger readCalendarPassenger(JsonReader in) throws IOException {
			// Members may arrive in any order because each one is handed to the builder as soon as
			// it is read.
			ImmutableCalendarPassenger.Builder builder = ImmutableCalendarPassenger.builder();
			in.beginObject();
			while (in.hasNext()) {
				eachAttribute(in, builder);
			}
			in.endObject();
			return builder.build();
		}

		private void eachAttribute(JsonReader in, ImmutableCalendarPassenger.Builder builder) throws IOException {
				String attributeName = in.nextName();
				// The first character narrows the candidates before the full name is compared. For
				// example, "cardname" enters case 'c' and matches, while "color" also enters case
				// 'c', fails the equals check and falls through to skipValue.
				switch (attributeName.charAt(0)) {
				case 'f':
				    if ("fidProg".equals(attributeName)) {
				    	readInFidProg(in, builder);
				    	return;
				    }
				    break;
				case 'p':
				    if ("percentReductionFamilyCard".equals(attributeName)) {
				    	readInPercentReductionFamilyCard(in, builder);
				    	return;
				    }
				    break;
				case 't':
				    if ("typology".equals(attributeName)) {
				    	readInTypology(in, builder);
				    	return;
				    }
				    break;
				case 'b':
				    if ("beginFidNum".equals(attributeName)) {
				    	readInBeginFidNum(in, builder);
				    	return;
				    }
				    break;
				case 'c':
				    if ("cardname".equals(attributeName)) {
				    	readInCardname(in, builder);
				    	return;
				    }
				    break;
				default:
				    break;
				}
				// Consumes the whole unknown value, including any nested object or array, so the
				// next nextName call lands on a member name.
				in.skipValue();
		}

		private void readInTypology(JsonReader in, ImmutableCalendarPassenger.Builder builder) throws IOException {
			// nextString also accepts a numeric token and returns its text, so 5 becomes "5". A
			// JSON null here throws IllegalStateException, because this field gets no null check.
			String typology = in.nextString();
			builder.typology(typology);
		}

		private void readInCardname(JsonReader in, ImmutableCalendarPassenger.Builder builder) throws IOException {
			// An explicit null is consumed and the builder is left unset, which gives the same
			// result as an absent key.
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.cardname(in.nextString());
			}
		}

		private void readInFidProg(JsonReader in, ImmutableCalendarPassenger.Builder builder) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.fidProg(in.nextString());
			}
		}

		private void readInPercentReductionFamilyCard(JsonReader in, ImmutableCalendarPassenger.Builder builder) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				// Delegating to the Double adapter accepts whatever numeric forms that adapter
				// reads, such as 12 or 12.5.
				builder.percentReductionFamilyCard(percentReductionFamilyCardTypeAdapter.read(in));
			}
		}

		private void readInBeginFidNum(JsonReader in, ImmutableCalendarPassenger.Builder builder) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.beginFidNum(in.nextString());
			}
		}
	}
}
