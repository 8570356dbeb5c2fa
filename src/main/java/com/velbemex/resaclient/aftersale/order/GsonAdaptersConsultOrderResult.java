/*
 * Gson TypeAdapterFactory for ConsultOrderResult and ImmutableConsultOrderResult, converting the
 * folders list and the inventoryId string to and from a JSON object. Folder elements are delegated
 * to the adapter that the same Gson resolves for AftersaleFolder, fetched once in the constructor.
 * Reading walks the keys through eachAttribute into an ImmutableConsultOrderResult builder, built
 * after the object ends. Writing omits null attributes unless the writer serializes nulls.
 */
package com.velbemex.resaclient.aftersale.order;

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

@SuppressWarnings("all")
public final class GsonAdaptersConsultOrderResult implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ConsultOrderResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ConsultOrderResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersConsultOrderResult(ConsultOrderResult)";
  }

  private static class ConsultOrderResultTypeAdapter extends TypeAdapter<ConsultOrderResult> {
    public final AftersaleFolder foldersTypeSample = null;

    private final TypeAdapter<AftersaleFolder> foldersTypeAdapter;

    ConsultOrderResultTypeAdapter(Gson gson) {
      // Looked up once per adapter, so each folder element, in either direction, goes through
      // whatever adapter that Gson maps to AftersaleFolder.
      this.foldersTypeAdapter = gson.getAdapter(AftersaleFolder.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return (ConsultOrderResult.class == type.getRawType() || ImmutableConsultOrderResult.class == type.getRawType());
    }

    @Override
    public void write(JsonWriter out, ConsultOrderResult instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeConsultOrderResult(out, instance);
      }
    }

    @Override
    public ConsultOrderResult read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readConsultOrderResult(in);
    }

    private void writeConsultOrderResult(JsonWriter out, ConsultOrderResult instance) throws IOException {
      out.beginObject();
      List<AftersaleFolder> folders = instance.getFolders();
      // Unlike the passenger list, folders may be null: a null list is omitted, or written as
      // "folders": null when the writer serializes nulls, while an empty list is written as [].
      if (folders != null) {
        out.name("folders");
        out.beginArray();
        for (AftersaleFolder item : folders) {
            foldersTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("folders");
        out.nullValue();
      }
      String inventoryId = instance.getInventoryId();
      if (inventoryId != null) {
        out.name("inventoryId");
        out.value(inventoryId);
      } else if (out.getSerializeNulls()) {
        out.name("inventoryId");
        out.nullValue();
      }
      out.endObject();
    }

    private ConsultOrderResult readConsultOrderResult(JsonReader in) throws IOException {
      ImmutableConsultOrderResult.Builder builder = ImmutableConsultOrderResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableConsultOrderResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Dispatch by first letter, then by exact key; unmatched keys go to skipValue so the reader
      // stays on the next name.
      switch (attributeName.charAt(0)) {
      case 'f':
        if ("folders".equals(attributeName)) {
          readInFolders(in, builder);
          return;
        }
        break;
      case 'i':
        if ("inventoryId".equals(attributeName)) {
          readInInventoryId(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInFolders(JsonReader in, ImmutableConsultOrderResult.Builder builder) throws IOException {
      // A top-level JSON null is consumed and makes no builder call at all.
      if (in.peek() == JsonToken.NULL) {
          in.nextNull();
      } else {
        // _empty tracks whether any element reached the builder, so an empty array can still be
        // reported to it.
        boolean _empty = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            _empty = false;
            builder.addFolders(foldersTypeAdapter.read(in));
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          // A lone non-array value is treated as a single folder, so "folders": {...} gives a
          // one-element list.
          _empty = false;
          builder.addFolders(foldersTypeAdapter.read(in));
        }
      // Example: "folders": [] enters the array branch, the loop body never runs, _empty stays
      // true, and addAllFolders is called with an empty list, so the builder gets a call even
      // though no folder was added; "folders": null returns earlier without one.
      if (_empty) {
          builder.addAllFolders(Collections.<AftersaleFolder>emptyList());
      }}
    }

    private void readInInventoryId(JsonReader in, ImmutableConsultOrderResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
          in.nextNull();
      } else {
          // nextString also accepts a number, so "inventoryId": 42 becomes "42".
          builder.inventoryId(in.nextString());
      }
    }
  }
}
