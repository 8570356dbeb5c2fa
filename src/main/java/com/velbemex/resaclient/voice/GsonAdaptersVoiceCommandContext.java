/*
 * Converts VoiceCommandContext values to and from JSON objects for Gson. Gson calls create for
 * each type it needs, and this factory returns an adapter only for VoiceCommandContext or
 * ImmutableVoiceCommandContext. Writing emits the attributes in a fixed order and hands the state
 * attribute to whatever adapter the Gson instance holds for SpeechContext. Reading passes each
 * JSON member to an ImmutableVoiceCommandContext builder and calls build once the object closes.
 * An optional attribute that is absent, or is JSON null, is never set on the builder.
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
public final class GsonAdaptersVoiceCommandContext implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The match uses the raw class only, so any generic arguments on the token are ignored.
    if (VoiceCommandContextTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new VoiceCommandContextTypeAdapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson asks the next
    // registered factory.
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersVoiceCommandContext(VoiceCommandContext)";
  }

  private static class VoiceCommandContextTypeAdapter extends TypeAdapter<VoiceCommandContext> {
    /**
     * Always null; it is declared with the type of the state attribute.
     */
    public final VoiceCommandContext.SpeechContext stateTypeSample = null;
    private final TypeAdapter<VoiceCommandContext.SpeechContext> stateTypeAdapter;
    VoiceCommandContextTypeAdapter(Gson gson) {
      // The SpeechContext adapter is resolved once, when this adapter is built, and comes from the
      // Gson instance that requested it.
      this.stateTypeAdapter = gson.getAdapter(VoiceCommandContext.SpeechContext.class);
    }
    static boolean adapts(TypeToken<?> type) {
      return VoiceCommandContext.class == type.getRawType()
          || ImmutableVoiceCommandContext.class == type.getRawType();
    }
    @Override
    public void write(JsonWriter out, VoiceCommandContext value) throws IOException {
      // A null top-level value becomes JSON null whether or not serializeNulls is enabled.
      if (value == null) {
        out.nullValue();
      } else {
        writeVoiceCommandContext(out, value);
      }
    }
    @Override
    public VoiceCommandContext read(JsonReader in) throws IOException {
      // A JSON null is consumed and mapped to a null result; any other token must open an object,
      // or beginObject throws.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readVoiceCommandContext(in);
    }

    /**
     * For a null optional attribute the key is left out unless the writer has serializeNulls
     * enabled, in which case it is written as key: null. For example, with clientId null and
     * serializeNulls off, the object starts at "dialogId".
     */
    private void writeVoiceCommandContext(JsonWriter out, VoiceCommandContext instance) throws IOException {
      out.beginObject();
      String clientIdValue = instance.getClientId();
      if (clientIdValue != null) {
        out.name("clientId");
        out.value(clientIdValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("clientId");
           out.nullValue();
        }
      }
      String dialogIdValue = instance.getDialogId();
      if (dialogIdValue != null) {
        out.name("dialogId");
        out.value(dialogIdValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("dialogId");
           out.nullValue();
         }
      }
      VoiceCommandContext.SpeechContext stateValue = instance.getState();
      if (stateValue != null) {
        out.name("state");
        stateTypeAdapter.write(out, stateValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("state");
           out.nullValue();
        }
      }
      // Unlike the attributes around it, application is written with no null check.
      out.name("application");
      out.value(instance.getApplication());
      String languageValue = instance.getLanguage();
      if (languageValue != null) {
        out.name("language");
        out.value(languageValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("language");
           out.nullValue();
        }
      }
      String timezoneValue = instance.getTimezone();
      if (timezoneValue != null) {
        out.name("timezone");
        out.value(timezoneValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("timezone");
           out.nullValue();
        }
      }
      // The map is written as a nested JSON object, with one string member per entry in the map's
      // iteration order; an empty map writes {}.
      Map<String, String> parametersValue = instance.getParameters();
      if (parametersValue != null) {
        out.name("parameters");
        out.beginObject();
        for (Map.Entry<String, String> item : parametersValue.entrySet()) {
          out.name(item.getKey());
          out.value(item.getValue());
        }
        out.endObject();
      } else {
        if (out.getSerializeNulls()) {
           out.name("parameters");
           out.nullValue();
        }
      }
      out.endObject();
    }
    /**
     * Members may arrive in any order because each one is routed by name, and build runs only
     * after the closing brace, once every member has been applied.
     */
    private VoiceCommandContext readVoiceCommandContext(JsonReader in) throws IOException {
      ImmutableVoiceCommandContext.Builder builder = ImmutableVoiceCommandContext.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    private void eachAttribute(JsonReader in, ImmutableVoiceCommandContext.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The switch tests the first character and then compares the full name exactly. An empty
      // member name makes charAt(0) throw StringIndexOutOfBoundsException.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("clientId".equals(attributeName)) {
          readInClientId(in, builder);
          return;
        }
        break;
      case 'd':
        if ("dialogId".equals(attributeName)) {
          readInDialogId(in, builder);
          return;
        }
        break;
      case 's':
        if ("state".equals(attributeName)) {
          readInState(in, builder);
          return;
        }
        break;
      case 'a':
        if ("application".equals(attributeName)) {
          readInApplication(in, builder);
          return;
        }
        break;
      case 'l':
        if ("language".equals(attributeName)) {
          readInLanguage(in, builder);
          return;
        }
        break;
      case 't':
        if ("timezone".equals(attributeName)) {
          readInTimezone(in, builder);
          return;
        }
        break;
      case 'p':
        if ("parameters".equals(attributeName)) {
          readInParameters(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Unknown names fall through to here, as do names that share a first letter but differ, such
      // as "color" under 'c'. skipValue discards the whole value, including nested objects and
      // arrays.
      in.skipValue();
    }
    /**
     * A JSON null leaves clientId unset on the builder instead of passing null to it.
     */
    private void readInClientId(JsonReader in, ImmutableVoiceCommandContext.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.clientId(in.nextString());
      }
    }
    private void readInDialogId(JsonReader in, ImmutableVoiceCommandContext.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.dialogId(in.nextString());
      }
    }
    /**
     * A non-null state value is decoded by the SpeechContext adapter captured in the constructor.
     */
    private void readInState(JsonReader in, ImmutableVoiceCommandContext.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.state(stateTypeAdapter.read(in));
      }
    }
    /**
     * No null check here, so a JSON null for application makes nextString throw
     * IllegalStateException. A JSON number is accepted and its text is stored.
     */
    private void readInApplication(JsonReader in, ImmutableVoiceCommandContext.Builder builder) throws IOException {
      builder.application(in.nextString());
    }
    private void readInLanguage(JsonReader in, ImmutableVoiceCommandContext.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.language(in.nextString());
      }
    }
    private void readInTimezone(JsonReader in, ImmutableVoiceCommandContext.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.timezone(in.nextString());
      }
    }
    /**
     * Every value inside the parameters object is read with nextString, so it must be a string or
     * a number. Each member is added to the builder in order.
     */
    private void readInParameters(JsonReader in, ImmutableVoiceCommandContext.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        in.beginObject();
        boolean seenAny = false;
        while (in.hasNext()) {
          seenAny = true;
          builder.putParameters(in.nextName(), in.nextString());
        }
        // For {} the loop adds nothing, so this empty putAllParameters is the only builder call
        // made for the attribute.
        if (!seenAny) {
          builder.putAllParameters(Collections.<String, String>emptyMap());
        }
        in.endObject();
      }
    }
  }
}
