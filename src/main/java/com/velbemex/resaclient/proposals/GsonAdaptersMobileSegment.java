/*
 * Converts MobileSegment values to and from JSON objects for Gson. The public factory gives Gson a
 * MobileSegmentTypeAdapter only when asked for MobileSegment or ImmutableMobileSegment. That
 * adapter looks up one delegate adapter per nested attribute from the same Gson instance when it
 * is built. Writing walks the segment's getters in a fixed key order. Reading takes keys in any
 * order into an ImmutableMobileSegment.Builder and calls build once the object closes. Optional
 * attributes are left out of the output when null unless the writer serializes nulls, and JSON
 * nulls for them are consumed without touching the builder.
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
import java.util.Date;
import java.util.List;

/**
 * JSON Gson TypeAdapter and factory for immutable object serialization.
 */
public final class GsonAdaptersMobileSegment implements TypeAdapterFactory {

	/**
	 * Holds no mutable state beyond its delegates, so one instance can write and read any number
	 * of segments for the Gson that created it.
	 */
	private static class MobileSegmentTypeAdapter extends TypeAdapter<MobileSegment> {
		/**
		 * Both tokens are compared against the requested type in adapts; no other token is
		 * matched.
		 */
		private static final TypeToken<MobileSegment> MOBILE_SEGMENT_ABSTRACT = TypeToken
				.get(MobileSegment.class);

		private static final TypeToken<ImmutableMobileSegment> MOBILE_SEGMENT_IMMUTABLE = TypeToken
				.get(ImmutableMobileSegment.class);

		/**
		 * Each token is built once per class load and used only in the constructor to fetch a
		 * delegate. The Date and Boolean tokens are equal to each other, yet each attribute still
		 * gets its own field, so attributes can be changed one at a time.
		 */
		private static final TypeToken<Integer> ID_SEGMENT_TYPE_TOKEN = TypeToken
				.get(Integer.class);

		private static final TypeToken<Boolean> IS_HANDICAPPED_TYPE_TOKEN = TypeToken
				.get(Boolean.class);

		private static final TypeToken<TownInfo> DESTINATION_STATION_TYPE_TOKEN = TypeToken
				.get(TownInfo.class);

		private static final TypeToken<Date> DEPARTURE_DATE_TYPE_TOKEN = TypeToken
				.get(Date.class);

		private static final TypeToken<Date> DEPRECATED_DEPARTURE_DATE_TYPE_TOKEN = TypeToken
				.get(Date.class);

		private static final TypeToken<Date> ARRIVAL_DATE_TYPE_TOKEN = TypeToken
				.get(Date.class);

		private static final TypeToken<Date> DEPRECATED_ARRIVAL_DATE_TYPE_TOKEN = TypeToken
				.get(Date.class);

		private static final TypeToken<TownInfo> DEPARTURE_STATION_TYPE_TOKEN = TypeToken
				.get(TownInfo.class);

		private static final TypeToken<MobilePlacement> PLACEMENTS_TYPE_TOKEN = TypeToken
				.get(MobilePlacement.class);

		private static final TypeToken<Fare> FARES_TYPE_TOKEN = TypeToken
				.get(Fare.class);

		private static final TypeToken<MobileTicket> TICKETING_TYPE_TOKEN = TypeToken
				.get(MobileTicket.class);

		private static final TypeToken<MobilePlacementOptions> PLACEMENT_OPTIONS_TYPE_TOKEN = TypeToken
				.get(MobilePlacementOptions.class);

		private static final TypeToken<Boolean> FULL_TRAIN_EXCHANGE_ENABLE_TYPE_TOKEN = TypeToken
				.get(Boolean.class);

		private static final TypeToken<Disruption> SEGMENT_DISRUPTION_TYPE_TOKEN = TypeToken
				.get(Disruption.class);

		/**
		 * Delegates come from the Gson passed to the constructor, so any adapter registered there
		 * for Integer, Date, TownInfo and the other nested types is used for these attributes.
		 */
		private final TypeAdapter<Integer> idSegmentTypeAdapter;

