package com.velbemex.resaclient.telrono;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.telrono", generator = "Gsons")
@SuppressWarnings({"unused", "Gsons", "Generated"})
public final class GsonAdaptersTelroNoEligibilityResult implements TypeAdapterFactory {
	@Override
	@SuppressWarnings("unchecked")
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
		if (TelroNoEligibilityResultTypeAdapter.adapts(type))
			return (TypeAdapter<T>) new TelroNoEligibilityResultTypeAdapter(gson);

		return null;
	}
	
	@Override
	public String toString() {
		return "GsonAdaptersTelroNoEligibilityResult(TelroNoEligibilityResult)";
	}
	
	@Generated(from = "TelroNoEligibilityResult", generator = "Gsons")
	private static class TelroNoEligibilityResultTypeAdapter extends TypeAdapter<com.velbemex.resaclient.telrono.TelroNoEligibilityResult> {
		// Sample fields, one per attribute type
		@SuppressWarnings("unused")
		public final Boolean isEligibleTypeSample = null;
		@SuppressWarnings("unused")
		public final Integer minTypeSample = null;
		@SuppressWarnings("unused")
		public final Integer maxTypeSample = null;
		@SuppressWarnings("unused")
		public final Integer averageTypeSample = null;
		@SuppressWarnings("unused")
		public final Integer lowerQuartileTypeSample = null;

		private final TypeAdapter<Boolean> isEligibleTypeAdapter;
		private final TypeAdapter<Integer> minTypeAdapter;
		private final TypeAdapter<Integer> maxTypeAdapter;
		private final TypeAdapter<Integer> averageTypeAdapter;
		private final TypeAdapter<Integer> lowerQuartileTypeAdapter;

		TelroNoEligibilityResultTypeAdapter(Gson gson) {
			this.isEligibleTypeAdapter = gson.getAdapter(Boolean.class);
			this.minTypeAdapter = gson.getAdapter(Integer.class);
			this.maxTypeAdapter = gson.getAdapter(Integer.class);
			this.averageTypeAdapter = gson.getAdapter(Integer.class);
			this.lowerQuartileTypeAdapter = gson.getAdapter(Integer.class);
		}

		static boolean adapts(TypeToken<?> type) {
			return TelroNoEligibilityResult.class == type.getRawType()
			|| ImmutableTelroNoEligibilityResult.class == type.getRawType();
		}
		
		private void eachAttribute(JsonReader reader, ImmutableTelroNoEligibilityResult.Builder builder) throws IOException {
			String name = reader.nextName();
			switch (name.charAt(0)) {
				case 'a':
					if ("average".equals(name)) {
						readInAverage(reader, builder);
						return;
					}
					break;
				case 'e':
					if ("eligible".equals(name)) {
						readInIsEligible(reader, builder);
						return;
					}
					break;
				case 'l':
					if ("lowerQuartile".equals(name)) {
						readInLowerQuartile(reader, builder);
						return;
					}
					break;
				case 'm':
					if ("min".equals(name)) {
						readInMin(reader, builder);
						return;
					} else if ("max".equals(name)) {
						readInMax(reader, builder);
						return;
					}
					break;
			}
			reader.skipValue();
		}

		private TelroNoEligibilityResult readTelroNoEligibilityResult(JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}

			ImmutableTelroNoEligibilityResult.Builder builder = ImmutableTelroNoEligibilityResult.builder();

			reader.beginObject();
			while (reader.hasNext()) {
				eachAttribute(reader, builder);
			}
			reader.endObject();

			return builder.build();
		}

		private void readInAverage(JsonReader reader, ImmutableTelroNoEligibilityResult.Builder builder) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
			} else {
				builder.average(averageTypeAdapter.read(reader));
			}
		}

		private void readInIsEligible(JsonReader reader, ImmutableTelroNoEligibilityResult.Builder builder) throws IOException {
			builder.isEligible(isEligibleTypeAdapter.read(reader));
		}

		private void readInLowerQuartile(JsonReader reader, ImmutableTelroNoEligibilityResult.Builder builder) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
			} else {
				builder.lowerQuartile(lowerQuartileTypeAdapter.read(reader));
			}
		}

		private void readInMax(JsonReader reader, ImmutableTelroNoEligibilityResult.Builder builder) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
			} else {
				builder.max(maxTypeAdapter.read(reader));
			}
		}

		private void readInMin(JsonReader reader, ImmutableTelroNoEligibilityResult.Builder builder) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
			} else {
				builder.min(minTypeAdapter.read(reader));
			}
		}

		private void writeTelroNoEligibilityResult(JsonWriter writer, TelroNoEligibilityResult instance) throws IOException {
			writer.beginObject();

			writer.name("eligible");
			isEligibleTypeAdapter.write(writer, instance.isEligible());

			Integer minValue = instance.getMin();
			if (minValue != null) {
				writer.name("min");
				minTypeAdapter.write(writer, minValue);
			} else if (writer.getSerializeNulls()) {
				writer.name("min");
				writer.nullValue();
			}

			Integer maxValue = instance.getMax();
			if (maxValue != null) {
				writer.name("max");
				maxTypeAdapter.write(writer, maxValue);
			} else if (writer.getSerializeNulls()) {
				writer.name("max");
				writer.nullValue();
			}

			Integer averageValue = instance.getAverage();
			if (averageValue != null) {
				writer.name("average");
				averageTypeAdapter.write(writer, averageValue);
			} else if (writer.getSerializeNulls()) {
				writer.name("average");
				writer.nullValue();
			}

			Integer lowerQuartileValue = instance.getLowerQuartile();
			if (lowerQuartileValue != null) {
				writer.name("lowerQuartile");
				lowerQuartileTypeAdapter.write(writer, lowerQuartileValue);
			} else if (writer.getSerializeNulls()) {
				writer.name("lowerQuartile");
				writer.nullValue();
			}

			writer.endObject();
		}

		@Override
		public TelroNoEligibilityResult read(JsonReader reader) throws IOException {
			return readTelroNoEligibilityResult(reader);
		}

		@Override
		public void write(JsonWriter writer, TelroNoEligibilityResult instance) throws IOException {
			if (instance == null) {
				writer.nullValue();
			} else {
				writeTelroNoEligibilityResult(writer, instance);
			}
		}
	}
}
