package com.velbemex.resaclient.login;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.login", generator = "Gsons")
@SuppressWarnings("all")
public final class GsonAdaptersCustomerFavoriteTravel implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (CustomerFavoriteTravelTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CustomerFavoriteTravelTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersCustomerFavoriteTravel(CustomerFavoriteTravel)";
  }

  @Generated(from = "CustomerFavoriteTravel", generator = "Gsons")
  @SuppressWarnings("all")
  private static class CustomerFavoriteTravelTypeAdapter extends TypeAdapter<CustomerFavoriteTravel> {
    CustomerFavoriteTravelTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return CustomerFavoriteTravel.class == type.getRawType()
          || ImmutableCustomerFavoriteTravel.class == type.getRawType();
    }

    private static CustomerFavoriteTravel readCustomerFavoriteTravel(
        JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableCustomerFavoriteTravel.Builder builder = ImmutableCustomerFavoriteTravel.builder();
      // No attributes
      in.skipValue();
      return builder.build();
    }

    private void writeCustomerFavoriteTravel(JsonWriter out,
        CustomerFavoriteTravel instance) throws IOException {
      out.beginObject();
      out.endObject();
    }

    @Override
    public CustomerFavoriteTravel read(JsonReader in) throws IOException {
      return readCustomerFavoriteTravel(in);
    }

    @Override
    public void write(JsonWriter out, CustomerFavoriteTravel instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeCustomerFavoriteTravel(out, instance);
      }
    }
  }
}