		private final TypeAdapter<Boolean> isHandicappedTypeAdapter;

		private final TypeAdapter<TownInfo> destinationStationTypeAdapter;

		private final TypeAdapter<Date> departureDateTypeAdapter;

		private final TypeAdapter<Date> deprecatedDepartureDateTypeAdapter;

		private final TypeAdapter<Date> arrivalDateTypeAdapter;

		private final TypeAdapter<Date> deprecatedArrivalDateTypeAdapter;

		private final TypeAdapter<TownInfo> departureStationTypeAdapter;

		private final TypeAdapter<MobilePlacement> placementsTypeAdapter;

		private final TypeAdapter<Fare> faresTypeAdapter;

		private final TypeAdapter<MobileTicket> ticketingTypeAdapter;

		private final TypeAdapter<MobilePlacementOptions> placementOptionsTypeAdapter;

		private final TypeAdapter<Boolean> fullTrainExchangeEnableTypeAdapter;

		private final TypeAdapter<Disruption> segmentDisruptionTypeAdapter;

		/**
		 * Resolves every delegate once, up front, so write and read never have to call back into
		 * Gson for each attribute.
		 */
		MobileSegmentTypeAdapter(Gson gson) {
			this.idSegmentTypeAdapter = gson.getAdapter(ID_SEGMENT_TYPE_TOKEN);
			this.isHandicappedTypeAdapter = gson
					.getAdapter(IS_HANDICAPPED_TYPE_TOKEN);
			this.destinationStationTypeAdapter = gson
					.getAdapter(DESTINATION_STATION_TYPE_TOKEN);
			this.departureDateTypeAdapter = gson
					.getAdapter(DEPARTURE_DATE_TYPE_TOKEN);
			this.deprecatedDepartureDateTypeAdapter = gson
					.getAdapter(DEPRECATED_DEPARTURE_DATE_TYPE_TOKEN);
			this.arrivalDateTypeAdapter = gson
					.getAdapter(ARRIVAL_DATE_TYPE_TOKEN);
			this.deprecatedArrivalDateTypeAdapter = gson
					.getAdapter(DEPRECATED_ARRIVAL_DATE_TYPE_TOKEN);
			this.departureStationTypeAdapter = gson
					.getAdapter(DEPARTURE_STATION_TYPE_TOKEN);
			this.placementsTypeAdapter = gson.getAdapter(PLACEMENTS_TYPE_TOKEN);
			this.faresTypeAdapter = gson.getAdapter(FARES_TYPE_TOKEN);
			this.ticketingTypeAdapter = gson.getAdapter(TICKETING_TYPE_TOKEN);
			this.placementOptionsTypeAdapter = gson
					.getAdapter(PLACEMENT_OPTIONS_TYPE_TOKEN);
			this.fullTrainExchangeEnableTypeAdapter = gson
					.getAdapter(FULL_TRAIN_EXCHANGE_ENABLE_TYPE_TOKEN);
			this.segmentDisruptionTypeAdapter = gson
					.getAdapter(SEGMENT_DISRUPTION_TYPE_TOKEN);
		}

		/**
		 * Matches by exact token equality. For example, a token for List<MobileSegment> or for
		 * some other subtype returns false, and create then hands back null for it.
		 */
		static boolean adapts(TypeToken<?> type) {
			return MOBILE_SEGMENT_ABSTRACT.equals(type)
					|| MOBILE_SEGMENT_IMMUTABLE.equals(type);
		}

		@Override
		public void write(JsonWriter out, MobileSegment value)
				throws IOException {
			// A null segment becomes a JSON null, not an empty object, and read turns that null
			// back into null.
			if (value == null) {
				out.nullValue();
			} else {
				writeMobileSegment(out, value);
			}
		}

