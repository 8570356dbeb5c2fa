/*
 * Lets Gson read and write UpdateAddressResult as a JSON object holding an address and an
 * rnvpProposals array of Address values. create supplies the nested adapter only for the interface
 * and its Immutable implementation. Writing drops or nulls out an absent address or absent
 * proposal list, following the writer's serializeNulls setting. Reading fills an
 * ImmutableUpdateAddressResult builder and skips unknown keys; an empty proposal array is kept as
 * an empty list, which stays distinct from a missing or null one.
 */
package com.velbemex.resaclient.account;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.Address;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class GsonAdaptersUpdateAddressResult
        implements TypeAdapterFactory {
  private static class UpdateAddressResultTypeAdapter extends TypeAdapter<UpdateAddressResult> {
    public final Address addressTypeSample = null;
    public final Address rNVPProposalsTypeSample = null;
    private final TypeAdapter<Address> addressTypeAdapter;
    /**
     * Both adapters handle Address and come from the same Gson instance; this one serves the
     * elements of the proposal list.
     */
    private final TypeAdapter<Address> rNVPProposalsTypeAdapter;

    UpdateAddressResultTypeAdapter(Gson gson) {
      this.addressTypeAdapter = gson.getAdapter(Address.class);
      this.rNVPProposalsTypeAdapter = gson.getAdapter(Address.class);
    }

    @Override
    public void write(JsonWriter out, UpdateAddressResult value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeUpdateAddressResult(out, value);
    }

    @Override
    public UpdateAddressResult read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readUpdateAddressResult(in);
    }

    private void writeUpdateAddressResult(
        JsonWriter out, UpdateAddressResult instance) throws IOException {
      out.beginObject();
      Address address = instance.getAddress();
      if (address != null) {
        out.name("address");
        addressTypeAdapter.write(out, address);
      } else {
        if (out.getSerializeNulls()) {
          out.name("address");
          out.nullValue();
        }
      }
      List<Address> rNVPProposals = instance.getRNVPProposals();
      // A null list and an empty list are written differently: null is omitted, or written as null
      // when serializeNulls is on, while an empty list becomes [].
      if (rNVPProposals != null) {
        // The JSON key is the lower-case rnvpProposals even though the getter is getRNVPProposals;
        // eachAttribute matches the same spelling.
        out.name("rnvpProposals");
        out.beginArray();
        for (Address item : rNVPProposals) {
          rNVPProposalsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else {
        if (out.getSerializeNulls()) {
          out.name("rnvpProposals");
          out.nullValue();
        }
      }
      out.endObject();
    }

    private UpdateAddressResult readUpdateAddressResult(JsonReader in) throws IOException {
      ImmutableUpdateAddressResult.Builder builder = ImmutableUpdateAddressResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableUpdateAddressResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Keys starting with 'r' or 'a' are checked against their single known name; anything else
      // is skipped.
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("rnvpProposals".equals(attributeName)) {
          readInRNVPProposals(in, builder);
          return;
        }
        break;
      case 'a':
        if ("address".equals(attributeName)) {
          readInAddress(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInAddress(JsonReader in, ImmutableUpdateAddressResult.Builder builder) throws IOException {
      // An explicit null address is consumed and left unset on the builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.address(addressTypeAdapter.read(in));
      }
    }

    private void readInRNVPProposals(JsonReader in, ImmutableUpdateAddressResult.Builder builder) throws IOException {
      // A null proposal value is consumed and the list is left unset on the builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // Set an empty list when no element was read
        boolean initialized = false;
        // A bare Address object, given instead of an array, is read as a one-element list.
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            Address item = rNVPProposalsTypeAdapter.read(in);
            // Each proposal is appended, so a repeated rnvpProposals key adds to the proposals
            // already read.
            builder.addRNVPProposals(item);
            initialized = true;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          Address item = rNVPProposalsTypeAdapter.read(in);
          builder.addRNVPProposals(item);
          initialized = true;
        }
        // For example, "rnvpProposals": [] reads no item, so initialized stays false and an empty
        // list is set explicitly, instead of being treated like an absent key.
        if (!initialized) {
          builder.addAllRNVPProposals(Collections.<Address>emptyList());
        }
      }
    }

    static boolean adapts(TypeToken<?> type) {
      // Only these two exact raw classes are adapted.
      return UpdateAddressResult.class == type.getRawType()
          || ImmutableUpdateAddressResult.class == type.getRawType();
    }
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // For any other type null is returned, so that Gson falls through to its other factories.
    if (UpdateAddressResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new UpdateAddressResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersUpdateAddressResult(UpdateAddressResult)";
  }
}
