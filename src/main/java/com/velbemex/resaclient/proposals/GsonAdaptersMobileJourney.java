/*
 * Converts MobileJourney values to and from JSON for Gson. Writing reads any MobileJourney through
 * its getters, and reading rebuilds each JSON object as an ImmutableMobileJourney through its
 * builder. The factory hands out the inner adapter only when Gson asks for exactly MobileJourney
 * or ImmutableMobileJourney, and returns null for every other type so Gson keeps searching other
 * factories. The inner adapter fetches one delegate adapter per nested field type from the calling
 * Gson when it is built, and both directions send each field through those delegates. Reading
 * dispatches on the first letter of each JSON name, then on the full name, and skips names it does
 * not recognise.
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
import java.util.List;

/**
 * Holds no state: each create call builds a new adapter, so the delegates always come from the
 * Gson instance that asked.
 */
public final class GsonAdaptersMobileJourney implements TypeAdapterFactory {
	@Override
	@SuppressWarnings("unchecked")
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
		// adapts is checked before construction, so the delegate lookups in the constructor run
		// only for the two matching types.
		TypeAdapter<MobileJourney> typeAdapterMobileJourney =
				MobileJourneyTypeAdapter.adapts(type)
				? new MobileJourneyTypeAdapter(gson)
				: null;
		// The unchecked cast holds because T can only be MobileJourney or ImmutableMobileJourney
		// here: write accepts any MobileJourney, and read returns what builder.build() produces.
		if (typeAdapterMobileJourney != null) return (TypeAdapter<T>) typeAdapterMobileJourney;
		// Returning null tells Gson this factory does not handle the requested type.
		return null;
	}
	@Override
	public String toString() {
		return "GsonAdaptersMobileJourney(MobileJourney)";
	}
	private static class MobileJourneyTypeAdapter extends TypeAdapter<MobileJourney> {
		/**
		 * adapts compares both tokens by equality, so a subclass or another implementation of
		 * MobileJourney does not match and falls through to other factories.
		 */
		private static final TypeToken<MobileJourney> MOBILE_JOURNEY_ABSTRACT = TypeToken.get(MobileJourney.class);
		private static final TypeToken<ImmutableMobileJourney> MOBILE_JOURNEY_IMMUTABLE = TypeToken.get(ImmutableMobileJourney.class);
		
		/**
		 * There is one token per nested field type; journeyId and eventId are both Integer but
		 * keep separate tokens and adapters.
		 */
		private static final com.google.gson.reflect.TypeToken<com.velbemex.resaclient.proposals.MobileSegment> SEGMENTS_TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(com.velbemex.resaclient.proposals.MobileSegment.class);
		private static final com.google.gson.reflect.TypeToken<com.velbemex.resaclient.proposals.MobilePassenger> PASSENGERS_TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(com.velbemex.resaclient.proposals.MobilePassenger.class);
		private static final com.google.gson.reflect.TypeToken<com.velbemex.resaclient.proposals.MobileProposal> PROPOSALS_TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(com.velbemex.resaclient.proposals.MobileProposal.class);
		private static final com.google.gson.reflect.TypeToken<com.velbemex.resaclient.proposals.MobileConnection> CONNECTIONS_TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(com.velbemex.resaclient.proposals.MobileConnection.class);
		private static final com.google.gson.reflect.TypeToken<java.lang.Integer> JOURNEY_ID_TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(java.lang.Integer.class);
		private static final com.google.gson.reflect.TypeToken<java.util.Date> DURATION_TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(java.util.Date.class);
		private static final com.google.gson.reflect.TypeToken<java.lang.Double> PRICE_TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(java.lang.Double.class);
		private static final com.google.gson.reflect.TypeToken<com.velbemex.resaclient.proposals.LocaleCurrencyPrice> LOCALE_CURRENCY_PRICE_TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(com.velbemex.resaclient.proposals.LocaleCurrencyPrice.class);
		private static final com.google.gson.reflect.TypeToken<com.velbemex.resaclient.proposals.Insurance> INSURANCES_TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(com.velbemex.resaclient.proposals.Insurance.class);
		private static final com.google.gson.reflect.TypeToken<com.velbemex.resaclient.proposals.MobileSupplementaryService> SUPPLEMENTARY_SERVICES_TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(com.velbemex.resaclient.proposals.MobileSupplementaryService.class);
		private static final com.google.gson.reflect.TypeToken<java.lang.Integer> EVENT_ID_TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(java.lang.Integer.class);
		private static final com.google.gson.reflect.TypeToken<com.velbemex.resaclient.proposals.Disruption> JOURNEY_DISRUPTION_TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(com.velbemex.resaclient.proposals.Disruption.class);
		
		/**
		 * These are element or value adapters, not collection adapters, so this class opens and
		 * closes the JSON arrays for the list fields itself and hands the delegates one element at
		 * a time.
		 */
		private final TypeAdapter<com.velbemex.resaclient.proposals.MobileSegment> segmentsTypeAdapter;
		private final TypeAdapter<com.velbemex.resaclient.proposals.MobilePassenger> passengersTypeAdapter;
		private final TypeAdapter<com.velbemex.resaclient.proposals.MobileProposal> proposalsTypeAdapter;
		private final TypeAdapter<com.velbemex.resaclient.proposals.MobileConnection> connectionsTypeAdapter;
		private final TypeAdapter<java.lang.Integer> journeyIdTypeAdapter;
		private final TypeAdapter<java.util.Date> durationTypeAdapter;
		private final TypeAdapter<java.lang.Double> priceTypeAdapter;
		private final TypeAdapter<com.velbemex.resaclient.proposals.LocaleCurrencyPrice> localeCurrencyPriceTypeAdapter;
		private final TypeAdapter<com.velbemex.resaclient.proposals.Insurance> insurancesTypeAdapter;
		private final TypeAdapter<com.velbemex.resaclient.proposals.MobileSupplementaryService> supplementaryServicesTypeAdapter;
		private final TypeAdapter<java.lang.Integer> eventIdTypeAdapter;
		private final TypeAdapter<com.velbemex.resaclient.proposals.Disruption> journeyDisruptionTypeAdapter;
		/**
		 * Each delegate comes from gson.getAdapter, so any adapter registered on that Gson for
		 * these types, for example a custom Date adapter, also applies to the nested fields.
		 * Resolving them once here avoids a lookup on every read or write.
		 */
		MobileJourneyTypeAdapter(Gson gson) {
			this.segmentsTypeAdapter = gson.getAdapter(SEGMENTS_TYPE_TOKEN);
			this.passengersTypeAdapter = gson.getAdapter(PASSENGERS_TYPE_TOKEN);
			this.proposalsTypeAdapter = gson.getAdapter(PROPOSALS_TYPE_TOKEN);
			this.connectionsTypeAdapter = gson.getAdapter(CONNECTIONS_TYPE_TOKEN);
			this.journeyIdTypeAdapter = gson.getAdapter(JOURNEY_ID_TYPE_TOKEN);
			this.durationTypeAdapter = gson.getAdapter(DURATION_TYPE_TOKEN);
			this.priceTypeAdapter = gson.getAdapter(PRICE_TYPE_TOKEN);
			this.localeCurrencyPriceTypeAdapter = gson.getAdapter(LOCALE_CURRENCY_PRICE_TYPE_TOKEN);
			this.insurancesTypeAdapter = gson.getAdapter(INSURANCES_TYPE_TOKEN);
			this.supplementaryServicesTypeAdapter = gson.getAdapter(SUPPLEMENTARY_SERVICES_TYPE_TOKEN);
			this.eventIdTypeAdapter = gson.getAdapter(EVENT_ID_TYPE_TOKEN);
			this.journeyDisruptionTypeAdapter = gson.getAdapter(JOURNEY_DISRUPTION_TYPE_TOKEN);
		}
		
		/**
		 * Matches only these exact tokens; a token for any other type returns false.
		 */
		static boolean adapts(TypeToken<?> type) {
			return MOBILE_JOURNEY_ABSTRACT.equals(type) || MOBILE_JOURNEY_IMMUTABLE.equals(type);
		}
		
		@Override
		public void write(JsonWriter out, MobileJourney value) throws IOException {
			// A null journey is written as JSON null rather than as an empty object.
			if (value == null) {
				out.nullValue();
			} else {
				writeMobileJourney(out, value);
			}
		}
		
		@Override
		public MobileJourney read(JsonReader in) throws IOException {
			MobileJourney value = null;
			// A JSON null is consumed and null is returned without creating a builder, so none of
			// the builder's checks run.
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
			} else {
				value = readMobileJourney(in);
			}
			return value;
		}
		
		/**
		 * Writes the fields in a fixed order. The four booleans and price always appear, and the
		 * four lists always appear as arrays, even when empty. The five nullable values
		 * (journeyId, duration, localeCurrencyPrice, eventId, journeyDisruption) appear only when
		 * non-null or when the writer serializes nulls. Boolean names drop the is prefix of their
		 * getters, for example isPerturbation is written as perturbation, and eachAttribute looks
		 * for the same names.
		 */
		private void writeMobileJourney(JsonWriter out, MobileJourney instance) throws IOException {
			out.beginObject();
			// serialized always
			// field "isPerturbation"
			out.name("perturbation");
			out.value(instance.isPerturbation());
			// collection "segments"
			List<com.velbemex.resaclient.proposals.MobileSegment> segmentsElements = instance.getSegments();
			
			// The list is iterated without a null check, so getSegments has to return a list; an
			// empty list becomes [].
			out.name("segments");
			out.beginArray();
			for (com.velbemex.resaclient.proposals.MobileSegment e : segmentsElements) {
				segmentsTypeAdapter.write(out, e);
			}
			
			out.endArray();
			// collection "passengers"
			List<com.velbemex.resaclient.proposals.MobilePassenger> passengersElements = instance.getPassengers();
			
			out.name("passengers");
			out.beginArray();
			for (com.velbemex.resaclient.proposals.MobilePassenger e : passengersElements) {
				passengersTypeAdapter.write(out, e);
			}
			
			out.endArray();
			// collection "proposals"
			List<com.velbemex.resaclient.proposals.MobileProposal> proposalsElements = instance.getProposals();
			
			out.name("proposals");
			out.beginArray();
			for (com.velbemex.resaclient.proposals.MobileProposal e : proposalsElements) {
				proposalsTypeAdapter.write(out, e);
			}
			
			out.endArray();
			// collection "connections"
			List<com.velbemex.resaclient.proposals.MobileConnection> connectionsElements = instance.getConnections();
			
			out.name("connections");
			out.beginArray();
			for (com.velbemex.resaclient.proposals.MobileConnection e : connectionsElements) {
				connectionsTypeAdapter.write(out, e);
			}
			
			out.endArray();
			// field "journeyId"
			Integer journeyIdValue = instance.getJourneyId();
			
			// With serializeNulls off, a null journeyId leaves the name out entirely; with it on,
			// the output holds "journeyId": null. readInJourneyId treats both cases the same way.
			if (journeyIdValue != null) {
				out.name("journeyId");
				journeyIdTypeAdapter.write(out, journeyIdValue);
			} else if (out.getSerializeNulls()) {
				out.name("journeyId");
				out.nullValue();
			}
			// field "duration"
			java.util.Date durationValue = instance.getDuration();
			
			// Duration is a Date, so its JSON form is whatever the Date delegate from this Gson
			// produces.
			if (durationValue != null) {
				out.name("duration");
				durationTypeAdapter.write(out, durationValue);
			} else if (out.getSerializeNulls()) {
				out.name("duration");
				out.nullValue();
			}
			// serialized always
			// field "price"
			out.name("price");
			// Unlike the other single values, price has no null branch: the name is always written
			// and the Double goes straight to its delegate.
			priceTypeAdapter.write(out, instance.getPrice());
			// field "localeCurrencyPrice"
			com.velbemex.resaclient.proposals.LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
			
			if (localeCurrencyPriceValue != null) {
				out.name("localeCurrencyPrice");
				localeCurrencyPriceTypeAdapter.write(out, localeCurrencyPriceValue);
			} else if (out.getSerializeNulls()) {
				out.name("localeCurrencyPrice");
				out.nullValue();
			}
			// serialized always
			// field "isFlashExchangeEligible"
			out.name("flashExchangeEligible");
			// These boolean getters are written with out.value(boolean), so each name always
			// carries true or false.
			out.value(instance.isFlashExchangeEligible());
			// serialized always
			// field "isAlternative"
			out.name("alternative");
			out.value(instance.isAlternative());
			// serialized always
			// field "isOtherNightTrainPhysicalSpacesAvailable"
			out.name("otherNightTrainPhysicalSpacesAvailable");
			out.value(instance.isOtherNightTrainPhysicalSpacesAvailable());
			// collection "insurances"
			List<com.velbemex.resaclient.proposals.Insurance> insurancesElements = instance.getInsurances();
			
			// Insurances and supplementaryServices follow the same always-an-array rule as the
			// first four lists.
			out.name("insurances");
			out.beginArray();
			for (com.velbemex.resaclient.proposals.Insurance e : insurancesElements) {
				insurancesTypeAdapter.write(out, e);
			}
			
			out.endArray();
			// collection "supplementaryServices"
			List<com.velbemex.resaclient.proposals.MobileSupplementaryService> supplementaryServicesElements = instance.getSupplementaryServices();
			
			out.name("supplementaryServices");
			out.beginArray();
			for (com.velbemex.resaclient.proposals.MobileSupplementaryService e : supplementaryServicesElements) {
				supplementaryServicesTypeAdapter.write(out, e);
			}
			
			out.endArray();
			// field "eventId"
			Integer eventIdValue = instance.getEventId();
			
			if (eventIdValue != null) {
				out.name("eventId");
				eventIdTypeAdapter.write(out, eventIdValue);
			} else if (out.getSerializeNulls()) {
				out.name("eventId");
				out.nullValue();
			}
			// field "journeyDisruption"
			com.velbemex.resaclient.proposals.Disruption journeyDisruptionValue = instance.getJourneyDisruption();
			
			if (journeyDisruptionValue != null) {
				out.name("journeyDisruption");
				journeyDisruptionTypeAdapter.write(out, journeyDisruptionValue);
			} else if (out.getSerializeNulls()) {
				out.name("journeyDisruption");
				out.nullValue();
			}
			// Closing the object after the last field is what makes the output a single JSON
			// object that readMobileJourney can consume.
			out.endObject();
		}
		
		/**
		 * Only names present in the input reach the builder, so any absent field is left to
		 * build() to default or reject.
		 */
		private MobileJourney readMobileJourney(JsonReader in) throws IOException {
			ImmutableMobileJourney.Builder builder = ImmutableMobileJourney.builder();
			in.beginObject();
			// Each pass consumes one name and its whole value, which keeps the reader positioned
			// for the next hasNext.
			while (in.hasNext()) {
				eachAttribute(in, builder);
			}
			in.endObject();
			return builder.build();
		}
		
		private void eachAttribute(
				JsonReader in,
				ImmutableMobileJourney.Builder builder)
				throws IOException {
			String attributeName = in.nextName();
			// Switching on the first character narrows the candidates before the full string
			// comparisons. For example, "price" lands in case 'p' and is compared with
			// perturbation, passengers and proposals before it matches. An empty name would make
			// charAt(0) throw StringIndexOutOfBoundsException.
			switch (attributeName.charAt(0)) {
			case 'p':
				
				if ("perturbation".equals(attributeName)) {
					readInIsPerturbation(in, builder);
					return;
				}
				if ("passengers".equals(attributeName)) {
					readInPassengers(in, builder);
					return;
				}
				if ("proposals".equals(attributeName)) {
					readInProposals(in, builder);
					return;
				}
				if ("price".equals(attributeName)) {
					readInPrice(in, builder);
					return;
				}
				
				// A 'p' name that matches none of the four breaks out of the switch to the
				// skipValue below, like any other unknown name.
				break;
				
			case 'j':
				
				if ("journeyId".equals(attributeName)) {
					readInJourneyId(in, builder);
					return;
				}
				if ("journeyDisruption".equals(attributeName)) {
					readInJourneyDisruption(in, builder);
					return;
				}
				
				break;
				
			case 's':
				
				if ("segments".equals(attributeName)) {
					readInSegments(in, builder);
					return;
				}
				if ("supplementaryServices".equals(attributeName)) {
					readInSupplementaryServices(in, builder);
					return;
				}
				
				break;
				
			case 'd':
				
				if ("duration".equals(attributeName)) {
					readInDuration(in, builder);
					return;
				}
				
				break;
				
			case 'c':
				
				if ("connections".equals(attributeName)) {
					readInConnections(in, builder);
					return;
				}
				
				break;
				
			case 'l':
				
				if ("localeCurrencyPrice".equals(attributeName)) {
					readInLocaleCurrencyPrice(in, builder);
					return;
				}
				
				break;
				
			case 'f':
				
				if ("flashExchangeEligible".equals(attributeName)) {
					readInIsFlashExchangeEligible(in, builder);
					return;
				}
				
				break;
				
			case 'a':
				
				if ("alternative".equals(attributeName)) {
					readInIsAlternative(in, builder);
					return;
				}
				
				break;
				
			case 'o':
				
				if ("otherNightTrainPhysicalSpacesAvailable".equals(attributeName)) {
					readInIsOtherNightTrainPhysicalSpacesAvailable(in, builder);
					return;
				}
				
				break;
				
			case 'i':
				
				if ("insurances".equals(attributeName)) {
					readInInsurances(in, builder);
					return;
				}
				
				break;
				
			case 'e':
				
				if ("eventId".equals(attributeName)) {
					readInEventId(in, builder);
					return;
				}
				
				break;
			}
			// Any name that did not return above has its value skipped, including nested objects
			// and arrays, so unknown fields are ignored rather than causing a failure.
			in.skipValue();
		}
		
		private void readInIsPerturbation(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			// nextBoolean accepts only a JSON boolean; null or a string here throws
			// IllegalStateException, unlike the nullable fields.
			builder.isPerturbation(in.nextBoolean());
		}
		
		/**
		 * Accepts three shapes. An array adds each element in order, null adds nothing, and any
		 * other token is read as a single element, so "segments": {...} yields one segment.
		 */
		private void readInSegments(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			com.velbemex.resaclient.proposals.MobileSegment value;
			com.google.gson.stream.JsonToken t = in.peek();
			if (t == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					value = segmentsTypeAdapter.read(in);
					builder.addSegments(value);
				}
				in.endArray();
			} else if (t == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
			} else {
				value = segmentsTypeAdapter.read(in);
				builder.addSegments(value);
			}
		}
		
		/**
		 * Handles the same three shapes as readInSegments and feeds addPassengers.
		 */
		private void readInPassengers(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			com.velbemex.resaclient.proposals.MobilePassenger value;
			com.google.gson.stream.JsonToken t = in.peek();
			if (t == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					value = passengersTypeAdapter.read(in);
					builder.addPassengers(value);
				}
				in.endArray();
			} else if (t == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
			} else {
				value = passengersTypeAdapter.read(in);
				builder.addPassengers(value);
			}
		}
		
		/**
		 * Handles the same array, null or single-element shapes and feeds addProposals.
		 */
		private void readInProposals(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			com.velbemex.resaclient.proposals.MobileProposal value;
			com.google.gson.stream.JsonToken t = in.peek();
			if (t == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					value = proposalsTypeAdapter.read(in);
					builder.addProposals(value);
				}
				in.endArray();
			} else if (t == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
			} else {
				value = proposalsTypeAdapter.read(in);
				builder.addProposals(value);
			}
		}
		
		/**
		 * Handles the same array, null or single-element shapes and feeds addConnections.
		 */
		private void readInConnections(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			com.velbemex.resaclient.proposals.MobileConnection value;
			com.google.gson.stream.JsonToken t = in.peek();
			if (t == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					value = connectionsTypeAdapter.read(in);
					builder.addConnections(value);
				}
				in.endArray();
			} else if (t == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
			} else {
				value = connectionsTypeAdapter.read(in);
				builder.addConnections(value);
			}
		}
		
		/**
		 * A JSON null is consumed without calling the builder, which leaves journeyId as if the
		 * name were absent; this matches write, which omits a null journeyId.
		 */
		private void readInJourneyId(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			java.lang.Integer value;
			com.google.gson.stream.JsonToken t = in.peek();
			if (t == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
			} else {
				value = journeyIdTypeAdapter.read(in);
				builder.journeyId(value);
			}
		}
		
		/**
		 * Null is consumed as for journeyId. Any other token is handed to the Date delegate, so
		 * the accepted text or number form is whatever that Gson's Date adapter parses.
		 */
		private void readInDuration(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			java.util.Date value;
			com.google.gson.stream.JsonToken t = in.peek();
			if (t == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
			} else {
				value = durationTypeAdapter.read(in);
				builder.duration(value);
			}
		}
		
		/**
		 * No peek for null: the token goes straight to the Double delegate, and whatever it
		 * returns is passed to builder.price.
		 */
		private void readInPrice(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			java.lang.Double value;
			value = priceTypeAdapter.read(in);
			builder.price(value);
		}
		
		/**
		 * Nullable like journeyId: JSON null is consumed and the builder is left untouched.
		 */
		private void readInLocaleCurrencyPrice(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			com.velbemex.resaclient.proposals.LocaleCurrencyPrice value;
			com.google.gson.stream.JsonToken t = in.peek();
			if (t == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
			} else {
				value = localeCurrencyPriceTypeAdapter.read(in);
				builder.localeCurrencyPrice(value);
			}
		}
		
		/**
		 * Same strict boolean read as perturbation; the name flashExchangeEligible has no is
		 * prefix.
		 */
		private void readInIsFlashExchangeEligible(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			builder.isFlashExchangeEligible(in.nextBoolean());
		}
		
		/**
		 * Same strict boolean read; a null value throws instead of being skipped.
		 */
		private void readInIsAlternative(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			builder.isAlternative(in.nextBoolean());
		}
		
		/**
		 * Same strict boolean read, for the otherNightTrainPhysicalSpacesAvailable name.
		 */
		private void readInIsOtherNightTrainPhysicalSpacesAvailable(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			builder.isOtherNightTrainPhysicalSpacesAvailable(in.nextBoolean());
		}
		
		/**
		 * Handles the same three shapes as the other lists: an array, null (adds nothing) or a
		 * single insurance object.
		 */
		private void readInInsurances(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			com.velbemex.resaclient.proposals.Insurance value;
			com.google.gson.stream.JsonToken t = in.peek();
			if (t == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					value = insurancesTypeAdapter.read(in);
					builder.addInsurances(value);
				}
				in.endArray();
			} else if (t == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
			} else {
				value = insurancesTypeAdapter.read(in);
				builder.addInsurances(value);
			}
		}
		
		/**
		 * Handles the same three shapes as the other lists, feeding addSupplementaryServices.
		 */
		private void readInSupplementaryServices(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			com.velbemex.resaclient.proposals.MobileSupplementaryService value;
			com.google.gson.stream.JsonToken t = in.peek();
			if (t == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					value = supplementaryServicesTypeAdapter.read(in);
					builder.addSupplementaryServices(value);
				}
				in.endArray();
			} else if (t == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
			} else {
				value = supplementaryServicesTypeAdapter.read(in);
				builder.addSupplementaryServices(value);
			}
		}
		
		/**
		 * Nullable like journeyId: JSON null is consumed, and any other token goes to the Integer
		 * delegate.
		 */
		private void readInEventId(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			java.lang.Integer value;
			com.google.gson.stream.JsonToken t = in.peek();
			if (t == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
			} else {
				value = eventIdTypeAdapter.read(in);
				builder.eventId(value);
			}
		}
		
		/**
		 * Nullable: JSON null leaves journeyDisruption unset, and any other value is parsed by the
		 * Disruption delegate from the same Gson.
		 */
		private void readInJourneyDisruption(JsonReader in, ImmutableMobileJourney.Builder builder) throws IOException {
			com.velbemex.resaclient.proposals.Disruption value;
			com.google.gson.stream.JsonToken t = in.peek();
			if (t == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
			} else {
				value = journeyDisruptionTypeAdapter.read(in);
				builder.journeyDisruption(value);
			}
		}
	}
}