		@Override
		public MobileSegment read(JsonReader in) throws IOException {
			MobileSegment segment;
			// Peeking lets a JSON null be consumed as a null result instead of being handed to
			// readMobileSegment, which would fail on beginObject.
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				segment = null;
			} else {
				segment = readMobileSegment(in);
			}
			return segment;
		}

		/**
		 * Emits keys in the order below. Keys with no null check (idSegment, the train strings,
		 * stations, both plain dates, the three lists and womenOnlyCompartment) are always
		 * present. The remaining keys are optional and follow the serializeNulls rule shown for
		 * handicapped.
		 */
		private void writeMobileSegment(JsonWriter out, MobileSegment instance)
				throws IOException {
			out.beginObject();
			out.name("idSegment");
			// The value goes to the delegate even when null, so the idSegment key is written in
			// every case.
			idSegmentTypeAdapter.write(out, instance.getIdSegment());
			out.name("travelClass");
			// The four train strings are written directly with no null check, and readers read
			// them back with nextString.
			out.value(instance.getTravelClass());
			out.name("trainType");
			out.value(instance.getTrainType());
			out.name("trainCategory");
			out.value(instance.getTrainCategory());
			out.name("trainNumber");
			out.value(instance.getTrainNumber());
			{
				// Optional pattern: with a non-null value the key and value are written. With null
				// the key is omitted, unless serializeNulls is on. For example, a null handicapped
				// gives "handicapped":null only when the writer serializes nulls, and otherwise no
				// key at all.
				Boolean value = instance.isHandicapped();
				if (value != null) {
					out.name("handicapped");
					isHandicappedTypeAdapter.write(out, value);
				} else if (out.getSerializeNulls()) {
					out.name("handicapped");
					out.nullValue();
				}
			}
			out.name("destinationStation");
			destinationStationTypeAdapter
					.write(out, instance.getDestinationStation());
			out.name("departureDate");
			departureDateTypeAdapter.write(out, instance.getDepartureDate());
			{
				// The deprecated dates use their own delegates and keys, independent of
				// departureDate and arrivalDate, which are always written.
				Date value = instance.getDeprecatedDepartureDate();
				if (value != null) {
					out.name("deprecatedDepartureDate");
					deprecatedDepartureDateTypeAdapter.write(out, value);
				} else if (out.getSerializeNulls()) {
					out.name("deprecatedDepartureDate");
					out.nullValue();
				}
			}
			out.name("arrivalDate");
			arrivalDateTypeAdapter.write(out, instance.getArrivalDate());
			{
				Date value = instance.getDeprecatedArrivalDate();
				if (value != null) {
					out.name("deprecatedArrivalDate");
					deprecatedArrivalDateTypeAdapter.write(out, value);
				} else if (out.getSerializeNulls()) {
					out.name("deprecatedArrivalDate");
					out.nullValue();
				}
			}
			out.name("departureStation");
			departureStationTypeAdapter
					.write(out, instance.getDepartureStation());
			{
				String value = instance.getTrainPeriod();
				if (value != null) {
					out.name("trainPeriod");
					out.value(value);
				} else if (out.getSerializeNulls()) {
					out.name("trainPeriod");
					out.nullValue();
				}
			}
			{
				String value = instance.getReservationStatus();
				if (value != null) {
					out.name("reservationStatus");
					out.value(value);
				} else if (out.getSerializeNulls()) {
					out.name("reservationStatus");
					out.nullValue();
				}
			}
			{
				// Each collection is always written as an array, in list order, through its
				// element delegate. An empty list gives "placements":[] rather than dropping the
				// key.
				List<MobilePlacement> elements = instance.getPlacements();
				out.name("placements");
				out.beginArray();
				for (MobilePlacement e : elements) {
					placementsTypeAdapter.write(out, e);
				}
				out.endArray();
			}
			{
				List<Fare> elements = instance.getFares();
				out.name("fares");
				out.beginArray();
				for (Fare e : elements) {
					faresTypeAdapter.write(out, e);
				}
				out.endArray();
			}
			{
				List<MobileTicket> elements = instance.getTicketing();
				out.name("ticketing");
				out.beginArray();
				for (MobileTicket e : elements) {
					ticketingTypeAdapter.write(out, e);
				}
				out.endArray();
			}
			{
				MobilePlacementOptions value = instance.getPlacementOptions();
				if (value != null) {
					out.name("placementOptions");
					placementOptionsTypeAdapter.write(out, value);
				} else if (out.getSerializeNulls()) {
					out.name("placementOptions");
					out.nullValue();
				}
			}
			{
				Boolean value = instance.getFullTrainExchangeEnable();
				if (value != null) {
					out.name("fullTrainExchangeEnable");
					fullTrainExchangeEnableTypeAdapter.write(out, value);
				} else if (out.getSerializeNulls()) {
					out.name("fullTrainExchangeEnable");
					out.nullValue();
				}
			}
			{
				String value = instance.getFullTrainIndicator();
				if (value != null) {
					out.name("fullTrainIndicator");
					out.value(value);
				} else if (out.getSerializeNulls()) {
					out.name("fullTrainIndicator");
					out.nullValue();
				}
			}
			{
				Disruption value = instance.getSegmentDisruption();
				if (value != null) {
					out.name("segmentDisruption");
					segmentDisruptionTypeAdapter.write(out, value);
				} else if (out.getSerializeNulls()) {
					out.name("segmentDisruption");
					out.nullValue();
				}
			}
			// Written last. The reader accepts it in any position, because keys are matched by
			// name, not by order.
			out.name("womenOnlyCompartment");
			out.value(instance.isWomenOnlyCompartment());
			out.endObject();
		}

