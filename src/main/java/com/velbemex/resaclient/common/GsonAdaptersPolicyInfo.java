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
public final class GsonAdaptersPolicyInfo implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (PolicyInfoTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PolicyInfoTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPolicyInfo(PolicyInfo)";
  }

  @Generated(from = "PolicyInfo", generator = "Gsons")
  private static class PolicyInfoTypeAdapter extends TypeAdapter<PolicyInfo> {

    PolicyInfoTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return PolicyInfo.class == type.getRawType()
          || ImmutablePolicyInfo.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutablePolicyInfo.Builder builder) throws IOException {
      switch (reader.nextName()) {
      case "label":
        readInLabel(reader, builder);
        return;

      case "description":
        readInDescription(reader, builder);
        return;

      default:
        reader.skipValue();
      }
    }

    private void readInDescription(JsonReader reader, ImmutablePolicyInfo.Builder builder)
        throws IOException {
      builder.description(reader.nextString());
    }

    private void readInLabel(JsonReader reader, ImmutablePolicyInfo.Builder builder)
        throws IOException {
      builder.label(reader.nextString());
    }

    private PolicyInfo readPolicyInfo(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutablePolicyInfo.Builder builder = ImmutablePolicyInfo.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writePolicyInfo(JsonWriter writer, PolicyInfo instance) throws IOException {
      writer.beginObject();
      {
        String $value = instance.getLabel();
        writer.name("label");
        writer.value($value);
      }
      {
        String $value = instance.getDescription();
        writer.name("description");
        writer.value($value);
      }
      writer.endObject();
    }

    @Override
    public PolicyInfo read(JsonReader reader) throws IOException {
      return readPolicyInfo(reader);
    }

    @Override
    public void write(JsonWriter writer, PolicyInfo instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writePolicyInfo(writer, instance);
      }
    }
  }
}
