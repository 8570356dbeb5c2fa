/*
 * Serializes SncfAgent values as JSON objects and reads them back into ImmutableSncfAgent
 * instances. The factory hands out an SncfAgentTypeAdapter only for SncfAgent and
 * ImmutableSncfAgent; for any other type it returns null so that Gson tries its other factories.
 * The id, the counter and the id list are handled directly on the stream. The card status, date,
 * delegation type and travel class go through adapters taken from the same Gson instance, so their
 * JSON form follows its configuration. Reading fills a builder whose required attributes make the
 * read fail when the object lacks any of them.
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
import java.util.Date;
import java.util.List;

/**
 * Gson factory for SncfAgent and ImmutableSncfAgent, in the form of the other GsonAdapters of this package:
 * register it on the GsonBuilder. Absent and null keys leave the attribute unset.
 */
@SuppressWarnings("all")
public final class GsonAdaptersSncfAgent implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (SncfAgentTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new SncfAgentTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersSncfAgent(SncfAgent)";
  }

  private static class SncfAgentTypeAdapter extends TypeAdapter<SncfAgent> {
    private final TypeAdapter<SncfAgent.CardStatus> cardStatusTypeAdapter;
    private final TypeAdapter<Date> lastTokenExpirationDateTypeAdapter;
    private final TypeAdapter<SncfAgent.DelegationType> delegationTypeTypeAdapter;
    private final TypeAdapter<SncfAgent.TravelClass> linkedTravelClassTypeAdapter;

    /**
     * Sub-adapters are resolved once here, so a Date format or custom adapter registered on the
     * Gson instance applies to lastTokenExpirationDate and to the other delegated attributes.
     */
    SncfAgentTypeAdapter(Gson gson) {
      this.cardStatusTypeAdapter = gson.getAdapter(SncfAgent.CardStatus.class);
      this.lastTokenExpirationDateTypeAdapter = gson.getAdapter(Date.class);
      this.delegationTypeTypeAdapter = gson.getAdapter(SncfAgent.DelegationType.class);
      this.linkedTravelClassTypeAdapter = gson.getAdapter(SncfAgent.TravelClass.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return SncfAgent.class == type.getRawType()
          || ImmutableSncfAgent.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, SncfAgent instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      String idValue = instance.getId();
      // Each nullable attribute follows the same rule: it is written when present, written as an
      // explicit null only if the writer serializes nulls, and otherwise omitted.
      if (idValue != null) {
        out.name("id");
        out.value(idValue);
      } else if (out.getSerializeNulls()) {
        out.name("id");
        out.nullValue();
      }
      // The counter is a primitive int, so it is written unconditionally; a value of 0 still
      // appears as "reservationPaymentExemptionCounter": 0.
      out.name("reservationPaymentExemptionCounter");
      out.value(instance.getReservationPaymentExemptionCounter());
      SncfAgent.CardStatus cardStatusValue = instance.getCardStatus();
      if (cardStatusValue != null) {
        out.name("cardStatus");
        cardStatusTypeAdapter.write(out, cardStatusValue);
      } else if (out.getSerializeNulls()) {
        out.name("cardStatus");
        out.nullValue();
      }
      Date lastTokenExpirationDateValue = instance.getLastTokenExpirationDate();
      if (lastTokenExpirationDateValue != null) {
        out.name("lastTokenExpirationDate");
        lastTokenExpirationDateTypeAdapter.write(out, lastTokenExpirationDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("lastTokenExpirationDate");
        out.nullValue();
      }
      SncfAgent.DelegationType delegationTypeValue = instance.getDelegationType();
      if (delegationTypeValue != null) {
        out.name("delegationType");
        delegationTypeTypeAdapter.write(out, delegationTypeValue);
      } else if (out.getSerializeNulls()) {
        out.name("delegationType");
        out.nullValue();
      }
      List<String> delegatedAgentIdsValue = instance.getDelegatedAgentIds();
      // An empty list is written as [], while a null list is omitted whatever the serializeNulls
      // setting, since this branch has no null case.
      if (delegatedAgentIdsValue != null) {
        out.name("delegatedAgentIds");
        out.beginArray();
        for (String element : delegatedAgentIdsValue) {
          out.value(element);
        }
        out.endArray();
      }
      SncfAgent.TravelClass linkedTravelClassValue = instance.getLinkedTravelClass();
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
    public SncfAgent read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableSncfAgent.Builder builder = ImmutableSncfAgent.builder();
      in.beginObject();
      while (in.hasNext()) {
        String attributeName = in.nextName();
        // A JSON null is consumed and ignored, so the attribute stays unset; for a required
        // attribute that makes build() throw IllegalStateException below.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (attributeName) {
        case "id":
          builder.id(in.nextString());
          break;
        case "reservationPaymentExemptionCounter":
          // nextInt accepts a number or numeric string that fits in an int and throws
          // NumberFormatException otherwise, for example on 1.5.
          builder.reservationPaymentExemptionCounter(in.nextInt());
          break;
        case "cardStatus":
          builder.cardStatus(cardStatusTypeAdapter.read(in));
          break;
        case "lastTokenExpirationDate":
          builder.lastTokenExpirationDate(lastTokenExpirationDateTypeAdapter.read(in));
          break;
        case "delegationType":
          builder.delegationType(delegationTypeTypeAdapter.read(in));
          break;
        // Each element is appended to the builder's list, so if the key appears twice the second
        // array's ids are added after the first rather than replacing them; a null element inside
        // the array makes nextString throw.
        case "delegatedAgentIds":
          in.beginArray();
          while (in.hasNext()) {
            builder.addDelegatedAgentIds(in.nextString());
          }
          in.endArray();
          break;
        case "linkedTravelClass":
          builder.linkedTravelClass(linkedTravelClassTypeAdapter.read(in));
          break;
        default:
          // Keys the model does not know are skipped together with their whole value, so extra
          // fields in the payload do not stop the read.
          in.skipValue();
        }
      }
      in.endObject();
      // Throws IllegalStateException naming every required key that was absent or null; for
      // example, an object with only id set lists the other five.
      return builder.build();
    }
  }
}