		/**
		 * The builder collects attributes as they arrive, and build is called only after the
		 * closing brace has been consumed. A missing key therefore leaves that attribute at
		 * whatever the builder holds by default.
		 */
		private MobileSegment readMobileSegment(JsonReader in)
				throws IOException {
			ImmutableMobileSegment.Builder builder = ImmutableMobileSegment
					.builder();
			in.beginObject();
			// One call to eachAttribute consumes exactly one name and its value, so the loop stays
			// aligned with the stream until hasNext reports the end of the object.
			while (in.hasNext()) {
				eachAttribute(in, builder);
			}
			in.endObject();
			return builder.build();
		}

		/**
		 * Reads one key and sends its value to the matching readIn method. Every branch either
		 * consumes the value through that method or falls through to skipValue. Nothing is left
		 * unread, which the loop in readMobileSegment depends on.
		 */
		private void eachAttribute(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			String attributeName = in.nextName();
			// Switching on the first letter narrows the string comparisons to a few candidates. An
			// empty key name makes charAt(0) throw StringIndexOutOfBoundsException.
			switch (attributeName.charAt(0)) {
			case 'a':
				if ("arrivalDate".equals(attributeName)) {
					readInArrivalDate(in, builder);
					return;
				}
				break;
			case 'd':
				if ("destinationStation".equals(attributeName)) {
					readInDestinationStation(in, builder);
					return;
				}
				if ("departureDate".equals(attributeName)) {
					readInDepartureDate(in, builder);
					return;
				}
				if ("deprecatedDepartureDate".equals(attributeName)) {
					readInDeprecatedDepartureDate(in, builder);
					return;
				}
				if ("deprecatedArrivalDate".equals(attributeName)) {
					readInDeprecatedArrivalDate(in, builder);
					return;
				}
				if ("departureStation".equals(attributeName)) {
					readInDepartureStation(in, builder);
					return;
				}
				break;
			case 'h':
				if ("handicapped".equals(attributeName)) {
					readInIsHandicapped(in, builder);
					return;
				}
				break;
			case 'i':
				if ("idSegment".equals(attributeName)) {
					readInIdSegment(in, builder);
					return;
				}
				break;
			case 'p':
				if ("placements".equals(attributeName)) {
					readInPlacements(in, builder);
					return;
				}
				if ("placementOptions".equals(attributeName)) {
					readInPlacementOptions(in, builder);
					return;
				}
				break;
			case 'f':
				if ("fares".equals(attributeName)) {
					readInFares(in, builder);
					return;
				}
				if ("fullTrainExchangeEnable".equals(attributeName)) {
					readInFullTrainExchangeEnable(in, builder);
					return;
				}
				if ("fullTrainIndicator".equals(attributeName)) {
					readInFullTrainIndicator(in, builder);
					return;
				}

				break;
			case 't':
				if ("travelClass".equals(attributeName)) {
					readInTravelClass(in, builder);
					return;
				}
				if ("trainType".equals(attributeName)) {
					readInTrainType(in, builder);
					return;
				}
				if ("trainCategory".equals(attributeName)) {
					readInTrainCategory(in, builder);
					return;
				}
				if ("trainNumber".equals(attributeName)) {
					readInTrainNumber(in, builder);
					return;
				}
				if ("trainPeriod".equals(attributeName)) {
					readInTrainPeriod(in, builder);
					return;
				}
				// Placed under 't' because "ticketing" starts with that letter, although it is not
				// a train attribute.
				if ("ticketing".equals(attributeName)) {
					readInTicketing(in, builder);
					return;
				}
				break;
			case 'r':
				if ("reservationStatus".equals(attributeName)) {
					readInReservationStatus(in, builder);
					return;
				}
				break;
			case 's':
				if ("segmentDisruption".equals(attributeName)) {
					readInSegmentDisruption(in, builder);
					return;
				}
				break;
			case 'w':
				if ("womenOnlyCompartment".equals(attributeName)) {
					readInIsWomenOnlyCompartment(in, builder);
					return;
				}
				break;
			default:
				break;
			}
			// Reached for any unknown key, or a known first letter with no full match, such as
			// "dummy". Its whole value, including a nested object or array, is discarded, so extra
			// fields in the input are tolerated.
			in.skipValue();
		}

