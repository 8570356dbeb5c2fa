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

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersBasketItemDeliveryModeAssociation implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (BasketItemDeliveryModeAssociationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BasketItemDeliveryModeAssociationTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersBasketItemDeliveryModeAssociation(BasketItemDeliveryModeAssociation)";
  }

  @Generated(from = "BasketItemDeliveryModeAssociation", generator = "Gsons")
  private static class BasketItemDeliveryModeAssociationTypeAdapter extends TypeAdapter<BasketItemDeliveryModeAssociation> {
    BasketItemDeliveryModeAssociationTypeAdapter(Gson gson) {
    }

    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return BasketItemDeliveryModeAssociation.class == type.getRawType()
          || ImmutableBasketItemDeliveryModeAssociation.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableBasketItemDeliveryModeAssociation.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        break;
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
        if ("cartItems".equals(attributeName)) {
          readInCartItems(in, builder);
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
      in.skipValue();
    }

    private void readInAvailableDeliveryModes(JsonReader in, ImmutableBasketItemDeliveryModeAssociation.Builder builder) throws IOException {
      boolean isEmpty = true;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            isEmpty = false;
            builder.addAvailableDeliveryModes(in.nextString());
          }
          in.endArray();
        } else {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            isEmpty = false;
            builder.addAvailableDeliveryModes(in.nextString());
          }
        }
        if (isEmpty) {
          builder.addAllAvailableDeliveryModes(Collections.<String>emptyList());
        }
      }
    }

    private void readInChosenDeliveryMode(JsonReader in, ImmutableBasketItemDeliveryModeAssociation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.chosenDeliveryMode(in.nextString());
      }
    }

    private void readInId(JsonReader in, ImmutableBasketItemDeliveryModeAssociation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.id(in.nextString());
      }
    }

    private void readInTravelIds(JsonReader in, ImmutableBasketItemDeliveryModeAssociation.Builder builder) throws IOException {
      boolean isEmpty = true;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            isEmpty = false;
            builder.addTravelIds(in.nextString());
          }
          in.endArray();
        } else {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            isEmpty = false;
            builder.addTravelIds(in.nextString());
          }
        }
        if (isEmpty) {
          builder.addAllTravelIds(Collections.<String>emptyList());
        }
      }
    }

    private void readInCartItems(JsonReader in, ImmutableBasketItemDeliveryModeAssociation.Builder builder) throws IOException {
      boolean isEmpty = true;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            isEmpty = false;
            builder.addCartItems(in.nextString());
          }
          in.endArray();
        } else {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            isEmpty = false;
            builder.addCartItems(in.nextString());
          }
        }
        if (isEmpty) {
          builder.addAllCartItems(Collections.<String>emptyList());
        }
      }
    }

    private BasketItemDeliveryModeAssociation readBasketItemDeliveryModeAssociation(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableBasketItemDeliveryModeAssociation.Builder builder = ImmutableBasketItemDeliveryModeAssociation.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeBasketItemDeliveryModeAssociation(JsonWriter out, BasketItemDeliveryModeAssociation instance) throws IOException {
      out.beginObject();
      String strValue = instance.getId();
      if (strValue != null) {
        out.name("id");
        out.value(strValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("id");
        out.nullValue();
      }
      List<String> list = instance.getAvailableDeliveryModes();
      if (list != null) {
        out.name("availableDeliveryModes");
        out.beginArray();
        for (String listElement : list) {
          out.value(listElement);
        }
        out.endArray();
      }
      else if (out.getSerializeNulls()) {
        out.name("availableDeliveryModes");
        out.nullValue();
      }
      strValue = instance.getChosenDeliveryMode();
      if (strValue != null) {
        out.name("chosenDeliveryMode");
        out.value(strValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("chosenDeliveryMode");
        out.nullValue();
      }
      list = instance.getTravelIds();
      if (list != null) {
        out.name("travelIds");
        out.beginArray();
        for (String listElement : list) {
          out.value(listElement);
        }
        out.endArray();
      }
      else if (out.getSerializeNulls()) {
        out.name("travelIds");
        out.nullValue();
      }
      list = instance.getCartItems();
      if (list != null) {
        out.name("cartItems");
        out.beginArray();
        for (String listElement : list) {
          out.value(listElement);
        }
        out.endArray();
      }
      else if (out.getSerializeNulls()) {
        out.name("cartItems");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public BasketItemDeliveryModeAssociation read(JsonReader in) throws IOException {
      return readBasketItemDeliveryModeAssociation(in);
    }

    @Override
    public void write(JsonWriter out, BasketItemDeliveryModeAssociation instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeBasketItemDeliveryModeAssociation(out, instance);
      }
    }
  }
}
