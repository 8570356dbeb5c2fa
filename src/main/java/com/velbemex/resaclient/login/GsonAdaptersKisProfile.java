/*
 * Converts KisProfile values to and from JSON objects with two optional keys, sncfAgentProfile and
 * sncfRecipientProfile. Gson asks the factory about each type it meets, and only KisProfile and
 * ImmutableKisProfile get a KisProfileTypeAdapter. That adapter hands each nested value to
 * whatever adapters the same Gson instance holds for SncfAgent and SncfRecipient. Reading always
 * produces an ImmutableKisProfile through its builder, so both the interface and the
 * implementation class deserialize to the same type.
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
 * Gson factory for KisProfile and ImmutableKisProfile, in the form of the other GsonAdapters of this package:
 * register it on the GsonBuilder. Absent and null keys leave the attribute unset.
 */
@SuppressWarnings("all")
public final class GsonAdaptersKisProfile implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (KisProfileTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new KisProfileTypeAdapter(gson);
    }
    // Returning null tells Gson that this factory does not handle the type, so Gson moves on to
    // its other factories.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersKisProfile(KisProfile)";
  }

  private static class KisProfileTypeAdapter extends TypeAdapter<KisProfile> {
    private final TypeAdapter<SncfAgent> sncfAgentProfileTypeAdapter;
    private final TypeAdapter<SncfRecipient> sncfRecipientProfileTypeAdapter;

    /**
     * The nested adapters are looked up once per adapter instance, so the JSON shape of the two
     * profiles is whatever the Gson configuration registers for those types.
     */
    KisProfileTypeAdapter(Gson gson) {
      this.sncfAgentProfileTypeAdapter = gson.getAdapter(SncfAgent.class);
      this.sncfRecipientProfileTypeAdapter = gson.getAdapter(SncfRecipient.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return KisProfile.class == type.getRawType()
          || ImmutableKisProfile.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, KisProfile instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      SncfAgent sncfAgentProfileValue = instance.getSncfAgentProfile();
      // A missing profile is left out of the object, or written as an explicit null only when the
      // writer is set to serialize nulls.
      if (sncfAgentProfileValue != null) {
        out.name("sncfAgentProfile");
        sncfAgentProfileTypeAdapter.write(out, sncfAgentProfileValue);
      } else if (out.getSerializeNulls()) {
        out.name("sncfAgentProfile");
        out.nullValue();
      }
      SncfRecipient sncfRecipientProfileValue = instance.getSncfRecipientProfile();
      if (sncfRecipientProfileValue != null) {
        out.name("sncfRecipientProfile");
        sncfRecipientProfileTypeAdapter.write(out, sncfRecipientProfileValue);
      } else if (out.getSerializeNulls()) {
        out.name("sncfRecipientProfile");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public KisProfile read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableKisProfile.Builder builder = ImmutableKisProfile.builder();
      in.beginObject();
      while (in.hasNext()) {
        String attributeName = in.nextName();
        // A null value is consumed before the switch, so it never reaches a nested adapter, and
        // the builder keeps any value it already had for that key.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (attributeName) {
        case "sncfAgentProfile":
          builder.sncfAgentProfile(sncfAgentProfileTypeAdapter.read(in));
          break;
        case "sncfRecipientProfile":
          builder.sncfRecipientProfile(sncfRecipientProfileTypeAdapter.read(in));
          break;
        // Unknown keys are skipped whole, nested objects included; if a key repeats, its last
        // non-null value wins.
        default:
          in.skipValue();
        }
      }
      in.endObject();
      return builder.build();
    }
  }
}
