package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
public final class GsonAdaptersProposalFlexibilityLevel implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ProposalFlexibilityLevelTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ProposalFlexibilityLevelTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersProposalFlexibilityLevel(ProposalFlexibilityLevel)";
  }

  @Generated(from = "ProposalFlexibilityLevel", generator = "Gsons")
  private static class ProposalFlexibilityLevelTypeAdapter extends TypeAdapter<ProposalFlexibilityLevel> {

    ProposalFlexibilityLevelTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return ProposalFlexibilityLevel.class == type.getRawType()
          || ImmutableProposalFlexibilityLevel.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableProposalFlexibilityLevel.Builder builder) throws IOException {
      switch (reader.nextName()) {
      case "flexibilityLevel":
        readInFlexibilityLevel(reader, builder);
        return;

      default:
        reader.skipValue();
      }
    }

    private void readInFlexibilityLevel(JsonReader reader, ImmutableProposalFlexibilityLevel.Builder builder)
        throws IOException {
      builder.flexibilityLevel(reader.nextString());
    }

    private ProposalFlexibilityLevel readProposalFlexibilityLevel(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableProposalFlexibilityLevel.Builder builder = ImmutableProposalFlexibilityLevel.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeProposalFlexibilityLevel(JsonWriter writer, ProposalFlexibilityLevel instance) throws IOException {
      writer.beginObject();
      {
        String $value = instance.getFlexibilityLevel();
        writer.name("flexibilityLevel");
        writer.value($value);
      }
      writer.endObject();
    }

    @Override
    public ProposalFlexibilityLevel read(JsonReader reader) throws IOException {
      return readProposalFlexibilityLevel(reader);
    }

    @Override
    public void write(JsonWriter writer, ProposalFlexibilityLevel instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeProposalFlexibilityLevel(writer, instance);
      }
    }
  }
}
