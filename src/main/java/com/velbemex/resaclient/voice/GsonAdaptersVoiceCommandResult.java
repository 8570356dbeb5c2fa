/*
 * Converts VoiceCommandResult values to and from JSON for Gson, nesting the adapters for the other
 * two types. The context attribute is handled by the Gson instance's adapter for
 * VoiceCommandContext, and each value in the entities map by its adapter for VoiceCommandEntity;
 * both are looked up once, in the constructor. When the matching factories are registered on the
 * same Gson, a result read from JSON holds context and entity objects built by those factories'
 * adapters. Writing emits intent, entities, context and retainedQuery in that order. Reading
 * passes each member to an ImmutableVoiceCommandResult builder and skips names it does not know.
 */
package com.velbemex.resaclient.voice;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersVoiceCommandResult implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (VoiceCommandResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new VoiceCommandResultTypeAdapter(gson);
    }
    // Returning null lets Gson look for another factory for any type other than the two result
    // classes.
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersVoiceCommandResult(VoiceCommandResult)";
  }

  private static class VoiceCommandResultTypeAdapter extends TypeAdapter<VoiceCommandResult> {
    public final VoiceCommandEntity entitiesSecondaryTypeSample = null;
    public final VoiceCommandContext contextTypeSample = null;
    private final TypeAdapter<VoiceCommandContext> contextTypeAdapter;
    private final TypeAdapter<VoiceCommandEntity> entitiesSecondaryTypeAdapter;
    VoiceCommandResultTypeAdapter(Gson gson) {
      // Both nested adapters come from the Gson instance, so GsonAdaptersVoiceCommandContext and
      // GsonAdaptersVoiceCommandEntity take part only if they are registered on it.
      this.contextTypeAdapter = gson.getAdapter(VoiceCommandContext.class);
      this.entitiesSecondaryTypeAdapter = gson.getAdapter(VoiceCommandEntity.class);
    }
    static boolean adapts(TypeToken<?> type) {
      return VoiceCommandResult.class == type.getRawType()
          || ImmutableVoiceCommandResult.class == type.getRawType();
    }
    @Override
    public void write(JsonWriter out, VoiceCommandResult value) throws IOException {
      // A null result is written as JSON null without looking at serializeNulls.
      if (value == null) {
        out.nullValue();
      } else {
        writeVoiceCommandResult(out, value);
      }
    }
    @Override
    public VoiceCommandResult read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readVoiceCommandResult(in);
    }

    private void writeVoiceCommandResult(JsonWriter out, VoiceCommandResult instance) throws IOException {
      out.beginObject();
      String intentValue = instance.getIntent();
      if (intentValue != null) {
        out.name("intent");
        out.value(intentValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("intent");
           out.nullValue();
        }
      }
      // The map becomes a JSON object keyed by the map keys, and each value is written by the
      // entity adapter. For example, a single entry "city" writes "entities":{"city":{...}}.
      Map<String, VoiceCommandEntity> entitiesValue = instance.getEntities();
      if (entitiesValue != null) {
        out.name("entities");
        out.beginObject();
        for (Map.Entry<String, VoiceCommandEntity> item : entitiesValue.entrySet()) {
          out.name(item.getKey());
          VoiceCommandEntity secondaryValue = item.getValue();
          entitiesSecondaryTypeAdapter.write(out, secondaryValue);
        }
        out.endObject();
      } else {
        if (out.getSerializeNulls()) {
           out.name("entities");
           out.nullValue();
        }
      }
      // The nested context is written entirely by the context adapter, which produces its own
      // braces.
      VoiceCommandContext contextValue = instance.getContext();
      if (contextValue != null) {
        out.name("context");
        contextTypeAdapter.write(out, contextValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("context");
           out.nullValue();
        }
      }
      String retainedQueryValue = instance.getRetainedQuery();
      if (retainedQueryValue != null) {
        out.name("retainedQuery");
        out.value(retainedQueryValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("retainedQuery");
           out.nullValue();
        }
      }
      out.endObject();
    }
    /**
     * Members may arrive in any order; build runs only after the closing brace.
     */
    private VoiceCommandResult readVoiceCommandResult(JsonReader in) throws IOException {
      ImmutableVoiceCommandResult.Builder builder = ImmutableVoiceCommandResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    private void eachAttribute(JsonReader in, ImmutableVoiceCommandResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The member name is routed first by its first letter and then by an exact match; any other
      // name, including one that shares a first letter, is skipped.
      switch (attributeName.charAt(0)) {
      case 'i':
        if ("intent".equals(attributeName)) {
          readInIntent(in, builder);
          return;
        }
        break;
      case 'e':
        if ("entities".equals(attributeName)) {
          readInEntities(in, builder);
          return;
        }
        break;
      case 'c':
        if ("context".equals(attributeName)) {
          readInContext(in, builder);
          return;
        }
        break;
      case 'r':
        if ("retainedQuery".equals(attributeName)) {
          readInRetainedQuery(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }
    private void readInIntent(JsonReader in, ImmutableVoiceCommandResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.intent(in.nextString());
      }
    }
    /**
     * Each member name becomes a map key, and its value is decoded by the entity adapter before it
     * is put on the builder.
     */
    private void readInEntities(JsonReader in, ImmutableVoiceCommandResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        in.beginObject();
        boolean seenAny = false;
        while (in.hasNext()) {
          seenAny = true;
          builder.putEntities(in.nextName(), entitiesSecondaryTypeAdapter.read(in));
        }
        // For {} no entry is put, so this empty putAllEntities is the only builder call made for
        // the attribute.
        if (!seenAny) {
          builder.putAllEntities(Collections.<String, VoiceCommandEntity>emptyMap());
        }
        in.endObject();
      }
    }
    private void readInContext(JsonReader in, ImmutableVoiceCommandResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // The context adapter reads the whole nested object up to its closing brace before the
        // outer loop continues.
        builder.context(contextTypeAdapter.read(in));
      }
    }
    private void readInRetainedQuery(JsonReader in, ImmutableVoiceCommandResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also accepts a JSON number and returns its text, so a numeric retainedQuery
        // is stored as a string.
        builder.retainedQuery(in.nextString());
      }
    }
  }
}