		/**
		 * Required-style readers do no null check: a JSON null is passed to the delegate, and
		 * whatever it returns goes to the builder.
		 */
		private void readInIdSegment(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			Integer value = idSegmentTypeAdapter.read(in);
			builder.idSegment(value);
		}

		private void readInTravelClass(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			// nextString also accepts a JSON number and returns its text, so 2 and "2" give the
			// same value. A JSON null here throws IllegalStateException.
			builder.travelClass(in.nextString());
		}

		private void readInTrainType(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			builder.trainType(in.nextString());
		}

		private void readInTrainCategory(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			builder.trainCategory(in.nextString());
		}

		private void readInTrainNumber(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			builder.trainNumber(in.nextString());
		}

		/**
		 * Optional-style readers consume a JSON null and skip the builder call, so
		 * "handicapped":null and a missing key have the same effect.
		 */
		private void readInIsHandicapped(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			JsonToken t = in.peek();
			if (t == JsonToken.NULL) {
				in.nextNull();
			} else {
				Boolean value = isHandicappedTypeAdapter.read(in);
				builder.isHandicapped(value);
			}
		}

		private void readInDestinationStation(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			TownInfo value = destinationStationTypeAdapter.read(in);
			builder.destinationStation(value);
		}

		private void readInDepartureDate(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			Date value = departureDateTypeAdapter.read(in);
			builder.departureDate(value);
		}

		private void readInDeprecatedDepartureDate(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			JsonToken t = in.peek();
			if (t == JsonToken.NULL) {
				in.nextNull();
			} else {
				Date value = deprecatedDepartureDateTypeAdapter.read(in);
				builder.deprecatedDepartureDate(value);
			}
		}

		private void readInArrivalDate(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			Date value = arrivalDateTypeAdapter.read(in);
			builder.arrivalDate(value);
		}

		private void readInDeprecatedArrivalDate(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			JsonToken t = in.peek();
			if (t == JsonToken.NULL) {
				in.nextNull();
			} else {
				Date value = deprecatedArrivalDateTypeAdapter.read(in);
				builder.deprecatedArrivalDate(value);
			}
		}

