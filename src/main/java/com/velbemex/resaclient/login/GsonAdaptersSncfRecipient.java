/*
 * Maps SncfRecipient to and from a JSON object with the keys agentId and linkedTravelClass. The
 * factory answers only for SncfRecipient and ImmutableSncfRecipient. The travel class is delegated
 * to the adapter the Gson instance provides for SncfRecipient.TravelClass, and reading always
 * yields an ImmutableSncfRecipient built from the keys found.
 */
package com.velbemex.resaclient.login;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson factory for SncfRecipient and ImmutableSncfRecipient, in the form of the other GsonAdapters of this package:
 * register it on the GsonBuilder. Absent and null keys leave the attribute unset.
 */
@SuppressWarnings("all")
public final class GsonAdaptersSncfRecipient implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (SncfRecipientTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new SncfRecipientTypeAdapter(gson);
    }
    // A null result lets Gson fall through to its next factory for every other type.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersSncfRecipient(SncfRecipient)";
  }

  private static class SncfRecipientTypeAdapter extends TypeAdapter<SncfRecipient> {
    private final TypeAdapter<SncfRecipient.TravelClass> linkedTravelClassTypeAdapter;

    SncfRecipientTypeAdapter(Gson gson) {
      this.linkedTravelClassTypeAdapter = gson.getAdapter(SncfRecipient.TravelClass.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return SncfRecipient.class == type.getRawType()
          || ImmutableSncfRecipient.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, SncfRecipient instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      String agentIdValue = instance.getAgentId();
      // A null attribute is omitted unless the writer serializes nulls, in which case it is
      // written as an explicit null.
      if (agentIdValue != null) {
        out.name("agentId");
        out.value(agentIdValue);
      } else if (out.getSerializeNulls()) {
        out.name("agentId");
        out.nullValue();
      }
      SncfRecipient.TravelClass linkedTravelClassValue = instance.getLinkedTravelClass();
      if (linkedTravelClassValue != null) {
        out.name("linkedTravelClass");
        linkedTravelClassTypeAdapter.write(out, linkedTravelClassValue);
      } else if (out.getSerializeNulls()) {
        out.name("linkedTravelClass");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public SncfRecipient read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableSncfRecipient.Builder builder = ImmutableSncfRecipient.builder();
      in.beginObject();
      while (in.hasNext()) {
        String attributeName = in.nextName();
        // Null values are consumed and skipped, leaving the attribute unset; since both attributes
        // are required, an object with "agentId": null fails in build() rather than here.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (attributeName) {
        case "agentId":
          builder.agentId(in.nextString());
          break;
        case "linkedTravelClass":
          builder.linkedTravelClass(linkedTravelClassTypeAdapter.read(in));
          break;
        default:
          // Unrecognized keys are skipped together with their entire value, and a repeated key
          // keeps its last value.
          in.skipValue();
        }
      }
      in.endObject();
      // build() throws IllegalStateException listing whichever of agentId and linkedTravelClass
      // never received a value.
      return builder.build();
    }
  }
}
