/*
 * Converts MobileTravelDeliveryModeAssociation values to and from JSON objects for Gson. The
 * factory hands out an adapter only when the requested raw type is the interface itself or
 * ImmutableMobileTravelDeliveryModeAssociation. Writing emits the four attributes by name and
 * leaves out null ones unless the writer is set to serialize nulls. Reading passes each recognized
 * property to a fresh ImmutableMobileTravelDeliveryModeAssociation builder, skips unknown
 * properties, and calls build() only after the closing brace has been consumed.
 */
package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class GsonAdaptersMobileTravelDeliveryModeAssociation implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The raw types are compared with ==, so other implementations or subclasses of the interface
    // are not matched here.
    if (MobileTravelDeliveryModeAssociationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileTravelDeliveryModeAssociationTypeAdapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson goes on to the next
    // registered factory.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileTravelDeliveryModeAssociation(MobileTravelDeliveryModeAssociation)";
  }
  
  private static class MobileTravelDeliveryModeAssociationTypeAdapter extends TypeAdapter<MobileTravelDeliveryModeAssociation> {
    
    /**
     * The Gson instance is not kept, because every attribute is a string or a list of strings that
     * JsonWriter and JsonReader handle directly.
     */
    MobileTravelDeliveryModeAssociationTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return MobileTravelDeliveryModeAssociation.class == type.getRawType()
          || ImmutableMobileTravelDeliveryModeAssociation.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, MobileTravelDeliveryModeAssociation value) throws IOException {
      // A null value is written as the JSON null literal, not as an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      writeMobileTravelDeliveryModeAssociation(out, value);
    }

    @Override
    public MobileTravelDeliveryModeAssociation read(JsonReader in) throws IOException {
      // The null token has to be consumed so that the reader stays positioned correctly for
      // whatever the caller reads next.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readMobileTravelDeliveryModeAssociation(in);
    }

    private void writeMobileTravelDeliveryModeAssociation(JsonWriter out, MobileTravelDeliveryModeAssociation instance) throws IOException {
      out.beginObject();
      String idValue = instance.getId();
      if (idValue != null) {
        out.name("id");
        out.value(idValue);
      } else if (out.getSerializeNulls()) {
        out.name("id");
        out.nullValue();
      }
      List<String> availableDeliveryModesValue = instance.getAvailableDeliveryModes();
      if (availableDeliveryModesValue != null) {
        out.name("availableDeliveryModes");
        out.beginArray();
        // Items are written in list order with value(String), so a null item inside the list comes
        // out as a JSON null element.
        for (String item : availableDeliveryModesValue) {
          out.value(item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("availableDeliveryModes");
        out.nullValue();
      }
      String chosenDeliveryModeValue = instance.getChosenDeliveryMode();
      if (chosenDeliveryModeValue != null) {
        out.name("chosenDeliveryMode");
        out.value(chosenDeliveryModeValue);
      } else if (out.getSerializeNulls()) {
        out.name("chosenDeliveryMode");
        out.nullValue();
      }
      List<String> travelIdsValue = instance.getTravelIds();
      if (travelIdsValue != null) {
        out.name("travelIds");
        out.beginArray();
        for (String item : travelIdsValue) {
          out.value(item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("travelIds");
        out.nullValue();
      }
      out.endObject();
    }

    private MobileTravelDeliveryModeAssociation readMobileTravelDeliveryModeAssociation(JsonReader in) throws IOException {
      ImmutableMobileTravelDeliveryModeAssociation.Builder builder = ImmutableMobileTravelDeliveryModeAssociation.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobileTravelDeliveryModeAssociation.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The switch first narrows on the initial letter and then compares the full name exactly, so
      // a name that differs only in case falls through to skipValue.
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("availableDeliveryModes".equals(attributeName)) {
          readInAvailableDeliveryModes(in, builder);
          return;
        }
        break;
      case 'c':
        if ("chosenDeliveryMode".equals(attributeName)) {
          readInChosenDeliveryMode(in, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        break;
      case 't':
        if ("travelIds".equals(attributeName)) {
          readInTravelIds(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // skipValue consumes the entire value, nested arrays and objects included, so the next
      // nextName call lands on the following property.
      in.skipValue();
    }

    private void readInId(JsonReader in, ImmutableMobileTravelDeliveryModeAssociation.Builder builder) throws IOException {
      // A JSON null makes no builder call, which leaves the attribute exactly as it would be if
      // the property were absent.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.id(in.nextString());
      }
    }

    private void readInAvailableDeliveryModes(JsonReader in, ImmutableMobileTravelDeliveryModeAssociation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // The flag becomes false as soon as any element is added.
        boolean isEmptyCollection = true; 
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            isEmptyCollection = false;
            builder.addAvailableDeliveryModes(in.nextString());
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          // A bare string in place of an array is accepted as a one-element list, so
          // "availableDeliveryModes":"POST" adds a single mode.
          isEmptyCollection = false;
          builder.addAvailableDeliveryModes(in.nextString());
        }
        // For [] the builder still receives an explicit empty collection, whereas a null or
        // missing property gets no call at all.
        if (isEmptyCollection) {
          builder.addAllAvailableDeliveryModes(Collections.<String>emptyList());
        }
      }
    }

    private void readInChosenDeliveryMode(JsonReader in, ImmutableMobileTravelDeliveryModeAssociation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.chosenDeliveryMode(in.nextString());
      }
    }

    /**
     * Follows the same rules as readInAvailableDeliveryModes: null makes no call, an array adds
     * each element, a single string adds one element, and [] passes an empty list.
     */
    private void readInTravelIds(JsonReader in, ImmutableMobileTravelDeliveryModeAssociation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean isEmptyCollection = true; 
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            isEmptyCollection = false;
            builder.addTravelIds(in.nextString());
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          isEmptyCollection = false;
          builder.addTravelIds(in.nextString());
        }
        if (isEmptyCollection) {
          builder.addAllTravelIds(Collections.<String>emptyList());
        }
      }
    }
  }
}