		private void readInDepartureStation(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			TownInfo value = departureStationTypeAdapter.read(in);
			builder.departureStation(value);
		}

		private void readInTrainPeriod(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			JsonToken t = in.peek();
			if (t == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.trainPeriod(in.nextString());
			}
		}

		private void readInReservationStatus(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			JsonToken t = in.peek();
			if (t == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.reservationStatus(in.nextString());
			}
		}

		/**
		 * Accepts three shapes. An array adds each element in order. A null adds nothing. Any
		 * other token is read as a single element, so "placements":{...} is added as one
		 * placement. If the key repeats, addPlacements is called again for the later occurrence.
		 */
		private void readInPlacements(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			JsonToken t = in.peek();
			if (t == JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					MobilePlacement value = placementsTypeAdapter.read(in);
					builder.addPlacements(value);
				}
				in.endArray();
			} else if (t == JsonToken.NULL) {
				in.nextNull();
			} else {
				// This lone-value branch is what lets a bare element stand in for a one-element
				// array.
				MobilePlacement value = placementsTypeAdapter.read(in);
				builder.addPlacements(value);
			}
		}

		private void readInFares(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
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

		private void readInTicketing(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			JsonToken t = in.peek();
			if (t == JsonToken.BEGIN_ARRAY) {
				in.beginArray();
				while (in.hasNext()) {
					MobileTicket value = ticketingTypeAdapter.read(in);
					builder.addTicketing(value);
				}
				in.endArray();
			} else if (t == JsonToken.NULL) {
				in.nextNull();
			} else {
				MobileTicket value = ticketingTypeAdapter.read(in);
				builder.addTicketing(value);
			}
		}

		private void readInPlacementOptions(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			JsonToken t = in.peek();
			if (t == JsonToken.NULL) {
				in.nextNull();
			} else {
				MobilePlacementOptions value = placementOptionsTypeAdapter
						.read(in);
				builder.placementOptions(value);
			}
		}

		private void readInFullTrainExchangeEnable(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			JsonToken t = in.peek();
			if (t == JsonToken.NULL) {
				in.nextNull();
			} else {
				Boolean value = fullTrainExchangeEnableTypeAdapter.read(in);
				builder.fullTrainExchangeEnable(value);
			}
		}

		private void readInFullTrainIndicator(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			JsonToken t = in.peek();
			if (t == JsonToken.NULL) {
				in.nextNull();
			} else {
				builder.fullTrainIndicator(in.nextString());
			}
		}

		private void readInSegmentDisruption(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			JsonToken t = in.peek();
			if (t == JsonToken.NULL) {
				in.nextNull();
			} else {
				Disruption value = segmentDisruptionTypeAdapter.read(in);
				builder.segmentDisruption(value);
			}
		}

		private void readInIsWomenOnlyCompartment(JsonReader in,
				ImmutableMobileSegment.Builder builder) throws IOException {
			// nextBoolean accepts only a JSON true or false. A null or a quoted "true" throws
			// IllegalStateException.
			builder.isWomenOnlyCompartment(in.nextBoolean());
		}
	}

	/**
	 * Gson calls this for each type it needs. Returning null for anything not matched by adapts
	 * lets Gson try its other factories.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
		// The unchecked cast holds because adapts only passes tokens for MobileSegment or
		// ImmutableMobileSegment, and the adapter produces values of both types. A new adapter is
		// built per call, which Gson caches per token.
		return (TypeAdapter<T>) (MobileSegmentTypeAdapter.adapts(type) ? new MobileSegmentTypeAdapter(
				gson) : null);
	}

	@Override
	public String toString() {
		// Names the handled type in the factory's string form, which helps tell registered
		// factories apart when debugging a Gson setup.
		return "GsonAdaptersMobileSegment(" + "MobileSegment" + ")";
	}
}
